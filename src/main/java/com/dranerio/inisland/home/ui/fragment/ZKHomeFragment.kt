/*
 * Builds the home screen: it places a dynamic list child fragment in homeFrameLayout, rolls hot
 * search words in tvHotWord and opens a popup of all tools. initData fetches firm info, creates
 * the loading dialog, adds the child fragment, then sets click listeners and observers, in that
 * order. View model LiveData feeds the popup list, the hot words and the stored firm info. Each
 * refresh of the child list asks for hot words again. isRefresh and the popup's cached vajraList
 * decide whether the "more" tool reloads data or reuses the list.
 */
package com.dranerio.inisland.home.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.FirmInfoBean
import com.dranerio.common.bean.ZKVajraBean
import com.dranerio.common.bridge.CommonCallback
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.ZKRollTextView
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.FragmentPinhnHomeBinding
import com.dranerio.inisland.home.ui.popupwindow.HomeVajraPopupWindow
import com.dranerio.inisland.home.ui.viewmodel.ZKHomeViewModel
import com.dranerio.inisland.search.bean.HotWord
import com.dranerio.inisland.search.bean.ZKPoplarSearchBean
import com.dranerio.list.bean.ZKVajraListBean
import com.dranerio.list.ui.adapter.provider.HomeToolItemProvider

class ZKHomeFragment : ZKBaseFragment<FragmentPinhnHomeBinding, ZKHomeViewModel>(),
    HomeToolItemProvider.MoreToolsClickListener {

    //更多工具弹窗
    private val mToolsPopupWindow = HomeVajraPopupWindow()

    //加载对话框
    var loadDialogs: Dialog? = null
    /**
     * Starts true so the first "more" click always loads the tool list; once cleared, a reload
     * happens only while the popup's list is null or empty.
     */
    var isRefresh = true


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_pinhn_home
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initData() {
        //获取企业信息
        viewModel?.getFirmInfo(ZKCommInfoUtil.getUserInfo()?.firmId.toString())
        // The !! throws if binding is not yet set.
        ZKStatusBarUtil.setPaddingTop(requireContext(), binding?.titleBar!!)
        // Created once here: onMoreToolClick shows it, and both the success and the failure branch
        // of the vajraListData observer dismiss it.
        loadDialogs = ZKDialogUtils.loadingDialogs(context, "加载中")

        initDyFragment()

        initClickListener()
        createObserver()
    }

    private fun initClickListener() {
        //搜索关键字
        binding!!.tvHotWord.setOnClickListener {
            ARouter.getInstance().build("/Search/input")
                .withInt("searchType", ZKConstant.SearchType.GLOBAL)
                .withString(
                    "popularText",
                    view!!.findViewById<ZKRollTextView>(R.id.tvHotWord).getCurrentText()
                )
                .navigation()
        }

        //发布
        binding!!.ivPub.setOnClickListener {
            ARouter.getInstance().build("/circle/issue")
                .withInt("fromType", 1000)
                .navigation()
        }
    }


    /**
     * 初始化动态FRagment
     */
    private fun initDyFragment() {
        val fr = childFragmentManager.beginTransaction()
        val homeRecommendFragment = ZKHomeDynamicListFragment()
        // Replacing by container with a tag means a repeated call swaps out the existing child
        // rather than stacking a second one; commit() only schedules the transaction.
        fr.replace(R.id.homeFrameLayout, homeRecommendFragment, "homeDyFragment")
        fr.commit()

        //动态列表刷新后，重新获取热搜词
        homeRecommendFragment.setOnRefreshListener(object : CommonCallback<Any>() {
            override fun callback(bean: Any?) {
                // Keeps the rolling hot words in step with each refresh of the dynamic list.
                viewModel?.getPopularSearchData_2()
            }
        })
    }

    /**
     * 添加常用工具栏按钮回调
     */
    override fun onMoreToolClick(vajraBean: ZKVajraBean, view: View) {
        //点击了更多
        if (vajraBean.linkType == "-1") {
            // Example: the first click has isRefresh true, so it requests the list and shows the
            // dialog, and the observer then opens the popup. A later click with a non-empty list
            // opens the popup at once.
            if (isRefresh || mToolsPopupWindow.vajraList == null || mToolsPopupWindow.vajraList!!.size == 0) {
                isRefresh = false
                viewModel?.getAllVajraInfo()
                loadDialogs?.show()
            } else {
                this.view?.let { mToolsPopupWindow.show(it) }
            }
        } else {
            // Any entry other than "-1" opens its link in the web view screen.
            ZKBaseWebViewActivity.forward(mActivity, vajraBean.link, vajraBean.name, true)
        }
    }


    /*****************4.私有方法***********************/

    private fun createObserver() {
        // Observed with the activity as lifecycle owner, not the fragment. On each success the
        // popup gets the new list and is initialised again before it is shown.
        viewModel?.vajraListData?.observe(requireActivity()) { resultState ->
            parseState(resultState, { list: List<ZKVajraListBean?> ->
                mToolsPopupWindow.vajraList = list as List<ZKVajraListBean>?
                mToolsPopupWindow.init(
                    context,
                    R.layout.popupwindow_pinhn_tools
                )
                //显示窗口
                view?.let { mToolsPopupWindow.show(it) }
                loadDialogs?.dismiss()
            }, { error: AppException ->
                ZKToastUtils.showShort(context, "加载失败")
                loadDialogs?.dismiss()
            })
        }

        // Only the success branch is handled; a failed request leaves the current words.
        viewModel?.popularSearchData?.observe(this) {
            parseState(it, { data: ZKPoplarSearchBean ->
                setHotWords(data.hotWords)


            })
        }

        viewModel?.firmInfoData?.observe(this) {
            parseState(it, { firmInfo: FirmInfoBean ->
                ZKCommInfoUtil.saveFirmInfo(firmInfo)


            })
        }
    }

    fun setHotWords(hotWords: List<HotWord>?) {
        // A null or empty list keeps the texts already rolling.
        if (null == hotWords || hotWords.size <= 0) {
            return
        }
        val startKey: ArrayList<String?> = ArrayList()
        run {
            var i = 0
            val size = hotWords.size
            while (i < size) {
                startKey.add(hotWords[i].name)
                i++
            }
        }
        // Names are passed in server order and may include null entries.
        view!!.findViewById<ZKRollTextView>(R.id.tvHotWord).setTexts(startKey)
    }


    override fun onResume() {
        super.onResume()
        // Rolling starts in onResume and stops in onPause, so it only animates while the fragment
        // is resumed.
        view!!.findViewById<ZKRollTextView>(R.id.tvHotWord).startRoll()
    }

    override fun onPause() {
        super.onPause()
        view!!.findViewById<ZKRollTextView>(R.id.tvHotWord).stopRoll()
    }
}
