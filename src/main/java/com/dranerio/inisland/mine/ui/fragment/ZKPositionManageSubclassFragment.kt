/*
 * Shows a paged list of position items for one status string held in `type`, loaded through the
 * view model and shown in a CommonRecyclerView. The constructor stores that string in the
 * arguments, and onCreate reads it back so a fragment recreated through the no-argument
 * constructor keeps it. The adapter is then rebuilt with the same value. onResume and the
 * load-more callback both request a page with that type, and the observer set up in
 * initViewObservable puts each successful result into the list.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.PositionSublassItemBean
import com.dranerio.inisland.mine.databinding.FragmentPositionSubclassBinding
import com.dranerio.inisland.mine.ui.adapter.ZKMinePositionSubclassAdapter
import com.dranerio.inisland.mine.ui.viewmodel.ZKMinePositionSubclassViewModel

/**
 * @desc: 职位子类
 * */
class ZKPositionManageSubclassFragment (type:String) : ZKBaseFragment<FragmentPositionSubclassBinding, ZKMinePositionSubclassViewModel>() {
    var type: String=""
    /**
     * This first adapter is built from the constructor parameter and is replaced in onCreate.
     */
    var adapter: ZKMinePositionSubclassAdapter? = ZKMinePositionSubclassAdapter(R.layout.adapter_position_subclass,type)

    init {
        // The qualifier is needed because a plain `type` here means the constructor parameter, not
        // the property.
        this@ZKPositionManageSubclassFragment.type = type
        arguments = Bundle().apply { putString("type", type) }
    }

    /**
     * Android recreates fragments through this constructor, so `type` starts empty and is restored
     * from the arguments in onCreate.
     */
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments lack the key, the value already held is kept.
        type = arguments?.getString("type") ?: type
        // Rebuilding the adapter makes it carry the restored type rather than the empty one from
        // the no-argument path.
        adapter = ZKMinePositionSubclassAdapter(R.layout.adapter_position_subclass,type)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
       return R.layout.fragment_position_subclass
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the detail or publish screen requests the
        // recycler view's current page again.
        viewModel?.getPostList(type,requireView().findViewById<CommonRecyclerView>(R.id.posiRecyclerView).currentPage.toString())
    }

    override fun initData() {
        requireView().findViewById<CommonRecyclerView>(R.id.posiRecyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<CommonRecyclerView>(R.id.posiRecyclerView).adapter=adapter
        requireView().findViewById<CommonRecyclerView>(R.id.posiRecyclerView).rlvData.setBackgroundResource(R.drawable.base_white_corner)
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast expects every adapter item to be a PositionSublassItemBean.
                val positionSublassBean=adapter.getData()[position] as PositionSublassItemBean
                val bundle=Bundle()
                bundle.putString("id",positionSublassBean.id)
                // The list's type is sent to the detail screen under the key "status".
                bundle.putString("status",type)
                HomeSecondActivity.build()
                    .setFragment(ZKPostDetailFragment::class.java.canonicalName)
                    .setWhiteBar(false, false)
                    .setTitle("职位详情")
                    .setRightText("编辑")
                    .setBundle(bundle)
                    .startActivity(context)
            }
        })
        // 加载更多时按页码请求职位列表
        requireView().findViewById<CommonRecyclerView>(R.id.posiRecyclerView).setiCommonRecyclerView { pageIndex ->
            viewModel?.getPostList(type,pageIndex.toString())
        }

        requireView().findViewById<TextView>(R.id.tvCreat).setOnClickListener {
            // 打开发布职位
            HomeSecondActivity.build()
                .setFragment("com.dranerio.inisland.recruitment.ui.fragment.ZKOpenPosttionsFragment")
                .setTitle("发布职位")
                .setRightText("预览")
                .setWhiteBackground(true)
                .setWhiteBar(false, false)
                .startActivity(activity)
        }
    }

    override fun initViewObservable() {
        if (null!=viewModel){
            // Observing with this fragment as owner stops updates once its lifecycle ends.
            viewModel?.PositionSubclassData?.observe(this,Observer {
                parseState(it,{
                    // Only the success branch updates the list, and the empty error callback
                    // leaves the shown data unchanged.
                    requireView().findViewById<CommonRecyclerView>(R.id.posiRecyclerView).setListData(it.list as MutableList<Any>)
                },{})
            })
        }
    }
}
