/*
 * Lets the user pick an industry and a position on two routed selection screens, then opens the
 * salary report. Each picker is started for a result with its own request code. onActivityResult
 * stores the returned id and name and updates the matching label. The current ids go back to the
 * pickers on each open. The chosen industry name is also saved to shared preferences under
 * "industryName".
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.constant.ZKRequestCode
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityAverageSalaryBinding
import com.dranerio.inisland.recruitment.ui.viemodel.AverageSalaryViewModel

class ZKAverageSalaryActivity : ZKBaseActivity<ActivityAverageSalaryBinding, AverageSalaryViewModel>() {

    /**
     * All four stay null until a picker returns; they are set only in onActivityResult.
     */
    private var industryId: String? = null
    private var industryName: String? = null
    private var positionId: String? = null
    private var positionName: String? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_average_salary
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Sets the spacer to the status bar height so content sits below the status bar.
        binding.mFLStatus.minimumHeight = ZKStatusBarUtil.getStatusBarHeight(this)
        onClickListener()
    }

    private fun onClickListener() {
        binding?.btnBack?.setOnClickListener {
            finish()
        }
        // Passes the current industryId, which is null before the first pick, so the picker can
        // show the previous choice.
        binding?.slectIndustry?.setOnClickListener {
            ARouter.getInstance()
                .build("/home/QueryIndustry")
                .withString("industryId", industryId)
                .navigation(this, ZKRequestCode.AVERAGE_SALARY_SELECT_INDUSTRY)
        }
        binding?.slectPost?.setOnClickListener {
            ARouter.getInstance()
                    .build("/home/PositionSelect")
                    .withString("postId", positionId)
                    .navigation(this, ZKRequestCode.AVERAGE_SALARY_SELECT_POST)
        }
        // Checks the industry before the position, and checks names only, so a missing id does not
        // block the report.
        binding?.queryPay?.setOnClickListener { // 薪酬报告
            if (TextUtils.isEmpty(industryName)){
                ZKToastUtils.showShort(this, "请选择行业")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(positionName)) {
                ZKToastUtils.showShort(this, "请选择职位")
                return@setOnClickListener
            }
            ZKSalaryReportActivity.start(this, industryId, industryName, positionId, positionName)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so cancelling a picker keeps the previous
        // selection.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ZKRequestCode.AVERAGE_SALARY_SELECT_INDUSTRY -> {
                   // If data is null, the name and id both become null and the label is cleared,
                   // so the query check will ask for an industry again.
                   industryName = data?.getStringExtra("industryName")
                    binding?.industryName?.text = industryName
                    ZKSpUtil.getInstance().setStringValue("industryName", industryName)
                   industryId = data?.getStringExtra("industryId")
                }
                ZKRequestCode.AVERAGE_SALARY_SELECT_POST -> {
                    // Reads the "postId" and "postName" extras, which match the "postId" key sent
                    // to the picker.
                    positionId = data?.getStringExtra("postId")
                    positionName = data?.getStringExtra("postName")
                    binding?.tvPost?.text = positionName
                }
            }
        }
    }
}
