/*
 * A home feed page. It loads data in pages of 20 through the view model and shows the result in
 * the shared recycler. On success it fills the list, caps the tool grid of the first type-11 item
 * and marks the parent page as refreshed. It depends on its parent being a ZKHomeFragment, since
 * the cast throws otherwise.
 */
package com.dranerio.inisland.home.ui.fragment

import android.view.View

import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.ZKVajraBean
import com.dranerio.common.bridge.CommonCallback
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.list.ui.adapter.provider.HomeToolItemProvider
import com.dranerio.list.ui.fragment.ZKBaseDyNamingFragment
import com.dranerio.list.ui.viewmodel.ZKBaseDyNamingViewModel

class ZKHomeDynamicListFragment: ZKBaseDyNamingFragment<ZKBaseDyNamingViewModel>(), HomeToolItemProvider.MoreToolsClickListener {
    private var pageSize : String = "20"
    private var onRefreshListener: CommonCallback<Any>?=null
    override fun initReqObserver() {



        binding?.recycler?.setPadding(0,0,0,0)
        binding?.apply {

            // The callback asks for the recycler's current page, and a value of 1 also fires the
            // refresh listener.
            recycler.setiCommonRecyclerView { integer ->
                if (viewModel != null) {
                    viewModel?.getInformation(recycler?.currentPage.toString(), pageSize)
                }
                if (integer==1)
                    onRefreshListener?.callback(null)
            }
        }
        //这里观察刷新列表的数据
        viewModel?.circleListData?.observe(
            requireActivity()
        ) {
            parseState(it, { data ->
                binding?.recycler?.setListData(data.list)
                paresVajraData(data.list)
                (parentFragment as ZKHomeFragment).isRefresh = true
            }, {
                binding?.recycler?.setAppException(it)
            })
        }

        //更多工具的点击交给父级首页处理
        mAdapter?.moreToolsClick=parentFragment as ZKHomeFragment
    }

    override fun getNotifyTypeName(): Int {
        return 1000
    }

    override fun getViewModel(): ZKBaseDyNamingViewModel? {
        return viewModel
    }


    /**
     * Only shows a toast.
     */
    override fun onMoreToolClick(vajraBean: ZKVajraBean, view: View) {
        ZKToastUtils.showShort(activity,"工具")
    }

    /**
     * Only the first type-11 item with more than 9 entries is changed. Example: 12 entries, insert
     * at 9 gives 13, and subList(0, 10) keeps 9 originals plus "更多". Exactly 9 entries are left as
     * they are.
     */
    fun paresVajraData(dyBeans: List<CircleBean.DyBean>){
        for (dyBean in dyBeans){
            if (dyBean.type == 11 && dyBean.vajraList.size>9){
                val bean = ZKVajraBean("更多",null,null,null,"-1")
                dyBean.vajraList.add(9,bean)
                dyBean.vajraList = dyBean.vajraList.subList(0, 10);
                break
            }
        }
    }

    /**
     * Holds the callback that runs when the recycler reports 1.
     */
    fun setOnRefreshListener(refresh: CommonCallback<Any>){
        onRefreshListener = refresh
    }

}
