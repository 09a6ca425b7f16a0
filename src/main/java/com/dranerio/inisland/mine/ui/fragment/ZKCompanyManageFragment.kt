/*
 * Company management settings screen. initData shows the team-management entry only to firm admins
 * and blanks the right-hand text of both entries. The company entry routes to the create-company
 * page with companytype "1". The team entry opens ZKTeamManageFragment inside HomeSecondActivity
 * with a title. onCreateObserver closes the host activity when a "settingManager" event arrives.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.widget.ZKTypeView
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.FragmentCompanyManageBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKMinePositionSubclassViewModel

class ZKCompanyManageFragment :ZKBaseFragment<FragmentCompanyManageBinding, ZKMinePositionSubclassViewModel>(){

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_company_manage
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {

        val userInfo = ZKCommInfoUtil.getUserInfo()
        // A null user info, or any isFirmAdmin value other than "1", hides the entry with GONE, so
        // it also takes no space.
        if (userInfo?.isFirmAdmin =="1"){
            view?.findViewById<ZKTypeView>(R.id.tvManage)?.visibility=View.VISIBLE
        }else{
            view?.findViewById<ZKTypeView>(R.id.tvManage)?.visibility=View.GONE
        }

        // A single space rather than an empty string is passed as the right-hand text of both
        // entries.
        view?.findViewById<ZKTypeView>(R.id.tvCompany)?.setRightTv(" ")
        view?.findViewById<ZKTypeView>(R.id.tvManage)?.setRightTv(" ")

        view?.findViewById<ZKTypeView>(R.id.tvCompany)?.setOnClickListener {
            ARouter.getInstance().build("/Recruitment/createCompany").withString("companytype","1").navigation()
        }

        view?.findViewById<ZKTypeView>(R.id.tvManage)?.setOnClickListener {
            HomeSecondActivity.build().setFragment(ZKTeamManageFragment::class.java.canonicalName).setWhiteBar(false,false).setTitle("企业团队管理")
                .startActivity(context)
        }
    }

    override fun onCreateObserver() {
        // Observing with the fragment as owner limits delivery to its lifecycle; the payload is
        // ignored, so any post finishes the activity.
        LiveEventBus.get("settingManager",String::class.java).observe(this,{
            mActivity.finish()
        })

    }
}
