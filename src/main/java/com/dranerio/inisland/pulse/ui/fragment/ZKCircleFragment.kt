/*
 * Shows the current user's circles as tabbed pages, loading the circle label list once the
 * fragment first becomes visible. A successful result from the view model's circleLabelData
 * rebuilds the pager through initViewPager, with one child page and one tab title per label, and
 * the two kept in matching index order. A failed result shows status type 102 and a toast.
 * Selecting a tab stores its label in currentBean and switches the two publish buttons: the first
 * tab shows ivPulsePub, and every other tab shows ivDiscuss. A DyNamingEvent with notifyType 1002
 * jumps to the tab whose label id matches the event's circleId.
 */
package com.dranerio.inisland.pulse.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.event.DyNamingEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.util.gone
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.CircleLabelBean
import com.dranerio.inisland.pulse.databinding.FragmentCircleBinding
import com.dranerio.inisland.pulse.ui.viewmodel.ZKDyNamingViewModel
import kotlinx.android.synthetic.main.fragment_circle.indicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import android.content.Context

/**
 * Description: 圈子主页面
 */

class ZKCircleFragment : ZKBaseFragment<FragmentCircleBinding, ZKDyNamingViewModel>() {

    /**
     * Child pages held in the same index order as mCircleLabelList, so position i in the pager
     * shows label i.
     */
    private val mFragments: MutableList<ZKBaseFragment<*,*>> = ArrayList()
    val mCircleLabelList = ArrayList<CircleLabelBean.ListBean>()
    /**
     * Label of the selected tab; it stays null until a tab is selected, and the publish buttons
     * then pass a null circle id.
     */
    var currentBean: CircleLabelBean.ListBean?=null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_circle

    override fun initVariableId(): Int = BR.viewModel

    /**
     * Only listeners and observers are set up here; the request itself waits for
     * onFragmentFirstVisible.
     */
    override fun initData() {
        initPubIconView()
        createObserver()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        reqData()
    }

    private fun initPubIconView(){
        // The reload click on the error state repeats the same request that the first visit makes.
        binding!!.zKStatusView.setReLoadClickListener { reqData() }//错误重新加载
        binding?.ivPulsePub?.setOnClickListener {
            goIssueActivity(currentBean?.id, null,null)
        }//动态发布

        binding?.ivDiscuss?.setOnClickListener {
            goIssueActivity(currentBean?.id,currentBean?.name,currentBean?.pic)
        }//话题发布

    }

    /**
     * When getUserId returns null, no request is sent and the pager stays as it was.
     */
    private fun reqData() {
        ZKCommInfoUtil.getUserId()?.let {
            viewModel?.getCirclesLabelList(
                it
            )
        }

    }

    // 去发布页面
    private fun goIssueActivity(circleId: String?, circleName: String?,circleHeadUrl :String?) {
        // Both buttons send fromType 1003; the pulse button passes null name and picture, while
        // the topic button passes the current label's name and pic.
        ARouter.getInstance().build("/circle/issue").withString("circleId", circleId)
            .withString("circleName", circleName)
            .withInt("fromType", 1003)
            .withString("circleHeadUrl",circleHeadUrl)
            .navigation()
    }


    private fun createObserver() {
        viewModel?.circleLabelData?.observe(this, Observer { resultState ->
            parseState(this,resultState,{ data ->
                binding!!.zKStatusView.gone()
                data.list.isEmpty()?.let {

                }
                // Each successful result rebuilds the pages and tabs from the returned list.
                initViewPager(data.list as ArrayList<CircleLabelBean.ListBean>)
            },{
                // Status type 102 is the state whose reload click calls reqData again.
                binding!!.zKStatusView.setStatusType(102)
                ZKToastUtils.showShort(requireActivity(),it.errorMsg)
            })
        })

        LiveEventBus.get(DyNamingEvent::class.java).observe(this) { dyNamingEvent ->
            if (dyNamingEvent.notifyType == 1002) {
                // circleId is converted to a string before it is compared with the label ids in
                // setSelectTab.
                setSelectTab(dyNamingEvent.circleId.toString())
            }
        }
    }

    internal fun initViewPager(list: java.util.ArrayList<CircleLabelBean.ListBean>) {
        // The label list and mFragments are cleared before being refilled, so a second successful
        // load replaces the old pages.
        mCircleLabelList.clear()
        mFragments.clear()
        mCircleLabelList.addAll(list)
        initFragment(list)
        // A new navigator is built for each load, so the tab titles follow the refreshed label
        // list.
        indicator.setNavigator(createNavigator() as IPagerNavigator)
        ViewPagerHelper.bind(indicator, binding!!.viewPagerCircle)
        // The limit equals the label count, so every page stays alive once built; for example, 5
        // labels keep all 5 pages.
        binding!!.viewPagerCircle.offscreenPageLimit = mCircleLabelList.size
        // The adapter reads mFragments, so its count always equals the number of labels just
        // loaded.
        binding!!.viewPagerCircle.adapter = object : FragmentPagerAdapter(
            childFragmentManager
        ) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position] as Fragment
            }
            override fun getCount(): Int {
                return mFragments.size
            }
        }
    }

    private fun initFragment(list: ArrayList<CircleLabelBean.ListBean>) {
        for (bean in list) {
            val fragment = ZKCircleDyNamingFragment.newInstance(bean)
            mFragments.add(fragment!!)
        }
    }

    /**
     * Tab titles come from mCircleLabelList; getIndicator returns null, so no indicator is drawn
     * under the titles.
     */
    private fun createNavigator(): CommonNavigator {
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mCircleLabelList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val contentView: View =
                    LayoutInflater.from(context).inflate(R.layout.item_simple_pager_title_layout, null)
                val titleText = contentView.findViewById<TextView>(R.id.title_text)
                // Each title shows the name of the label at the same index as its page.
                titleText.text = mCircleLabelList[index].name
                titleView.setContentView(contentView)
                titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                      currentBean=mCircleLabelList[index]
                        // For example, selecting index 0 shows ivPulsePub and hides ivDiscuss, and
                        // index 2 does the reverse.
                        setPubBtnStatus(index == 0)
                        setDiscussBtnStatus(index != 0)
                        // Selected titles turn #4D6BC2 and deselected ones go back to #666666.
                        titleText.setTextColor(Color.parseColor("#4D6BC2"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleText.setTextColor(Color.parseColor("#666666"))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }
                })

                titleView.setOnClickListener {
                    // Clicking a tab also sets the button state and currentBean directly, as
                    // onSelected does when swiping.
                    binding!!.viewPagerCircle.currentItem = index
                    val fragment: ZKCircleDyNamingFragment? = mFragments[index] as ZKCircleDyNamingFragment?
                    fragment?.setHotTabStatus(index)
                    setPubBtnStatus(index == 0)
                    setDiscussBtnStatus(index != 0)
                    currentBean= mCircleLabelList[index]
                }

                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        return navigator
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no layout space.
     */
    private fun setPubBtnStatus(showVisible: Boolean) {
        binding?.ivPulsePub?.visibility = if (showVisible) View.VISIBLE else View.GONE
    }

    private fun setDiscussBtnStatus(showVisible: Boolean) {
        binding?.ivDiscuss?.visibility = if (showVisible) View.VISIBLE else View.GONE
    }

    /**
     * Every label is checked, so if several share the id, the last match becomes the current page;
     * with no match the page stays unchanged.
     */
    private fun setSelectTab(circleId: String?) {
        for (i in 0 until mCircleLabelList.size) {
            if (mCircleLabelList[i].id == circleId) {
                binding!!.viewPagerCircle.setCurrentItem(i)
            }
        }
    }


}
