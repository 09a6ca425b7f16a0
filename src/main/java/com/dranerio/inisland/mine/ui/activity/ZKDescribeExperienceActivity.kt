/*
 * Lets the user type a free-text description and hands it back to the screen that started this
 * one. The save button trims the text and shows a toast if nothing is left. Otherwise it returns
 * the text under the "descriptionContent" extra with RESULT_OK and finishes. A text watcher
 * switches the save button's enabled state, background and text colour as the content changes.
 */
package com.dranerio.inisland.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.ActivityDescribeExperienceceBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKAddWorkExperienceModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 描述历程
 */
@Route(path = "/Mine/DescribeExperience")
class ZKDescribeExperienceActivity :
    ZKBaseTitleActivity<ActivityDescribeExperienceceBinding, ZKAddWorkExperienceModel>() {

    override val layoutId: Int
        get() = R.layout.activity_describe_experiencece

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onInit() {
        setTitle("描述历程")
        textChangedListener()
        binding2.tvDescribeSave.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so "   " becomes "" and shows
            // the toast instead of returning.
            val descriptionContent = binding2?.describeContent?.text.toString().trim()
            if (TextUtils.isEmpty(descriptionContent)) {
                ZKToastUtils.showShort(this, "请输入历程")
            } else {
                val intent = Intent().apply {
                    putExtra("descriptionContent", descriptionContent)
                }
                // The caller gets the text only on this path; leaving the screen any other way
                // sends no description back.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * The watcher acts only after an edit, so the button starts in whatever state the layout gives
     * it.
     */
    private fun textChangedListener() {
        binding2?.describeContent?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // This check uses the untrimmed text, so typing only spaces enables the button
                // even though the save handler will still reject it.
                if (s.toString().isNotEmpty()) {
                    binding2.tvDescribeSave.setEnabled(true)
                    binding2.tvDescribeSave.setBackgroundResource(R.drawable.bg_join_select)
                    binding2.tvDescribeSave.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding2.tvDescribeSave.setEnabled(false)
                    binding2.tvDescribeSave.setBackgroundResource(R.drawable.bg_eaecf2_radius_20)
                    binding2.tvDescribeSave.setTextColor(Color.parseColor("#ABAFB3"))
                }
            }
        })
    }
}
