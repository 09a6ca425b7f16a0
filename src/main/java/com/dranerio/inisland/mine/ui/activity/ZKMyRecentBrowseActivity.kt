/*
 * Recent-browse screen with a fixed title and its own layout, typed with the favorite binding and
 * a view model that does nothing. Other code opens it through start.
 */
package com.dranerio.inisland.mine.ui.activity

import android.content.Context
import android.content.Intent
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.base.viewmodel.ZKDoNothingViewModel
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.MineActivityFavoriteBinding

/**
 * 最近浏览
 */
class ZKMyRecentBrowseActivity :
    ZKBaseTitleActivity<MineActivityFavoriteBinding, ZKDoNothingViewModel>() {
    override val layoutId: Int
        get() = R.layout.mine_activity_recent_browse

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Builds an explicit intent with no extras or flags.
            val intent = Intent(context, ZKMyRecentBrowseActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("最近浏览")
    }

    override fun initVariableId(): Int {
        // Returns -1 in place of a binding variable id.
        return -1
    }


}
