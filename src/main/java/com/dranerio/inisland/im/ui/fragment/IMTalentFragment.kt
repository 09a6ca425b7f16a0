/*
 * Shows talent messages as a paged vertical list and opens a message's link when its detail view
 * is tapped. initData sets up the adapter, the page callback and the tap handler, then requests
 * the current page at once. initViewObservable gets the view model's imTalentAndSystemBean result
 * and passes the list or the error to cmRecycler. A tap opens the link in a web view, marks the
 * row read on the device, reports it through setNotify and redraws that row.
 */
package com.dranerio.inisland.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.inisland.im.BR
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.bean.IMTalentAndSystemItemBean
import com.dranerio.inisland.im.databinding.FragmentImSystemnoticBinding
import com.dranerio.inisland.im.ui.adapter.TalentAdapter
import com.dranerio.inisland.im.ui.viewmodel.IMTalentAndSystemModel
import kotlinx.android.synthetic.main.fragment_im_systemnotic.*

class IMTalentFragment : ZKBaseFragment<FragmentImSystemnoticBinding, IMTalentAndSystemModel>() {
    // List handed to TalentAdapter; the tap handler reads link, title and id from it by adapter
    // position.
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
        val adapter = TalentAdapter(R.layout.im_item_talents, arrayList)
        cmRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The page number is sent as a string, so page 1 becomes "1".
        cmRecycler.setiCommonRecyclerView {
            viewModel?.getTalentList("" + cmRecycler.currentPage)
        }
        cmRecycler.adapter = adapter
        // Only taps on the tvDetail child view reach the listener below.
        adapter.addChildClickViewIds(R.id.tvDetail)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            ZKBaseWebViewActivity.forward(
                mActivity,
                arrayList[position]?.link,
                arrayList[position]?.title,
                true
            )
            (adapter.getItem(position) as IMTalentAndSystemItemBean).isRead = "1"
            // isRead is already set to "1" on the item, so the notifyItemChanged call that follows
            // redraws only this row in its read state.
            viewModel?.setNotify(arrayList[position]?.id)
            adapter.notifyItemChanged(position)
        }
        //网络请求初始化
        viewModel?.getTalentList("" + cmRecycler.currentPage)
    }

    override fun initViewObservable() {
        viewModel?.let { model ->
            model.imTalentAndSystemBean.observe(this, { resultState ->
                parseState(resultState,
                    { it ->
                        cmRecycler.listData = (it.list)
                        showContentView()

                    },
                    {
                        // The content view is shown before the error is passed on, so the loading
                        // state does not stay on screen.
                        showContentView()
                        cmRecycler.setAppException(it)
                    }
                )
            })
        }
    }


}
