/*
 * Lets the user enter a company name, shows matching companies as they type, and sends either a
 * picked result or the checked name on to the next step. Each text change resets the list to page
 * 1, asks the view model for a search, and switches the hint block, the result list and the next
 * button's position. A picked or checked company goes through submitInfo. It records the company
 * in a draft bean, opens the create screen when there is no id and the verify screens otherwise,
 * then saves the draft. The draft is loaded in initData and reloaded in onResume, and a
 * verify-finish event closes the screen.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.internal.TextWatcherAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.bean.ZKCompanyInfoBean
import com.dranerio.common.event.ZKVerifyFinishEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyClaimBinding
import com.dranerio.inisland.recruitment.ui.adapter.InputCompanyAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.CompanyVerifyViewModel

@Route(path = "/Recruitment/companyClaim")
class ZKCompanyClaimActivity :
    ZKBaseActivity<ActivityCompanyClaimBinding, CompanyVerifyViewModel>() {
    /**
     * Layout params of the next button, captured in initView and changed by
     * setNextBtnLayoutParams; null until initView runs.
     */
    private var tvNextLp: RelativeLayout.LayoutParams? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_company_claim
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Assigned in initRv, which runs after initView adds the text watcher; the watcher reads it
     * only on later text changes.
     */
    private lateinit var mCompanyAdapter: InputCompanyAdapter
    private lateinit var mCompanyBean: ZKCompanyInfoBean

    private fun initTitleBar() {
        binding?.titleBar?.flTitle?.let {
            ZKStatusBarUtil.setPaddingTop(this, it)
            it.background = ContextCompat.getDrawable(mContext, R.drawable.base_bg_white_title)
        }
        binding?.titleBar?.btnBack?.setOnClickListener { finish() }

    }

    /**
     * Order matters: the bean must exist before initView reads its name, and tvNextLp must be
     * captured by initView before setNextBtnLayoutParams uses it.
     */
    override fun initData() {
        super.initData()
        mCompanyBean = ZKCommInfoUtil.getCompanyDraft() ?: ZKCompanyInfoBean()
        initTitleBar()
        initView()
        initRv()
        observeEvent()
        // Starts with the empty-text placement, below llAttention, even when a draft name was
        // filled in.
        setNextBtnLayoutParams("")
    }

    private fun observeEvent() {
        LiveEventBus.get(ZKVerifyFinishEvent::class.java).observe(this) {
            finish()
        }
    }

    private fun initView() {
        setNextState()
        tvNextLp = binding?.tvNext?.layoutParams as RelativeLayout.LayoutParams?
        binding?.tvNext?.setOnClickListener {
            val companyName = binding?.etCompany?.text?.trim().toString()
            if (companyName.isEmpty()) {
                ZKToastUtils.showShort(this, "公司名字不能为空")
                return@setOnClickListener
            }
            goCompanyCheck(companyName)
        }
        val companyName = mCompanyBean.name
        if (!companyName.isNullOrEmpty()) {
            // The draft name is set before the watcher is attached, so this prefill starts no
            // search.
            binding?.etCompany?.text = Editable.Factory.getInstance().newEditable(companyName)
            setTextCount(companyName)
            setNextState()
        }
        binding?.etCompany?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // Resets paging so each new query starts at page 1, because doSearch reads
                // currentPage.
                binding!!.rvCompany.currentPage = 1
                doSearch(s.toString())
                mCompanyAdapter.key = s.toString()
                setAttentionLayoutState(s.toString())
                setRvLayoutState(s.toString())
                setNextBtnLayoutParams(s.toString())
                setTextCount(s.toString())
                setNextState()
            }
        })
    }

    /**
     * The button is enabled only when the trimmed text is non-empty, so input of only spaces keeps
     * it disabled.
     */
    private fun setNextState() {
        val companyName = binding?.etCompany?.text?.trim().toString()
        binding?.tvNext?.apply {
            isEnabled = companyName.isNotEmpty()
            setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (isEnabled) R.color.white
                    else R.color.base_color_ABAFB3
                )
            )
            background = ContextCompat.getDrawable(
                mContext, if (isEnabled) R.drawable.bg_4d6bc2_radius_20
                else R.drawable.bg_eaecf2_radius_20
            )
        }
    }


    private fun initRv() {
        mCompanyAdapter = InputCompanyAdapter(R.layout.item_company_authenticate_input_company)
        binding?.rvCompany?.apply {
            setLayoutManager(LinearLayoutManager(this@ZKCompanyClaimActivity))
            adapter = mCompanyAdapter
            // The page argument is unused; doSearch reads rvCompany.currentPage instead.
            setiCommonRecyclerView(false) { page ->
                val companyName = binding?.etCompany?.text
                doSearch(companyName.toString())
            }
        }
        // A listed company is submitted with its own id and name, without the checkFirm step the
        // next button uses.
        mCompanyAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as SearchCompanyBean.DataBean
            val companyId = data.id
            val companyName = data.name
            submitInfo(companyId, companyName)
            // Setting the text after submitInfo fires the watcher, which starts a new search for
            // this name.
            binding?.etCompany?.text = Editable.Factory.getInstance().newEditable(data.name)
        }

    }

    /**
     * A null name sends no request.
     */
    private fun doSearch(companyName: String?) {
        val page = binding!!.rvCompany.currentPage
        if (companyName != null) {
            viewModel?.getCompany(companyName, page)
        }
    }

    private fun setTextCount(companyName: String?) {
        if (companyName != null) {
            // Shows the length over 46, e.g. "Acme" gives "4/46".
            binding?.tvTextCount?.text = String.format("%s/46", companyName.length)
        }
    }

    /**
     * Empty text puts the button below llAttention, and any text pins it to the parent bottom.
     * Each branch removes the other rule so the two never apply together.
     */
    private fun setNextBtnLayoutParams(companyName: String) {
        if (companyName.isEmpty()) {
            tvNextLp?.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            tvNextLp?.addRule(RelativeLayout.BELOW, binding?.llAttention?.id!!)
        } else {
            tvNextLp?.removeRule(RelativeLayout.BELOW)
            tvNextLp?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        binding?.tvNext?.layoutParams = tvNextLp

    }

    private fun setAttentionLayoutState(companyName: String) {
        binding?.llAttention?.visibility = if (companyName.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun setRvLayoutState(companyName: String) {
        binding?.rvCompany?.visibility = if (companyName.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * A null or empty id leads to company creation; any other id leads to verification. The draft
     * is saved after the navigation call.
     */
    fun submitInfo(companyId: String?, companyName: String) {
        mCompanyBean.name = companyName
        mCompanyBean.id = companyId

        if (companyId.isNullOrEmpty()) {
            // goCreateCompany passes the trimmed text of the input field, not this companyName
            // argument.
            goCreateCompany()
        } else {
            goCompanyRealNameVerify()
        }
        // 保存草稿数据
        ZKCommInfoUtil.saveCompanyDraft(mCompanyBean)
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        if (viewModel != null) {
            // Search results fill rvCompany, and errors go to its exception display.
            viewModel!!.companyListData.observe(this) { resultState ->
                parseState(resultState, { data ->
                    binding?.rvCompany?.setListData(data)
                }, {
                    binding?.rvCompany?.setAppException(it)
                })
            }

            // Handles the result of checkFirm. An isDisabled value of "1" shows the blacklist
            // toast and stops; otherwise the returned company is submitted, and a null name
            // throws.
            viewModel!!.companyData.observe(this) { resultState ->
                parseState(resultState, { data ->
                    if (TextUtils.equals(data.isDisabled, "1")) {
                        ZKToastUtils.showShort(mContext, "企业出现违规，已拉入黑名单")
                    } else {
                        submitInfo(data.id, data.name!!)
                    }
                }, {
                    ZKToastUtils.showShort(mContext, it.errorMsg)
                })
            }
        }
    }

    private fun goCreateCompany() {
        val companyName = binding?.etCompany?.text?.trim().toString()
        ZKCreateCompanyActivity.start(this, companyName)

    }

    private fun goCompanyRealNameVerify() {
        val uInfo = ZKCommInfoUtil.getUserInfo()
        // Only an isCertify value of "1" opens the license page; any other value, or missing user
        // info, opens the real-name page.
        if (TextUtils.equals(uInfo?.isCertify, "1")) {
            ARouter.getInstance().build("/Recruitment/companyLicense").navigation()
        } else {
            ARouter.getInstance().build("/Recruitment/companyVerifyRealName")
                .navigation()
        }

    }

    private fun goCompanyCheck(companyName: String) {
        viewModel?.checkFirm(companyName)

    }


    override fun onResume() {
        super.onResume()
        // Reloads the draft another screen may have saved, and keeps the current bean when none is
        // stored.
        mCompanyBean = ZKCommInfoUtil.getCompanyDraft() ?: mCompanyBean
    }

}
