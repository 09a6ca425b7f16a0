/*
 * Shows the pulse feed by reusing the base dynamic list fragment, adding a white list background,
 * notify type 1003 and background card type 2.
 */
package com.dranerio.inisland.pulse.ui.fragment

import com.dranerio.list.ui.fragment.ZKBaseDyNamingFragment
import com.dranerio.list.ui.viewmodel.ZKBaseDyNamingViewModel

/**
 * 脉搏页面
 */
class ZKPulseDynamicFragment : ZKBaseDyNamingFragment<ZKBaseDyNamingViewModel>() {

    override fun getViewModel(): ZKBaseDyNamingViewModel = viewModel

    override fun initReqObserver() {
        //设置脉搏为白色背景list
        setCommonRecyclerWhitBg()
    }
    //代表脉搏动态界面
    override fun getNotifyTypeName(): Int? = 1003

    //标明脉搏背景设置为白色
    override fun initDyBgCardType(): Int =  2

}
