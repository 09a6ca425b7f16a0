package com.dranerio.inisland.pulse.ui.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.bean.ActivityBean
import com.dranerio.common.event.EventSecletActivityBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.ActivitySelectCircleBinding
import com.dranerio.inisland.pulse.ui.adapter.SelectActivityAdapter
import com.dranerio.inisland.pulse.ui.viewmodel.ZKSelectCircleViewModel

/**
 * Picker screen for an activity: the chosen item is posted on LiveEventBus as
 * EventSecletActivityBean and the screen closes, so the caller gets the result through the bus,
 * not through an activity result.
 */
class ZKSelectActivityActivity : ZKBaseTitleActivity<ActivitySelectCircleBinding, ZKSelectCircleViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_select_circle

    override fun initVariableId() = BR.viewModel

    override fun customTitleView(titleView: TitleView) {
        // The back button is hidden, so the right-hand cancel text is the on-screen way to leave
        // without choosing.
        titleView.setTitle("选择活动").hideBackButton().setRightText("取消")
    }

    override fun onRightTextClick() {
        finish()
    }

    private var mAdapter: SelectActivityAdapter? = null

    override fun onInit() {
        // This screen reuses the circle-picker layout, so the header text is overwritten here to
        // fit activities.
        binding2.tvCircle.text = "推荐活动"
        getData()
    }

    private fun getData() {
        //初始化Adapter
        mAdapter = SelectActivityAdapter(R.layout.item_select_activity)
        //设置布局
        binding2.rvSelectCircle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The list widget calls this block whenever it needs data; the page argument it passes is
        // ignored, so every load requests the same list.
        binding2.rvSelectCircle.setiCommonRecyclerView {
            viewModel?.getSelectActivityList_2()
        }
        binding2.rvSelectCircle.setAdapter(mAdapter)
        // Each field is copied into a new event bean, so subscribers never receive the list item
        // itself.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val mSelectActivityBean = EventSecletActivityBean()
            mSelectActivityBean.id = (adapter.data[position] as ActivityBean).id
            mSelectActivityBean.name = (adapter.data[position] as ActivityBean).name
            mSelectActivityBean.image = (adapter.data[position] as ActivityBean).image
            mSelectActivityBean.startAt = (adapter.data[position] as ActivityBean).startAt
            mSelectActivityBean.location = (adapter.data[position] as ActivityBean).location
            // Post before finish so the selection is on the bus while this screen is closing.
            LiveEventBus.get(EventSecletActivityBean::class.java).post(mSelectActivityBean)
            finish()
        }
    }

    override fun onCreateObserver() {
        viewModel?.selectActivityList.observe(this, Observer {
            parseState(it, {
                // Activity results arrive wrapped, so only the inner list is handed to the widget.
                binding2.rvSelectCircle?.setListData(it.list)
            }, {
                binding2.rvSelectCircle.setAppException(it)
            })

        })
    }
}
