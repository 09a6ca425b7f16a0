/*
 * Shows system notices as a paged vertical list in cmRecycler. initData sets up the adapter and a
 * page callback that asks the view model for the list at cmRecycler's current page, then shows the
 * loading view. initViewObservable watches the view model's imTalentAndSystemBean result and gives
 * the recycler either the page or the error, switching to the content view in both cases.
 */
package com.dranerio.inisland.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.inisland.im.BR
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.bean.IMTalentAndSystemItemBean
import com.dranerio.inisland.im.databinding.FragmentImSystemnoticBinding
import com.dranerio.inisland.im.ui.adapter.SystemNoticeAdapter
import com.dranerio.inisland.im.ui.viewmodel.IMTalentAndSystemModel
import kotlinx.android.synthetic.main.fragment_im_systemnotic.*

class IMSystemNoticeFragment : ZKBaseFragment<FragmentImSystemnoticBinding, IMTalentAndSystemModel>() {
    // List handed to the adapter when it is created.
    var arrayList: MutableList<IMTalentAndSystemItemBean> = ArrayList()

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_im_systemnotic
    }

    override fun initData() {
        val adapter = SystemNoticeAdapter(R.layout.im_item_systemnotice, arrayList)
        cmRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        cmRecycler.adapter = adapter
        //按当前页码请求列表数据
        cmRecycler.setiCommonRecyclerView { viewModel?.getSystemList("" + cmRecycler.currentPage) }
        // The loading view stays until the observer below gets a success or error result.
        showLoadingView()
    }

    override fun initViewObservable() {

        viewModel?.let { model ->
            model.imTalentAndSystemBean.observe(this, { resultState ->
                parseState(resultState,
                    {
                        // An empty page marks load-more as finished so the recycler stops asking
                        // for more pages, but the empty list is still assigned below.
                        if (it.list.size == 0) {
                            cmRecycler.setLoadMoreFinish(true)
                        }
                        cmRecycler.listData = (it.list)
                        showContentView()
                    }, {
                        // The content view comes back before the error is passed on, so a failed
                        // request does not leave the loading view on screen.
                        showContentView()
                        cmRecycler.setAppException(it)
                    })
            })
        }
    }

}
