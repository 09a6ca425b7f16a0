/*
 * Hosts a two-page pager for creating an interest group: page 0 holds
 * SelectFriendCreateGroupFragment and page 1 SelectLabelCreateGroupFragment, with two
 * CreateGroupTabView headers acting as tabs. Tab clicks set both headers and move the pager, while
 * swipes reach onPageSelected, which sets the headers from the new position, so both paths leave
 * one header selected. The screen opens on page 1. A bus observer added in onResume closes the
 * activity when the value "create_group_success" arrives.
 */
package com.dranerio.inisland.pulse.ui.activity

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.ActivityCreateInterestGroupBinding
import com.dranerio.inisland.pulse.ui.fragment.SelectFriendCreateGroupFragment
import com.dranerio.inisland.pulse.ui.fragment.SelectLabelCreateGroupFragment
import com.dranerio.inisland.pulse.ui.view.CreateGroupTabView
import com.dranerio.inisland.pulse.ui.viewmodel.CreateGroupViewModel

class CreateInterestGroupActivity : ZKBaseActivity<ActivityCreateInterestGroupBinding, CreateGroupViewModel>(),
    ViewPager.OnPageChangeListener {

    /**
     * List order fixes the page index the adapter serves: index 0 is the friend page and index 1
     * the label page, so the tab handlers and onPageSelected rely on this order.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_interest_group
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, findViewById<FrameLayout>(R.id.flTitle))
        ZKStatusBarUtil.setDarkMode(this)
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        // The friend header starts selected, but the later switch to page 1 moves the selection to
        // the label header through onPageSelected.
        findViewById<CreateGroupTabView>(R.id.selectFriend).initView("选人", true)
        findViewById<CreateGroupTabView>(R.id.selectLabel).initView("按分类", false)
        initViewPager()
    }

    private fun initViewPager() {
        fragments.add(SelectFriendCreateGroupFragment())
        fragments.add(SelectLabelCreateGroupFragment())
        findViewById<ViewPager>(R.id.vp).adapter =
            object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }
            }

        //点击选人
        findViewById<CreateGroupTabView>(R.id.selectFriend).setOnClickListener {
            findViewById<CreateGroupTabView>(R.id.selectFriend).setSelectStatus(true)
            findViewById<CreateGroupTabView>(R.id.selectLabel).setSelectStatus(false)
            // Skipping the assignment when already on page 0 avoids setting the pager to the page
            // it already shows.
            if (findViewById<ViewPager>(R.id.vp).currentItem != 0) {
                findViewById<ViewPager>(R.id.vp).currentItem  = 0
            }
        }

        //点击按分类
        findViewById<CreateGroupTabView>(R.id.selectLabel).setOnClickListener {
            findViewById<CreateGroupTabView>(R.id.selectFriend).setSelectStatus(false)
            findViewById<CreateGroupTabView>(R.id.selectLabel).setSelectStatus(true)
            if (findViewById<ViewPager>(R.id.vp).currentItem != 1) {
                findViewById<ViewPager>(R.id.vp).currentItem = 1
                // The keyboard is hidden only when this tab moves the pager to page 1; a swipe to
                // page 1 leaves it open.
                closeSoftKeyBoard()
            }
        }
        // The listener must be attached before the next line, so that moving from page 0 to page 1
        // calls onPageSelected(1) and the headers match the opening page.
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(this)
        findViewById<ViewPager>(R.id.vp).currentItem = 1
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Any position other than 0 selects the label header, which covers the adapter's only
        // other page, 1.
        findViewById<CreateGroupTabView>(R.id.selectFriend).setSelectStatus(position == 0)
        findViewById<CreateGroupTabView>(R.id.selectLabel).setSelectStatus(position != 0)
    }

    /**
     * The posted value is compared as well as the key, so any other string on this channel is
     * ignored.
     */
    private val createGroupObserver = Observer<String> {
        if ("create_group_success" == it) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // One observer is kept from resume until destroy; it finishes the activity when the bus
        // delivers "create_group_success".
        LiveEventBus.get("create_group_success", String::class.java).removeObserver(createGroupObserver)
        LiveEventBus.get("create_group_success", String::class.java).observeForever(createGroupObserver)
    }

    override fun onDestroy() {
        // observeForever is not tied to the activity lifecycle, so this removal is what detaches
        // the observer and its finish() call from a destroyed activity.
        LiveEventBus.get("create_group_success", String::class.java).removeObserver(createGroupObserver)
        super.onDestroy()
    }

    private fun closeSoftKeyBoard(){
        val view = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
        // The decor view's token targets this window's keyboard whichever view has focus; flag 0
        // sets no hide options.
        view.hideSoftInputFromWindow(window.decorView.windowToken,0)
    }
}
