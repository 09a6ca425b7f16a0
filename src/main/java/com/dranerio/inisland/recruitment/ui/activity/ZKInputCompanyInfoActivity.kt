/*
 * A general single-field input screen: the title, the hint line under it and the input hint all
 * come from intent extras keyed by the companion constants. initData sets the text first and then
 * wires the title-bar buttons. Tapping the right button, labelled here, shows a toast; back closes
 * the screen.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityInputCompanyInfoBinding
import com.dranerio.inisland.recruitment.ui.viemodel.ZKCreateCompanyViewModel
import kotlinx.android.synthetic.main.activity_input_company_info.*

class ZKInputCompanyInfoActivity :
    ZKBaseActivity<ActivityInputCompanyInfoBinding, ZKCreateCompanyViewModel>() {

    companion object {
        //标题
        const val INTENT_TITLE = "intentTitle"

        //标题下的提示信息
        const val INTENT_HINT_TEXT = "intentHintText"

        //输入框的hint文字
        const val INTENT_INPUT_HINT_TEXT = "intentInputHintText"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_input_company_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.titleBar.textRight.text = "保存"
        // A missing title extra gives null, so the title shows empty.
        binding.titleBar.tvTitle.text = intent.getStringExtra(INTENT_TITLE)
        //输入框提示文字
        etInput.hint = intent.getStringExtra(INTENT_INPUT_HINT_TEXT)
        //标题下提示文字
        val text: CharSequence? = intent.getStringExtra(INTENT_HINT_TEXT)
        // TextUtils.isEmpty treats null and "" alike; in either case tvHint keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(text)) {
            tvHint.visibility = View.VISIBLE
            tvHint.text = text
        }
        initListener()
    }

    private fun initListener() {
        binding.titleBar.textRight.setOnClickListener { ZKToastUtils.showShort(this, "保存") }
        binding.titleBar.btnBack.setOnClickListener { finish() }
    }
}
