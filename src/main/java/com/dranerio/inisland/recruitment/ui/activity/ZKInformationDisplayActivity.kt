/*
 * Shows a read-only page of company registration details. initData first fills the fields from the
 * locally stored firm info returned by ZKCommInfoUtil.getFirmInfo. initView then overwrites any
 * field whose intent extra is present, so values passed by the caller take priority over stored
 * ones. The page titles and the registration source come only from extras, keyed by the constants
 * in the companion object.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.FirmInfoBean
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityInfoDisplayBinding
import com.dranerio.inisland.recruitment.ui.viemodel.ZKDevelopHistoryViewModel

@Route(path = "/Recruitment/informationDisplay")
class ZKInformationDisplayActivity : ZKBaseActivity<ActivityInfoDisplayBinding, ZKDevelopHistoryViewModel>() {

    /**
     * Extra keys that callers use to override the text shown in each field.
     */
    companion object {
        const val TOP_TITLE = "topTitle"
        const val COMPANY_TYPE = "companyType"
        const val CREDIT_CODE = "creditCode"
        const val DATE_OF_INCORPORATION = "dateOfIncorporation"
        const val INFO_TITLE = "InfoTitle"
        const val NAME_OF_LEGAL = "nameOfLegal"
        const val REGISTERED_CAPITAL = "registeredCapital"
        const val REGISTRATION_SOURCE = "registrationSource"
        const val CORPORATE_NAME = "corporateName"
    }

    private var firmInfo: FirmInfoBean? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_info_display
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // Pads the title bar by the status bar height.
        ZKStatusBarUtil.setPaddingTop(this, findViewById<ConstraintLayout>(R.id.clTextSubTitle))
        firmInfo = ZKCommInfoUtil.getFirmInfo()
        // Each null-safe chain yields null when the firm info or its business part is missing, and
        // a TextView given null shows empty text.
        findViewById<TextView>(R.id.tvNameOfLegal).text = firmInfo?.business?.corporation
        findViewById<TextView>(R.id.tvRegisteredCapital).text = firmInfo?.business?.capital
        findViewById<TextView>(R.id.tvCorporateName).text = firmInfo?.info?.name
        findViewById<TextView>(R.id.tvCompanyType).text = firmInfo?.business?.enterpriseType
        findViewById<TextView>(R.id.tvCreditCode).text = firmInfo?.business?.code
        findViewById<TextView>(R.id.tvDateOfIncorporation).text = firmInfo?.business?.establishmentTime
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        // This must run after the stored values are set so that the extras can replace them.
        initView()
    }

    private fun initView() {
        // Only a null check is made, so an empty-string extra still replaces the field with empty
        // text.
        if (intent.getStringExtra(TOP_TITLE) != null) {
            binding.tvTextSubTitle.text=intent.getStringExtra(TOP_TITLE)
        }
        if (intent.getStringExtra(INFO_TITLE) != null) {
            binding.tvInfoTitle.text=intent.getStringExtra(INFO_TITLE)
        }
        if (intent.getStringExtra(NAME_OF_LEGAL) != null) {
            binding.tvNameOfLegal.text=intent.getStringExtra(NAME_OF_LEGAL)
        }
        if (intent.getStringExtra(REGISTERED_CAPITAL) != null) {
            binding.tvRegisteredCapital.text=intent.getStringExtra(REGISTERED_CAPITAL)
        }
        if (intent.getStringExtra(CORPORATE_NAME) != null) {
            binding.tvCorporateName.text=intent.getStringExtra(CORPORATE_NAME)
        }
        if (intent.getStringExtra(COMPANY_TYPE) != null) {
            binding.tvCompanyType.text=intent.getStringExtra(COMPANY_TYPE)
        }
        if (intent.getStringExtra(CREDIT_CODE) != null) {
            binding.tvCreditCode.text=intent.getStringExtra(CREDIT_CODE)
        }
        if (intent.getStringExtra(DATE_OF_INCORPORATION) != null) {
            binding.tvDateOfIncorporation.text=intent.getStringExtra(DATE_OF_INCORPORATION)
        }
        // Nothing in initData sets this field, so the layout's text stays unless this extra is
        // passed.
        if (intent.getStringExtra(REGISTRATION_SOURCE) != null) {
            binding.tvRegistrationSource.text=intent.getStringExtra(REGISTRATION_SOURCE)
        }

    }
}
