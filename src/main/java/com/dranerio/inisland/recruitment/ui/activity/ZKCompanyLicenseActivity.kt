/*
 * Runs the first step of company licence verification and can be opened by its ARouter path. The
 * title bar gets status-bar top padding and a white background, and the back button finishes the
 * screen. Tapping the select-picture text routes to the licence submit screen. The activity
 * subscribes to ZKVerifyFinishEvent and finishes itself when that event is posted, so it closes
 * once verification ends elsewhere.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.event.ZKVerifyFinishEvent
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyLicenseBinding
import com.dranerio.inisland.recruitment.ui.viemodel.CompanyVerifyViewModel

@Route(path = "/Recruitment/companyLicense")
class ZKCompanyLicenseActivity :
    ZKBaseActivity<ActivityCompanyLicenseBinding, CompanyVerifyViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_company_license
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private fun initTitleBar() {
        // The let block runs only when binding, titleBar and flTitle are all non-null. mContext!!
        // throws if the context is null.
        binding?.titleBar?.flTitle?.let {
            ZKStatusBarUtil.setPaddingTop(this@ZKCompanyLicenseActivity, it)
            it.background = ContextCompat.getDrawable(mContext!!, R.drawable.base_bg_white_title)
        }
        binding?.titleBar?.btnBack?.setOnClickListener {
            finish()
        }
    }

    /**
     * Order: base setup, then title bar, click listener and event subscription.
     */
    override fun initData() {
        super.initData()

        initTitleBar()

        initView()
        observeEvent()
    }

    private fun observeEvent() {
        // Observing with this activity as lifecycle owner ties the subscription to its lifecycle,
        // so it stops once the activity is destroyed.
        LiveEventBus.get(ZKVerifyFinishEvent::class.java)
            .observe(this) {
                finish()
            }
    }

    private fun initView() {
        binding?.let { binding ->
            binding.tvSelectPic.setOnClickListener {
                //跳转填写资质
                goLicenseSubmit()
            }

        }
    }

    /**
     * Opens the submit screen without finishing this one. This screen closes later through the
     * verify-finish event.
     */
    private fun goLicenseSubmit() {
        ARouter.getInstance().build("/Recruitment/companyLicenseSubmit")
            .navigation()
    }
}
