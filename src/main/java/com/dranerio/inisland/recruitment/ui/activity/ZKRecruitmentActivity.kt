/*
 * Gives the base activity the recruitment layout and BR.viewModel as the binding variable id for
 * ZKRecruitmentViewModel; it adds no behaviour of its own.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.os.Bundle
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityRecruitmentBinding
import com.dranerio.inisland.recruitment.ui.viemodel.ZKRecruitmentViewModel

class ZKRecruitmentActivity : ZKBaseActivity<ActivityRecruitmentBinding, ZKRecruitmentViewModel>(){

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_recruitment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
