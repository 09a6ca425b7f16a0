/*
 * Hosts the IM main layout for debugging, binding MainViewModel to the layout's viewModel
 * variable.
 */
package com.dranerio.inisland.im.ui.activity

import android.os.Bundle
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.inisland.im.BR
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.databinding.ActivityImMainBinding
import com.dranerio.inisland.im.ui.viewmodel.MainViewModel

/**网易云信 测试*/
internal class IMDebugActivity : ZKBaseActivity<ActivityImMainBinding, MainViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_im_main
    }

    /**
     * Binding variable id that receives the MainViewModel instance.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
