/*
 * Opens a favorites page with a fixed title. It has no screen-specific data or view model logic.
 * Callers launch it through the static start helper, which sends an explicit intent carrying no
 * extras.
 */
package com.dranerio.inisland.mine.ui.activity

import android.content.Context
import android.content.Intent
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.base.viewmodel.ZKDoNothingViewModel
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.MineActivityFavoriteBinding

class ZKMyFavoriteActivity : ZKBaseTitleActivity<MineActivityFavoriteBinding, ZKDoNothingViewModel>() {

    override val layoutId: Int
        get() = R.layout.mine_activity_favorite
    override fun initVariableId(): Int = -1

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("我的收藏")
    }

    companion object{
        /**
         * This makes start callable from Java as a static method, so no Companion reference is
         * needed.
         */
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, ZKMyFavoriteActivity::class.java))
        }
    }
}
