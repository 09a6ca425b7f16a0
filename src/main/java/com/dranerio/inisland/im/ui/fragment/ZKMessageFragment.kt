/*
 * Hosts a two-page message screen: a non-swipeable pager holding a messages page and an
 * interaction page, switched by two custom tab views. initData first builds the page list and tab
 * labels, then sets up the pager adapter and the tab clicks, and the adapter reads the list that
 * initView fills. A second consecutive tap on the interaction tab opens a filter popup. Its four
 * rows set currentPosition, rename the tab and pass that index to the interaction page. The plus
 * icon is hidden while the interaction page is selected; it opens a popup that starts team
 * creation or the team list.
 */
package com.dranerio.inisland.im.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.widget.NonSwipeableViewPager
import com.dranerio.inisland.im.BR
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.databinding.FragmentMessageBinding
import com.dranerio.inisland.im.ui.activity.IMCreateTeamActivity
import com.dranerio.inisland.im.ui.activity.IMMyTeamListActivity
import com.dranerio.inisland.im.ui.viewmodel.MainViewModel
import com.dranerio.inisland.im.ui.widget.AddPopupWindow
import com.dranerio.inisland.im.ui.widget.IMTabView
import com.dranerio.inisland.im.ui.widget.InteractionPopupWindow
import razerdp.basepopup.BasePopupWindow

@Route(path = "/im/im/Im")
class ZKMessageFragment : ZKBaseFragment<FragmentMessageBinding, MainViewModel>() {
    /**
     * Pages in pager order, with index 0 for messages and 1 for interaction. instantiateItem
     * overwrites these entries with the instances the pager actually attaches.
     */
    private val fragments = ArrayList<Fragment>()

    private var imHomeInteractionFragment: IMHomeInteractionFragment? = null

    /**
     * Ranges 0..3, matching the row order of imgArray. It starts at 0, so the first popup opened
     * marks the first row.
     */
    private var currentPosition = 0 // 互动tab中的icon当前选中的下标

    /**
     * Check-mark icons of the most recently created interaction popup, in row order. They are
     * replaced each time a popup is built and stay null until the first one, so hideAllHook must
     * only run after createInteractionPop assigns them.
     */
    private var imgArray: Array<ImageView>? = null

    /**
     * 记录用户是否连续两次点击了互动按钮,连续两次点击互动tab按钮会弹出popWindow 反之 只会切换tab页
     */
    private var isClickInteractionAgain = false

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_message
    }

    /**
     * Data-binding variable id that the base class binds the view model to.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The order matters: initView fills fragments before initViewPager installs an adapter whose
     * getCount and getItem read that list.
     */
    override fun initData() {
        initView()

        initViewPager()
    }


    private fun initView() {
        ZKStatusBarUtil.setTransparentForWindow(requireActivity())
        ZKStatusBarUtil.setDarkMode(requireActivity())
        ZKStatusBarUtil.setPaddingTop(requireActivity(), view?.findViewById(R.id.ctlTitle))

        val imHomeMessageFragment = IMHomeMessageFragment()

        imHomeInteractionFragment = IMHomeInteractionFragment()
        fragments.add(imHomeMessageFragment)
        // The order of the adds fixes the page indices 0 and 1 that the tab click handlers switch
        // to.
        fragments.add(imHomeInteractionFragment!!)
        //---------------------- popup 点击事件 ----------------------
        view?.findViewById<ImageView>(R.id.ivAdd)?.setOnClickListener {
            createPopup(it)
        }

        initTab()
    }

    private fun initTab() {
        view?.findViewById<IMTabView>(R.id.imMsgTab)?.initView("消息", true)
        view?.findViewById<IMTabView>(R.id.imInteractionTab)?.initView("互动", false)
    }

    private fun initViewPager() {
        view?.findViewById<NonSwipeableViewPager>(R.id.vpIM)?.apply {
            // instantiateItem records the page the pager actually shows, restored or new, so the
            // interaction page kept in imHomeInteractionFragment is the one the pager shows.
            adapter = object : FragmentPagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val fragment = super.instantiateItem(container, position) as Fragment
                    // FragmentPagerAdapter calls getItem only when childFragmentManager has no
                    // fragment for the position. After recreation, the entries created in initView
                    // would otherwise not be the pages on screen.
                    fragments[position] = fragment
                    (fragment as? IMHomeInteractionFragment)?.let { imHomeInteractionFragment = it }
                    return fragment
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

            }
        }

        //---------------------- 绑定消息和互动tab点击事件 ----------------------
        view?.findViewById<IMTabView>(R.id.imMsgTab)?.setOnClickListener {
            view?.findViewById<IMTabView>(R.id.imMsgTab)?.setSelectStatus(true, 0)
            view?.findViewById<IMTabView>(R.id.imInteractionTab)?.setSelectStatus(false, 0)
            //当到达消息tab时,把互动tab中弹出popupWindow的标识置位false
            isClickInteractionAgain = false
            // Sets currentItem only when the pager is on another page. If the pager is missing,
            // the null-safe call does nothing.
            if (view?.findViewById<NonSwipeableViewPager>(R.id.vpIM)?.currentItem != 0) {
                view?.findViewById<NonSwipeableViewPager>(R.id.vpIM)?.currentItem = 0
            }
            //把加号icon显示出来
            view?.findViewById<ImageView>(R.id.ivAdd)?.visibility = View.VISIBLE
        }

        view?.findViewById<IMTabView>(R.id.imInteractionTab)?.setOnClickListener {
            view?.findViewById<IMTabView>(R.id.imMsgTab)?.setSelectStatus(false, 0)
            // Example: tapping interaction from messages finds the flag false, so no popup opens,
            // the flag is set and the pager moves to page 1. The next tap finds it true and opens
            // the popup. The flag is only cleared by the messages tab, so every later interaction
            // tap opens the popup again.
            view?.findViewById<IMTabView>(R.id.imInteractionTab)?.setSelectStatus(true, 1)
            //当前页面index为1时说明已经停留在互动tab中,此时用户连续点击tab时弹出popupWindow
            if (isClickInteractionAgain) {
                // The popup is anchored below the title bar. If that view is missing, neither the
                // popup nor isOpen(true) happens.
                view?.findViewById<View>(R.id.ctlTitle)?.let { titleView ->
                    createInteractionPop(titleView)
                    //把popupWindow弹出的标识置位true
                    view?.findViewById<IMTabView>(R.id.imInteractionTab)?.isOpen(true)
                }

            }
            //把用户是否连续两次点击互动tab的标识置位true
            isClickInteractionAgain = true
            if (view?.findViewById<NonSwipeableViewPager>(R.id.vpIM)?.currentItem != 1) {
                view?.findViewById<NonSwipeableViewPager>(R.id.vpIM)?.currentItem = 1
            }
            //把加号icon隐藏起来
            view?.findViewById<ImageView>(R.id.ivAdd)?.visibility = View.GONE
        }
    }

    /**
     * 点击 "+" icon 弹出窗口
     */
    private fun createPopup(view: View) {
        // A new popup is built on every tap and shown below the tapped plus icon. The row
        // listeners are attached after showing it.
        var popWindow = AddPopupWindow(context)
        val tvCreateTeam = popWindow.findViewById<TextView>(R.id.tv_create_team)
        val tvJoinTeam = popWindow.findViewById<TextView>(R.id.tv_my_team_list)

        popWindow.setBackgroundColor(Color.TRANSPARENT)
        popWindow.setPopupGravity(
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
            Gravity.BOTTOM
        )
        //参考组件的位置，位置
        popWindow.showPopupWindow(view)

        tvCreateTeam.setOnClickListener {
            popWindow.dismiss()
            IMCreateTeamActivity.start(requireContext(), 101)

        }

        tvJoinTeam.setOnClickListener {
            popWindow.dismiss()
            val intent = Intent(context, IMMyTeamListActivity::class.java)
            context?.startActivity(intent)
        }


    }


    /**
     * 点击 "互动" icon 弹出窗口
     */
    private fun createInteractionPop(anchorView: View) {
        // Each opening builds a new popup and repoints imgArray at its icons, so hideAllHook and
        // the index lookup below act on this window.
        var popWindow = InteractionPopupWindow(context)
        val llAllMsg = popWindow.findViewById<LinearLayout>(R.id.ll_all_msg)
        val llFollow = popWindow.findViewById<LinearLayout>(R.id.ll_follow)
        val llSupport = popWindow.findViewById<LinearLayout>(R.id.ll_support)
        val llComment = popWindow.findViewById<LinearLayout>(R.id.ll_comment)
        val ivAllMsg = popWindow.findViewById<ImageView>(R.id.iv_all_msg)
        val ivFollow = popWindow.findViewById<ImageView>(R.id.iv_follow)
        val ivSupport = popWindow.findViewById<ImageView>(R.id.iv_support)
        val ivComment = popWindow.findViewById<ImageView>(R.id.iv_comment)
        val llRootView = popWindow.findViewById<LinearLayout>(R.id.ll_root_view)
        imgArray = arrayOf(ivAllMsg, ivFollow, ivSupport, ivComment)

        popWindow.setBackgroundColor(Color.TRANSPARENT)
        popWindow.setPopupGravity(
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
            Gravity.BOTTOM
        )
        // Clears every check mark, then shows only the one for currentPosition, so the popup
        // reopens with the last chosen filter marked.
        hideAllHook()
        imgArray?.get(currentPosition)?.visibility = View.VISIBLE
        //参考组件的位置，位置
        popWindow.showPopupWindow(anchorView)
        // Runs on every dismissal, whether a row was picked or the background was tapped, and
        // undoes the isOpen(true) set when the popup opened.
        popWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                view?.findViewById<IMTabView>(R.id.imInteractionTab)?.isOpen(false)
            }
        })

        // All four rows follow the same steps: store the index, move the check mark, rename the
        // tab, close, then hand the index to the interaction page. For example, the third row
        // stores 2 and labels the tab 赞.
        llAllMsg.setOnClickListener {
            currentPosition = 0
            hideAllHook()
            ivAllMsg.visibility = View.VISIBLE
            view?.findViewById<IMTabView>(R.id.imInteractionTab)?.setTabName("全部消息")
            popWindow.dismiss()
            // The page is told last, after the popup has closed. The reference is the
            // adapter-tracked instance, so the attached page receives the index.
            imHomeInteractionFragment?.setCurrentSelectPosition(currentPosition)
        }

        llFollow.setOnClickListener {
            currentPosition = 1
            hideAllHook()
            ivFollow.visibility = View.VISIBLE
            view?.findViewById<IMTabView>(R.id.imInteractionTab)?.setTabName("关注")
            popWindow.dismiss()
            imHomeInteractionFragment?.setCurrentSelectPosition(currentPosition)
        }

        llSupport.setOnClickListener {
            currentPosition = 2
            hideAllHook()
            ivSupport.visibility = View.VISIBLE
            view?.findViewById<IMTabView>(R.id.imInteractionTab)?.setTabName("赞")
            popWindow.dismiss()
            imHomeInteractionFragment?.setCurrentSelectPosition(currentPosition)
        }

        llComment.setOnClickListener {
            currentPosition = 3
            hideAllHook()
            ivComment.visibility = View.VISIBLE
            view?.findViewById<IMTabView>(R.id.imInteractionTab)?.setTabName("评论")
            popWindow.dismiss()
            imHomeInteractionFragment?.setCurrentSelectPosition(currentPosition)
        }

        //点击popupWindow空白处关闭popupWindow
        llRootView.setOnClickListener {
            popWindow.dismiss()
        }
    }

    /**
     * 隐藏所有icon前的 "√"
     */
    private fun hideAllHook() {
        // The non-null assertion relies on createInteractionPop assigning imgArray before calling
        // this.
        for (icon in imgArray!!) {
            icon.visibility = View.GONE
        }
    }


}
