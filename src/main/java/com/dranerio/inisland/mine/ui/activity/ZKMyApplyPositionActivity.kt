/*
 * Title-bar screen registered with ARouter at "/Mine/myApplyPosition"; it binds its layout to
 * ZKMyApplyPositionViewModel through BR.viewModel and, apart from setting the title, leaves every
 * other behavior to the base activity.
 */
package com.dranerio.inisland.mine.ui.activity

import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.ActivityMyApplyPositionBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKMyApplyPositionViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/Mine/myApplyPosition")
class ZKMyApplyPositionActivity : ZKBaseTitleActivity<ActivityMyApplyPositionBinding,ZKMyApplyPositionViewModel>() {
    override val layoutId: Int = R.layout.activity_my_apply_position
    override fun initVariableId(): Int = BR.viewModel

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("我申请的职位")
    }
}
