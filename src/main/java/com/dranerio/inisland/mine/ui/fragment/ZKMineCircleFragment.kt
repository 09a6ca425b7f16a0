/*
 * Shows the current user's circles in a paged list. Each row can toggle its follow state or open
 * its circle. initData sets up the list widget, connects its page-load callback to the view model
 * and requests the first page. initViewObservable passes list results to the widget and, when a
 * follow request succeeds, writes the pending status into the row at index. The click handler
 * stores index and status before calling setfocus, and the follow observer reads them when the
 * result arrives, so they describe only the most recent follow request.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.ZKMyCircleItemBean
import com.dranerio.common.event.DyNamingEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemChildClickListener
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.FragmentMineCircleBinding
import com.dranerio.inisland.mine.ui.adapter.ZKMineCircleAdapter
import com.dranerio.inisland.mine.ui.viewmodel.ZKMineCircleViewModel
import kotlinx.android.synthetic.main.fragment_mine_circle.*

/**
 * des   我的圈子
 */
class ZKMineCircleFragment : ZKBaseFragment<FragmentMineCircleBinding, ZKMineCircleViewModel>(){
    // Position of the row whose follow toggle was last requested; the follow observer updates this
    // row.
    var index = 0
    var adapter: ZKMineCircleAdapter? = ZKMineCircleAdapter(R.layout.adapter_mine_circle)
    // Follow value ("0" or "1") sent with the last request and written into the row on success.
    var status = ""
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_mine_circle
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        cirecleReceive. rlvData.setBackgroundResource(R.drawable.base_white_corner)
        //初始化common下拉刷新类
        cirecleReceive.setLayoutManager(LinearLayoutManager(context))
        cirecleReceive.setAdapter(adapter)
        cirecleReceive.setFooterText("已展示全部圈子")
        // Page-load callback: requests the page number the widget currently reports, so the
        // widget's own counter drives paging.
        cirecleReceive.setiCommonRecyclerView {
            id
            viewModel?.getMyCircle(ZKCommInfoUtil.getUserInfo()?.id.toString(),cirecleReceive.getCurrentPage().toString())
        }

        // Initial load, using the page number the widget reports right after setup.
        viewModel?.getMyCircle(ZKCommInfoUtil.getUserInfo()?.id.toString(),cirecleReceive.getCurrentPage().toString())
        initListening()
    }

    override fun initViewObservable() {
        // On success the widget receives bean.list; on failure it receives the message and shows
        // its error state.
        viewModel?.myCircleData?.observe(this) { resultState ->
            parseState(resultState, { bean ->
                cirecleReceive.setListData(bean.list)
            },{message->
                cirecleReceive.setAppException(message)
            })
        }
        // A failed follow request is ignored, so the row keeps its old value.
        viewModel?.myCircleFocusData?.observe(this) { resultState ->
            parseState(resultState, { bean ->
                adapter?.data?.get(index)?.isFollow = status
                adapter?.notifyItemChanged(index)
            },{message->
            })
        }
    }

    fun initListening() {
        adapter?.addChildClickViewIds(R.id.tvFollow)
        adapter?.addChildClickViewIds(R.id.layoutItem)
        adapter?.setOnItemChildClickListener(object : OnItemChildClickListener {

            override fun onItemChildClick(
                adapters: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {

                index = position
                var bean = adapter?.data?.get(position) as ZKMyCircleItemBean
                // Flip rule: a row with isFollow "1" sends "0", and any other value, including
                // null, sends "1". Example: isFollow "0" gives status "1", and the row shows "1"
                // once the request succeeds.
                if (view.id == R.id.tvFollow) {
                    if (adapter?.data?.get(position)?.isFollow =="1"){
                        status = "0"
                    }else{
                        status = "1"
                    }
                    viewModel?.setfocus(status, ZKCommInfoUtil.getUserId().toString(), adapter?.data?.get(position)?.id.toString(), "2")
                } else if (view.id == R.id.layoutItem) {
                    // Sends the circle id with code 1002 and then closes the host activity, so the
                    // event is the only result of this tap.
                    LiveEventBus.get(DyNamingEvent::class.java).post(
                            DyNamingEvent(bean.id, 1002)
                    )
                    activity?.finish()
                }
            }
        })

    }

}
