/*
 * Loads one job using the id in its intent and fills the page from the result. The apply, collect
 * and chat buttons each call the view model; their observers then flip the matching 0/1 string in
 * jobDetail and redraw only that control. jobDetail is null until the first load succeeds, so
 * collect, chat and share do nothing before then. A tap on a similar job opens another copy of
 * this page with that job's id.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.im.IIMBridge
import com.dranerio.common.ext.parseState
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.getCombination
import com.dranerio.common.utils.showShareDialog
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.JobDetailBean
import com.dranerio.inisland.recruitment.bean.Recommend
import com.dranerio.inisland.recruitment.databinding.ActivityZkJobDetailBinding
import com.dranerio.inisland.recruitment.ui.adapter.SameJobAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.TalentInfoViewModel

/**
 * description : 职位详情：投递简历、收藏职位、和招聘者沟通，下面是相似职位
 */
@Route(path = "/Recruitment/ZKJobDetailActivity")
class ZKJobDetailActivity : ZKBaseActivity<ActivityZkJobDetailBinding, TalentInfoViewModel>() {

    private var jobId: String? = null
    private var jobDetail: JobDetailBean? = null
    private var sameJobAdapter: SameJobAdapter? = null

    companion object {
        /**
         * This is the intent key for the job id. getJobDetail closes the page when the value is
         * missing or empty.
         */
        const val JOB_ID = "job_id"

        /**
         * 打开职位详情
         * @param id 职位id
         */
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, ZKJobDetailActivity::class.java)
            intent.putExtra(JOB_ID, id)
            context.startActivity(intent)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_zk_job_detail

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        jobId = intent.getStringExtra(JOB_ID)
        sameJobAdapter = SameJobAdapter(this)
        binding.rlvSameJob.layoutManager = LinearLayoutManager(this)
        binding.rlvSameJob.adapter = sameJobAdapter
        sameJobAdapter?.setOnClick(object : SameJobAdapter.OnItemClick {
            override fun onItemClickListener(id: String) {
                // Opens a new detail page on top of this one instead of reloading it, so going
                // back returns to the previous job.
                startActivity(this@ZKJobDetailActivity, id)
            }
        })
        binding.ivBack.setOnClickListener { finish() }
        binding.ivCollect.setOnClickListener { collectJob() }
        binding.ivShare.setOnClickListener { share() }
        // Applying needs only the id, so it can be sent before the details load. The button is
        // disabled once isApplied is "1".
        binding.tvApply.setOnClickListener { jobId?.let { viewModel.onApplyJob(it) } }
        binding.tvTalkChat.setOnClickListener { communicate() }
        binding.ctlCompanyInfo.setOnClickListener {
            // Opens the company page only when the loaded job has a firm id.
            jobDetail?.firmJobPost?.firm?.id?.let { ZKCompanyDetailActivity.startActivity(this, it) }
        }
        getJobDetail()
    }

    private fun getJobDetail() {
        val id = jobId
        // An empty id cannot be requested, so the page shows a toast and closes without sending
        // the request.
        if (id.isNullOrEmpty()) {
            ZKToastUtils.showShort(this, getString(R.string.common_param_error))
            finish()
            return
        }
        showLoadingView()
        viewModel.getJobDetail(id)
    }

    override fun onCreateObserver() {
        viewModel.jobDetailData.observe(this) { state ->
            parseState(state, {
                showContentView()
                setJobDetail(it)
            }, {
                // The error view's retry runs getJobDetail again, which checks the id again and
                // shows the loading view.
                showErrorView(it.errorMsg) { getJobDetail() }
            })
        }
        viewModel.applyJobData.observe(this) { state ->
            parseState(state, {
                // The response body is not used. The local flag is set and the button redrawn, so
                // the page does not have to reload.
                jobDetail?.isApplied = "1"
                setApplyState()
                ZKToastUtils.showShort(this, "投递成功")
            }, {
                ZKToastUtils.showShort(this, it.errorMsg)
            })
        }
        viewModel.onCollectJobData.observe(this) { state ->
            parseState(state, {
                // collectJob sent the opposite of this flag, so on success the flag is toggled.
                // "1" becomes "0" with the cancel toast, and any other value becomes "1".
                val collected = jobDetail?.isCollected == "1"
                jobDetail?.isCollected = if (collected) "0" else "1"
                setCollectState()
                ZKToastUtils.showShort(this, if (collected) "已取消收藏" else "收藏成功")
            }, {
                ZKToastUtils.showShort(this, it.errorMsg)
            })
        }
        viewModel.onCommunicateData.observe(this) { state ->
            parseState(state, {
                // After the first successful contact this flag is set, so the next tap opens the
                // chat directly without sending a request.
                jobDetail?.isCommunicated = "1"
                setChatState()
                startChat()
            }, {
                ZKToastUtils.showShort(this, it.errorMsg)
            })
        }
    }

    private fun setJobDetail(detail: JobDetailBean) {
        jobDetail = detail
        val post = detail.firmJobPost
        binding.tvJobName.text = post?.name
        binding.tvJobSalary.text = post?.salary.getCombination(post?.salaryMonthStr)
        binding.tvCity.text = post?.cityName
        binding.tvEducation.text = post?.degreeZh
        binding.tvExperience.text = post?.experienceTypeZh
        binding.tvPostDesc.text = post?.desc
        val creator = post?.creator
        ZKImageLoaderUtil.getInstance().loadRound(creator?.avatar, this, binding.ivHRAvatar)
        binding.tvHRName.text = creator?.name
        binding.tvHRPost.text = creator?.firmName.getCombination(creator?.firmJob)
        val firm = post?.firm
        ZKImageLoaderUtil.getInstance().loadCorners(firm?.logo, this, binding.ivCompanyLogo, ZKDpUtil.dp2px(8))
        binding.tvCompanyName.text = firm?.name
        binding.ivCompanyConfirm.visibility = if (firm?.isCertification == "1") View.VISIBLE else View.GONE
        // Only the parts that are present and not empty are joined, with two spaces between them.
        // For example, industry "A", financing "" and a null headcount give just "A".
        binding.tvCompanyInfo.text = listOfNotNull(firm?.industryName, firm?.financingTypeZh, firm?.personnelTypeZh)
            .filter { it.isNotEmpty() }.joinToString("  ")
        binding.tvCompanyDesc.text = firm?.introduce
        binding.tvAddress.text = firm?.address
        binding.tvAddress.visibility = if (firm?.address.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null recommendation list becomes an empty list.
        sameJobAdapter?.setData(ArrayList<Recommend>(detail.recommendList.orEmpty()))
        // 自己发布的职位不能投递和沟通
        binding.layoutChat.visibility =
            if (creator?.id != null && creator.id == ZKCommInfoUtil.getUserId()) View.GONE else View.VISIBLE
        // The three state setters read jobDetail, so they must run after jobDetail has been stored
        // above.
        setCollectState()
        setApplyState()
        setChatState()
    }

    private fun setCollectState() {
        binding.ivCollect.setImageResource(
            if (jobDetail?.isCollected == "1") R.drawable.ic_vector_icon_collected else R.drawable.ic_vector_icon_collect
        )
    }

    private fun setApplyState() {
        val applied = jobDetail?.isApplied == "1"
        // Disabled once applied, so this page cannot send the request a second time. The label,
        // background and text colour change together with it.
        binding.tvApply.isEnabled = !applied
        binding.tvApply.text = getString(if (applied) R.string.recruitment_applied else R.string.recruitment_apply)
        binding.tvApply.setBackgroundResource(if (applied) R.drawable.bg_eaecf2_radius_20 else R.drawable.bg_4d6bc2_radius_20)
        binding.tvApply.setTextColor(getColor(if (applied) R.color.base_color_ABAFB3 else R.color.white))
    }

    private fun setChatState() {
        binding.tvTalkChat.text = getString(
            if (jobDetail?.isCommunicated == "1") R.string.recruitment_continue_chat else R.string.recruitment_talk_chat
        )
    }

    private fun collectJob() {
        // The collect call takes an int, so a job id that is not a number makes the tap do
        // nothing. For example, "123" sends 123 with 1 when the job is not yet collected. The call
        // also waits for the details, because the flag to send comes from them.
        val id = jobId?.toIntOrNull() ?: return
        if (jobDetail == null) return
        viewModel.onCollectJob(id, if (jobDetail?.isCollected == "1") 0 else 1)
    }

    /**
     * 和发布职位的招聘者沟通；已沟通过的直接进入聊天
     */
    private fun communicate() {
        val creatorId = jobDetail?.firmJobPost?.creator?.id
        // With no recruiter id, the tap is ignored.
        if (creatorId.isNullOrEmpty()) return
        if (jobDetail?.isCommunicated == "1") {
            startChat()
        } else {
            viewModel.onCommunicate("1", jobId.toString(), creatorId)
        }
    }

    private fun startChat() {
        // The chat screen comes from the IM bridge, looked up by its simple class name. If that
        // bridge is not registered or is not an IIMBridge, nothing opens.
        val creatorId = jobDetail?.firmJobPost?.creator?.id ?: return
        (ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName) as? IIMBridge)
            ?.startP2PSession(this, creatorId)
    }

    private fun share() {
        val post = jobDetail?.firmJobPost ?: return
        // The share title is the job name and the salary text joined by a space.
        val title = post.name + " " + post.salary.getCombination(post.salaryMonthStr)
        showShareDialog(this, title, post.firm?.logo, jobDetail?.shareUrl, post.firm?.name, jobId, "5")
    }
}
