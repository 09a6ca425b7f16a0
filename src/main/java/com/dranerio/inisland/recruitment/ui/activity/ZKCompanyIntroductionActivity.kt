/*
 * Runs the screen for editing a company introduction. initData sets the title, hides the
 * right-hand title text and then wires up the listeners. A text watcher on the introduction field
 * switches the save button between an enabled blue style and a disabled grey style after every
 * edit. The save click handler re-checks the trimmed text and shows a toast when it is blank.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View

import com.google.android.material.internal.TextWatcherAdapter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyIntroductionBinding
import com.dranerio.inisland.recruitment.ui.viemodel.ZKCompanyIntroductionViewModel

class ZKCompanyIntroductionActivity : ZKBaseActivity<ActivityCompanyIntroductionBinding, ZKCompanyIntroductionViewModel>() {

    /**
     * Layout resource inflated into ActivityCompanyIntroductionBinding for this screen.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_company_introduction
    }

    /**
     * Id of the data-binding variable that receives the view model in the layout.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "公司介绍"
        binding.titleBar.textRight.visibility = View.GONE

        onClickListener()

    }

    private fun onClickListener() {
        // The save button is only enabled while the introduction has text
        binding?.etIntroduction?.addTextChangedListener(object : TextWatcherAdapter() {

            override fun afterTextChanged(s: Editable) {
                // Any character enables the button, whitespace included, so a single space turns
                // it blue; the click handler trims the text to catch that case.
                if (s.toString().isNotEmpty()) {
                    binding.saveIntroduction.isEnabled = true
                    binding.saveIntroduction.setBackgroundResource(R.drawable.bg_4d6bc2_radius_20)
                    binding.saveIntroduction.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding.saveIntroduction.isEnabled = false
                    binding.saveIntroduction.setBackgroundResource(R.drawable.bg_eaecf2_radius_20)
                    binding.saveIntroduction.setTextColor(Color.parseColor("#ABAFB3"))
                }
            }
        })

        binding?.saveIntroduction?.setOnClickListener {
            val introduce = binding?.etIntroduction?.text.toString()
            // Trimming means input such as "   " counts as empty and triggers the long toast.
            if (TextUtils.isEmpty(introduce.trim())) {
                ZKToastUtils.showLong(this, "请输入公司介绍")
            }
        }
    }

}
