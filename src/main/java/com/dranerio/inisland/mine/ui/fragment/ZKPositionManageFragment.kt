/*
 * Builds a four-tab position management screen, where each title is paired by position with a
 * sub-fragment created with a status code. During initData it selects the tab index found in the
 * host activity's "BUNDLE" extra, defaulting to 0. It also closes the host activity whenever a
 * "finish" event is posted.
 */
package com.dranerio.inisland.mine.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.fragment.ZKBaseTabFragment

/**
 * 岗位管理
 */
class ZKPositionManageFragment : ZKBaseTabFragment() {

    override fun getTitles(): List<String> {
        return listOf("发布中", "待发布", "审核失败", "已关闭")
    }

    /**
     * The order must match getTitles, since tab i shows title i, for example "待发布" with status
     * "0".
     */
    override fun getFragments(): List<ZKPositionManageSubclassFragment> {
        return listOf(
            ZKPositionManageSubclassFragment("1"),
            ZKPositionManageSubclassFragment("0"),
            ZKPositionManageSubclassFragment("-1"),
            ZKPositionManageSubclassFragment("2")
        )
    }

    override fun initData() {
        super.initData()
        // With no intent or bundle, index is null and the default tab stays selected.
        val index = activity?.intent?.getBundleExtra("BUNDLE")?.getInt("index", 0)
        index?.let { setIndex(it) }

        // The observer is tied to this fragment's lifecycle; any "finish" event closes the
        // host activity.
        LiveEventBus.get("finish", String::class.java).observe(this){
            activity?.finish()
        }

    }

}
