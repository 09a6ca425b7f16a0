package com.dranerio.inisland.pulse.ui.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.bean.TopicBean
import com.dranerio.common.event.EventSecletTopicBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.ActivitySelectTopicBinding
import com.dranerio.inisland.pulse.ui.adapter.SelectTopicAdapter
import com.dranerio.inisland.pulse.ui.viewmodel.ZKSelectCircleViewModel

/**
 * Picker screen for a topic: posts EventSecletTopicBean with the topic's name and id, then closes.
 */
class ZKSelectTopicActivity : ZKBaseTitleActivity<ActivitySelectTopicBinding, ZKSelectCircleViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_select_topic

    override fun initVariableId() = BR.viewModel

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("选择话题").hideBackButton().setRightText("取消")
    }

    override fun onRightTextClick() {
        finish()
    }

    private var mAdapter: SelectTopicAdapter? = null

    override fun onInit() {
        getData()
    }

    /**
     * Page size sent with every topic request; it is kept as a string because the request takes
     * strings.
     */
    private var pageSize = "30"

    private fun getData() {
        //初始化Adapter
        mAdapter = SelectTopicAdapter(R.layout.item_select_topic)
        //设置布局
        binding2.rvSelectTopic.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // This is the only picker that pages: the page value from the widget is turned into a
        // string and sent with pageSize.
        binding2.rvSelectTopic.setiCommonRecyclerView {
            viewModel?.getSelectTopicList(it.toString(), pageSize)
        }
        binding2.rvSelectTopic.setAdapter(mAdapter)
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val mSelectTopicBean = EventSecletTopicBean()
            mSelectTopicBean.name = (adapter.data[position] as TopicBean).name
            mSelectTopicBean.id = (adapter.data[position] as TopicBean).id
            // Post before finish so subscribers get the topic while this screen closes.
            LiveEventBus.get(EventSecletTopicBean::class.java).post(mSelectTopicBean)
            finish()
        }
    }

    override fun onCreateObserver() {
        viewModel?.selectTopicList.observe(this, Observer {
            parseState(it, {
                // Topic results arrive wrapped, so only the inner list is handed to the widget.
                binding2.rvSelectTopic?.setListData(it.list)
            }, {
                binding2.rvSelectTopic.setAppException(it)
            })

        })
    }
}
