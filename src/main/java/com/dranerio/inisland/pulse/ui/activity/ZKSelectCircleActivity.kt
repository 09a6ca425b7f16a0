package com.dranerio.inisland.pulse.ui.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.bean.SelectCircleBean
import com.dranerio.common.event.EventSecletCircleBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.ActivitySelectCircleBinding
import com.dranerio.inisland.pulse.ui.adapter.SelectCircleAdapter
import com.dranerio.inisland.pulse.ui.viewmodel.ZKSelectCircleViewModel

/**
 * Picker screen for a circle: the chosen circle is posted as EventSecletCircleBean on LiveEventBus
 * and the screen closes.
 */
class ZKSelectCircleActivity : ZKBaseTitleActivity<ActivitySelectCircleBinding, ZKSelectCircleViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_select_circle

    override fun initVariableId() = BR.viewModel

    override fun customTitleView(titleView: TitleView) {
        // The back button is hidden, so the cancel text on the right is the on-screen way to leave
        // without choosing.
        titleView.setTitle("选择圈子")
                .setRightText("取消")
                .hideBackButton()
    }

    override fun onRightTextClick() {
        finish()
    }

    private var mAdapter: SelectCircleAdapter? = null

    override fun onInit() {
        getData()
    }

    private fun getData() {
        //初始化Adapter
        mAdapter = SelectCircleAdapter(R.layout.item_select_circle)
        //设置布局
        binding2.rvSelectCircle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The page argument from the widget is ignored, so each refresh or load-more calls the
        // same unpaged request.
        binding2.rvSelectCircle.setiCommonRecyclerView {
            viewModel?.getSelectCircleList_2()
        }
        binding2.rvSelectCircle.setAdapter(mAdapter)
        // Only name, id and imgUrl are copied into the event; other circle fields do not reach
        // subscribers.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val mSelectCircleBean = EventSecletCircleBean()
            mSelectCircleBean.name = (adapter.data[position] as SelectCircleBean).name
            mSelectCircleBean.id = (adapter.data[position] as SelectCircleBean).id
            mSelectCircleBean.imgUrl = (adapter.data[position] as SelectCircleBean).imgUrl
            LiveEventBus.get(EventSecletCircleBean::class.java).post(mSelectCircleBean)
            finish()
        }
    }

    override fun onCreateObserver() {
        viewModel?.selectCircleList.observe(this, Observer {
            parseState(it, {
                // Unlike the activity and topic lists, circle results are passed straight through
                // as the list.
                binding2.rvSelectCircle?.setListData(it)
            }, {
                binding2.rvSelectCircle.setAppException(it)
            })

        })
    }
}
