/*
 * Base fragment that loads activity tags and shows one page per tag in a view pager, with an extra
 * leading page for all tags. It also keeps a sort order and a status filter for each page. Tags
 * are requested on first visibility. The observer on viewModel.activitTags builds the pages, fills
 * the per-page lists and attaches the tab indicator. Changing the sort radio or the status popup
 * writes into the current page's entry and asks the subclass to refresh that page. Switching pages
 * restores the controls from those lists without a refresh. Subclasses supply the page fragments
 * and the refresh logic.
 */
package com.dranerio.list.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.FragmentUtils
import com.dranerio.common.utils.getDrawable
import com.dranerio.common.widget.OnPageChangeAdapter
import com.dranerio.core.util.gone
import com.dranerio.core.util.visible
import com.dranerio.list.BR
import com.dranerio.list.R
import com.dranerio.list.bean.Activity
import com.dranerio.list.bean.ActivityTag
import com.dranerio.list.databinding.ListFilterActivitiesFragmentBinding
import com.dranerio.list.ui.adapter.OnPagerTitleChangeAdapter
import com.dranerio.list.ui.popup.ActivityStatusPopupWindow
import com.dranerio.list.ui.viewmodel.ZKActivityViewModel

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import razerdp.basepopup.BasePopupWindow

/**
 * showPlusBtn decides whether the plus button is hidden or opens the create screen.
 */
abstract class ZKBaseFilterActivitiesFragment<V : ZKBaseViewModel<*>>(
        private val showPlusBtn: Boolean = true
) : ZKBaseFragment<ListFilterActivitiesFragmentBinding, ZKActivityViewModel>(),
        RadioGroup.OnCheckedChangeListener {

    /**
     * Assigned in initViewPager during initData; any read before that throws because it is
     * lateinit.
     */
    internal lateinit var viewPagerAdapter: FragmentStatePagerAdapter

    /**
     * "0" is the starting status, and the observer also gives it to every new page.
     */
    protected var activityStatus: String = "0"

    protected var orderBy: String = HOT

    /**
     * Created on first use and stays null if the fragment has no context then. When the callback's
     * skip is true, nothing changes. Otherwise it stores the chosen tag for the current page,
     * shows its name on the filter and refreshes the current fragment.
     */
    private val popWindow by lazy {
        context?.run {
            ActivityStatusPopupWindow(this) { tag, name, skip ->
                if (!skip) {
                    activityStatus = tag
                    binding.filter.text = name
                    activityStatusList[binding.viewPager.currentItem] = activityStatus

                    onRefreshActivities(getCurrentDisplayedFragment())
                }
            }
        }
    }

    // 包含“全部”tab
    internal val fragments = mutableListOf<Fragment>()
    /**
     * Both lists are index-aligned with fragments, holding one entry per page; they stay empty
     * until the tag observer fills them.
     */
    internal val activityStatusList = mutableListOf<String>()
    internal val orderByList = mutableListOf<String>()

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // A missing "tag_activity_info" extra falls back to an empty Activity, so the hook
            // still runs on RESULT_OK.
            val activityInfo = it.data?.getParcelableExtra<Activity>("tag_activity_info")
            onCreateActivitySuccess(activityInfo ?: Activity())
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.list_filter_activities_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Tags are loaded lazily when the fragment first becomes visible, not when it is created.
     */
    override fun onFragmentFirstVisible() {
        getActivityTags()
    }

    /**
     * The pager adapter must exist before the tag observer calls notifyDataSetChanged on it.
     */
    override fun initData() {
        initTabs()
        initSortType()
        initViewPager()
        initRemainViews()
    }

    private fun initTabs() {
        // The retry action reloads the tags after a failure.
        binding.statusView.setReLoadClickListener {
            getActivityTags()
        }
    }

    private fun initSortType() {
        binding.sortGroup.setOnCheckedChangeListener(this)
    }

    /**
     * An unknown id falls back to HOT. The choice is saved for the current page only, for example
     * orderByList[2] = "time" after tapping latest on page 2, and then that page is refreshed.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        orderBy = when (checkedId) {
            R.id.hot -> HOT
            R.id.latest -> LATEST
            R.id.nearby -> NEARBY
            else -> HOT
        }
        orderByList[binding.viewPager.currentItem] = orderBy
        onRefreshActivities(getCurrentDisplayedFragment())
    }

    private fun initViewPager() {
        // The adapter reads fragments live, so new pages appear only after notifyDataSetChanged.
        viewPagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]
        }

        binding.viewPager.apply {
            adapter = viewPagerAdapter

            addOnPageChangeListener(object : OnPageChangeAdapter() {
                // Restores the selected page's saved sort and status into the shared controls. If
                // the popup is null, the filter text is set to null.
                override fun onPageSelected(position: Int) {
                    val targetOrderBy = orderByList[position]
                    val targetStatus = activityStatusList[position]
                    updateOrderBy(targetOrderBy)
                    binding.filter.text = popWindow?.updateCheckedState(targetStatus)
                }
            })
        }
    }

    private fun updateOrderBy(orderBy: String) {
        val target = when (orderBy) {
            HOT -> R.id.hot
            LATEST -> R.id.latest
            NEARBY -> R.id.nearby
            else -> R.id.hot
        }

        val sortGroup = view?.findViewById<RadioGroup>(R.id.sortGroup)!!
        // check() would otherwise fire onCheckedChanged, which would overwrite the page's saved
        // order and start an unwanted refresh; the listener is detached around it.
        sortGroup.setOnCheckedChangeListener(null)
        sortGroup.check(target)
        sortGroup.setOnCheckedChangeListener(this)
    }

    private fun initRemainViews() {
        val context = context ?: return

        binding.apply {
            // While the popup is shown the filter gets an up arrow, and on dismiss a down arrow,
            // both tinted with the same dark gray.
            filter.setOnClickListener {
                val blackColor = Color.parseColor("#333333")

                popWindow?.showPopupWindow(it)
                popWindow?.setOnPopupWindowShowListener {
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            filter,
                            null,
                            null,
                            getDrawable(context, R.drawable.list_icon_arrow_up),
                            null
                    )
                    TextViewCompat.setCompoundDrawableTintList(filter, ColorStateList.valueOf(blackColor))
                }

                popWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                filter,
                                null,
                                null,
                                getDrawable(context, R.drawable.list_icon_arrow_down),
                                null
                        )
                        TextViewCompat.setCompoundDrawableTintList(filter, ColorStateList.valueOf(blackColor))
                    }
                })
            }

            // When the plus button is hidden, no click listener is set on it.
            if (!showPlusBtn) {
                plus.gone()
            } else {
                plus.setOnClickListener {
                    gotoCreateActivity()
                }
            }
        }
    }

    /**
     * The launch fragment is found by class name and used only for its canonical name. The bundle
     * marks the launch type as draft, and the result returns through launcher.
     */
    private fun gotoCreateActivity() {
        launcher.launch(HomeSecondActivity.build()
                // 通过类名查找发布活动的 Fragment
                .setFragment(FragmentUtils.getFragment("com.dranerio.inisland.pulse.ui.fragment.ZKLaunchEventFragment").javaClass.canonicalName)
                .setWhiteBar(false, true)
                .setWhiteBackground(true)
                .setTitle("发布活动")
                .setRightText("发布")
                .setBundle(Bundle().apply {
                    putString("tag_launch_event_type", "launch_type_draft")
                }).buildIntent(context)
        )
    }

    /**
     * Hook for subclasses, called with the created activity; it does nothing by default.
     */
    protected open fun onCreateActivitySuccess(activityInfo: Activity) {
    }

    /**
     * The loading state is shown first; success or error arrives through the activitTags observer.
     */
    private fun getActivityTags() {
        binding.statusView.showLoading()
        viewModel.getActivityTags()
    }

    /**
     * Subclasses load data into the given page fragment using the current activityStatus and
     * orderBy.
     */
    abstract fun onRefreshActivities(fragment: Fragment)

    /**
     * Shows the plus button only when it is allowed and not already visible, then re-enables the
     * sort and filter controls that onGettingActivities disabled.
     */
    open fun onGetActivitiesDone() {
        binding.apply {
            if (showPlusBtn && plus.visibility != View.VISIBLE) {
                plus.visible()
            }

            sortGroup.children.forEach {
                it.isEnabled = true
            }
            filter.isEnabled = true
        }
    }

    // 准备检索 activity，置灰按钮状态等
    open fun onGettingActivities() {
        binding.apply {
            sortGroup.children.forEach {
                it.isEnabled = false
            }
            filter.isEnabled = false
        }
    }

    /**
     * Index by the pager position, so this needs the fragments to be built first.
     */
    protected fun getCurrentDisplayedFragment(): Fragment {
        return fragments[binding.viewPager.currentItem]
    }

    /**
     * Must return one fragment per type in the same order, because all per-page lists are indexed
     * by pager position; the first type is "" for the all page.
     */
    abstract fun onCreateActivitiesFragments(activityTypes: List<String>): List<Fragment>

    override fun onCreateObserver() {
        viewModel.activitTags.observe(this) {
            parseState(it, onSuccess = { list ->
                binding.apply {
                    // Null tag ids become "".
                    val types = list.map { tag -> tag.id ?: "" }.toMutableList()
                    // 第一个插入全部
                    if (types.isNotEmpty()) {
                        // For tags [A, B], types become ["", A, B], giving three pages; an empty
                        // tag list stays empty.
                        types.add(0, "")
                    }

                    this@ZKBaseFilterActivitiesFragment.fragments.addAll(onCreateActivitiesFragments(types))

                    viewPagerAdapter.notifyDataSetChanged()
                    // A limit equal to the page count keeps every page alive, so each page keeps
                    // its loaded data.
                    viewPager.offscreenPageLimit = this@ZKBaseFilterActivitiesFragment.fragments.size
                    // Appends one default status and HOT order per page, keeping the lists aligned
                    // with fragments.
                    repeat(this@ZKBaseFilterActivitiesFragment.fragments.size) {
                        activityStatusList.add("0")
                        orderByList.add(HOT)
                    }

                    // TAG_ALL leads the titles, matching the "" page at index 0.
                    val tabList = mutableListOf(ActivityTag.TAG_ALL).apply {
                        addAll(list)
                    }

                    statusView.gone()
                    content.visible()

                    indicator.navigator = createNavigator(tabList)

                    // Binding after the navigator is set makes the indicator follow pager scrolls
                    // and selections.
                    ViewPagerHelper.bind(indicator, viewPager)
                }
            }, onError = {
                binding.statusView.showRetry(it.errorMsg)
            })
        }
    }

    /**
     * Builds one custom title view per tag from list_item_tags_activities; a tap on a title
     * selects the matching page.
     */
    internal fun createNavigator(tags: List<ActivityTag>) = CommonNavigator(context).apply {
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tags.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = CommonPagerTitleView(context)
                // load custom layout
                val tabLayout = LayoutInflater.from(context).inflate(R.layout.list_item_tags_activities, null)
                val textView = tabLayout.findViewById<TextView>(R.id.text)

                // Only the last tab has its right padding set to its left padding, with top and
                // bottom padding cleared.
                if (index == count - 1) {
                    tabLayout.setPadding(tabLayout.paddingLeft, 0, tabLayout.paddingLeft, 0)
                }

                textView.text = tags[index].name
                pagerTitleView.apply {
                    contentView = tabLayout

                    onPagerTitleChangeListener = object : OnPagerTitleChangeAdapter() {
                        override fun onSelected(index: Int, totalCount: Int) {
                            // The selected title text gets one color and deselected titles get
                            // gray.
                            textView.setTextColor(Color.parseColor("#4D6BC2"))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            textView.setTextColor(Color.parseColor("#666666"))
                        }
                    }

                    setOnClickListener {
                        binding.viewPager.currentItem = index
                    }
                }

                return pagerTitleView
            }

            // Returning null means no indicator line is drawn under the titles.
            override fun getIndicator(context: Context?): IPagerIndicator? = null
        }
    }

    /**
     * These strings are the sort keys kept in orderBy; any other value is treated as HOT by both
     * when blocks.
     */
    companion object {
        const val HOT = "hot"
        const val LATEST = "time"
        const val NEARBY = "location"
    }
}
