/*
 * Lets the user pick an industry for their profile and submit it. initData wires the result
 * observer, the click listeners and the bus listener, then fills the label from stored user info.
 * Tapping the industry row opens ZKSearchIndustryActivity with request code 101, and its result
 * updates mUserBean and the label. Next sends the chosen id with the token through the view model;
 * success opens the follow screen and finishes, and failure shows the error message. Pressing back
 * stores mUserBean again, and any ZKModuleMainPageEvent on the bus closes the screen.
 */
package com.dranerio.inisland.home.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.event.ZKModuleMainPageEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ActivityCompleteIndustryBinding
import com.dranerio.inisland.home.ui.viewmodel.CompleteInformationViewModel

/**
 * 完善信息，选择行业
 */
@Route(path = "/home/CompleteIndustry")
class CompleteIndustryActivity : ZKBaseActivity<ActivityCompleteIndustryBinding, CompleteInformationViewModel>() {

    /**
     * Loaded from stored user info in initParams and changed in place by onActivityResult. When it
     * is null, a picked industry only changes the label, so Next keeps showing the prompt toast.
     */
    var mUserBean: ZKUserInfo? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_complete_industry
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        createObserver()
        clickListener()
        observeEvent()
        initParams()
    }

    private fun initParams() {
        mUserBean = ZKCommInfoUtil.getUserInfo()
        mUserBean?.let {
            // Only a non-empty stored industry fills the label and restyles Next; otherwise the
            // layout's own state stays.
            if (!TextUtils.isEmpty(it.industry)) {
                with(binding) {
                    jobAddress.text = it.industry
                    resetNextState()
                }
            }
        }
    }

    private fun observeEvent() {
        LiveEventBus.get(ZKModuleMainPageEvent::class.java)
            .observe(this) {
                finish()
            }
    }

    private fun clickListener() {
        binding.layoutJob.setOnClickListener {
            val searchIntent = Intent(this, ZKSearchIndustryActivity::class.java)
            // Sends the current id, or null when none is chosen yet.
            searchIntent.putExtra("industryId", mUserBean?.industryId)
            // The same code 101 is checked in onActivityResult to pick out this result.
            startActivityForResult(searchIntent, 101)
        }
        binding.tvNext.setOnClickListener {
            // Checks the id, not the name, so a null or empty id stops here with a toast.
            if (TextUtils.isEmpty(mUserBean?.industryId)) {
                ZKToastUtils.showLong(this, "请选择行业")
                return@setOnClickListener
            }
            // The empty check above means the id is not null here, so the !! does not throw.
            viewModel?.improveIndustry(mUserBean?.industryId!!, ZKCommInfoUtil.getToken())
        }
    }

    private fun createObserver() {
        viewModel?.personalData?.observe(this) { resultState ->
            parseState(resultState, { data ->
                ZKAddAllFollowActivity.startAddAllFollowActivity(mActivity)
                finish()
            }, {
                ZKToastUtils.showShort(mContext, it.errorMsg)
            })
        }
    }

    /**
     * 接收从搜索页面返回的数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes leave the selection unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            val industryName = data?.getStringExtra("industryName")
            mUserBean?.industry = industryName
            // A missing extra sets the id to null, which makes Next show the prompt again.
            mUserBean?.industryId = data?.getStringExtra("industryId")
            binding.jobAddress.text = industryName
            resetNextState()
        }
    }

    /**
     * Background and colours change every time; only isEnabled depends on the name. For example, a
     * null industryName still restyles Next but disables it.
     */
    private fun resetNextState() {
        binding.tvNext.setBackgroundResource(R.drawable.bg_join_select)
        binding.tvNext.setTextColor(Color.parseColor("#FFFFFF"))
        binding.jobAddress.setTextColor(Color.parseColor("#333333"))
        binding.tvNext.isEnabled = !TextUtils.isEmpty(mUserBean?.industry)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the picked industry is stored even when it was never submitted.
        mUserBean?.let { ZKCommInfoUtil.saveUserInfo(it) }
    }
}
