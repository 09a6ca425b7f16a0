/*
 * Collects a real name and ID number, sends them with a biz code to the view model, and uses the
 * returned certify id and url to launch face verification. The verifier's resultStatus is stored
 * in aliCode, and either the callback or onResume then asks the view model for the outcome. A
 * successful outcome marks the cached user as certified. The screen then either posts
 * ZKVerifyFinishEvent and closes, or routes to the company licence screen. fromMine, waitForResult
 * and aliCode are shared between the callbacks and decide when a query runs.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.google.android.material.internal.TextWatcherAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.event.ZKVerifyFinishEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKInputUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.TitleView
import com.dranerio.common.widget.ZKFakeBoldTextView
import com.dranerio.core.log.ZKLog
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.ZKFaceVerifyData
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyVerifyRealNameBinding
import com.dranerio.inisland.recruitment.ui.viemodel.CompanyVerifyViewModel
import com.dranerio.verify.IFaceVerifyCall
import com.dranerio.verify.ZKFaceVerify

@Route(path = "/Recruitment/companyVerifyRealName")
class ZKCompanyRealNameVerifyActivity :
    ZKBaseTitleActivity<ActivityCompanyVerifyRealNameBinding, CompanyVerifyViewModel>() {
    /**
     * Read from the "fromMine" extra; it decides whether the tip gets a second line and which path
     * dealFaceVerifySuccess takes.
     */
    private var fromMine = false
    /**
     * Set once the face-verify callback returns, and cleared by queryVerifyResult, so each
     * callback leads to at most one query from onResume.
     */
    private var waitForResult = false
    private val scheme = "recruitment://company/realNameVerify?queryResult=true";
    /**
     * Starts as "0", so the first onResume queries the result. Both faceVerifyData branches reset
     * it to "", which stops further resume-time queries until a new callback arrives.
     */
    private var aliCode: String? = "0"

    override val layoutId: Int get() = R.layout.activity_company_verify_real_name

    override fun initVariableId(): Int = BR.viewModel

    override fun customTitleView(titleView: TitleView) {
        titleView.run {
            setColor(Color.WHITE)
            setStyle(TitleView.Style.ROUND_CORNER)
            setBottomBackgroundColor(Color.parseColor("#F4F5FA"))
        }
    }

    override fun onInit() {
        initView();
        observeEvent();
    }

    private fun queryVerifyResult() {
        waitForResult = false
        // The !! throws if no user id is stored; the result comes back through faceVerifyData.
        viewModel?.getFaceVerify(ZKCommInfoUtil.getUserId()!!)
    }

    private fun observeEvent() {
        // Any ZKVerifyFinishEvent closes this screen, including the one dealFaceVerifySuccess
        // posts.
        LiveEventBus
            .get(ZKVerifyFinishEvent::class.java)
            .observe(this,  {
                finish()
            })
    }

    private fun initView() {
        fromMine=intent.getBooleanExtra("fromMine",false);

        // Runs before the text listeners are attached, so the button starts in the state matching
        // the current field text.
        setNextState();

        val stringBuilder=StringBuilder();
        stringBuilder.append("完成实名认证，可获得平台身份标识“已实名”");
        if(!fromMine){
            stringBuilder.appendLine()
            stringBuilder.append("同时，企业认证时需要优先实名认证。");

        }
        findViewById<TextView>(R.id.tvRealNameTitleTip).text=stringBuilder.toString();


        // The empty checks repeat setNextState's rule and show a toast naming the missing field.
        findViewById<ZKFakeBoldTextView>(R.id.tvNext).setOnClickListener {
            val realName=findViewById<EditText>(R.id.etRealName).text.toString().trim()
            val idCard=findViewById<EditText>(R.id.etIdCard).text.toString().trim()
            if (TextUtils.isEmpty(realName)) {
                ZKToastUtils.showShort(mActivity, "真实姓名不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(idCard)) {
                ZKToastUtils.showShort(mActivity, "身份证号不能为空")
                return@setOnClickListener
            }
            // The response is delivered through realNameData, observed in onCreateObserver.
            viewModel?.subRealNameInfo(
                ZKCommInfoUtil.getUserId()!!,
                ZKFaceVerify.getBizCode(mContext),
                idCard,
                realName
            )

            ZKInputUtil.hideInputMethod(mActivity, binding2.etIdCard)
        }
        findViewById<EditText>(R.id.etRealName).addTextChangedListener(object : TextWatcherAdapter(){
            override fun afterTextChanged(s: Editable) {
                 setNextState()
            }
        })
        findViewById<EditText>(R.id.etIdCard).addTextChangedListener(object : TextWatcherAdapter(){
            override fun afterTextChanged(s: Editable) {
                setNextState()
            }
        })

    }

    private fun setNextState() {
        val realName=findViewById<EditText>(R.id.etRealName).text.toString().trim()
        val idCard=findViewById<EditText>(R.id.etIdCard).text.toString().trim()

        val tvNext=findViewById<ZKFakeBoldTextView>(R.id.tvNext);
        // Both trimmed values must be non-empty, so whitespace-only input keeps the button
        // disabled; the colour and background then follow isEnabled.
        tvNext.isEnabled = !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(idCard);
        tvNext.setTextColor(if(tvNext.isEnabled)ContextCompat.getColor(mContext,R.color.white)
        else ContextCompat.getColor(mContext,R.color.base_color_ABAFB3)
        )
        tvNext.background=if(tvNext.isEnabled)ContextCompat.getDrawable(mContext,R.drawable.bg_4d6bc2_radius_20)
        else ContextCompat.getDrawable(mContext,R.drawable.bg_eaecf2_radius_20)
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.run {
            realNameData.observe(this@ZKCompanyRealNameVerifyActivity, Observer { resultState ->
                parseState(resultState, {
                    dealFaceVerify(it)
                }, {
                    // The error message is always shown, and code 406100 also takes the success
                    // path.
                    ZKToastUtils.showShort(mActivity, it.errorMsg)
                    if (it.errCode == 406100) {//用户已经实名认证
                        dealFaceVerifySuccess()
                    }
                })
            })
            //查询认证结果
            faceVerifyData.observe(this@ZKCompanyRealNameVerifyActivity, Observer { resultState ->
                parseState(resultState, {
                    ZKToastUtils.showShort(mActivity, it.tips)
                    dealFaceVerifySuccess()
                    aliCode = ""
                }, {
                    // Only a failure of the query triggered by the initial "0" value is silent;
                    // later failures show their message.
                    if (aliCode != "0") {
                        ZKToastUtils.showShort(mActivity, it.errorMsg)
                    }
                    aliCode = ""
                })
            })

        }
    }

    private fun dealFaceVerifySuccess() {
        val userInfo = ZKCommInfoUtil.getUserInfo()
        // The cached user info is updated in place and saved; a null user skips the assignment but
        // is still passed to saveUserInfo.
        userInfo?.certify = "1"
        ZKCommInfoUtil.saveUserInfo(userInfo)
        if (fromMine) {
            LiveEventBus
                .get(ZKVerifyFinishEvent::class.java)
                .post(ZKVerifyFinishEvent())
            finish()
        } else {
            // Navigates without finishing, so this screen stays on the back stack.
            ARouter.getInstance().build("/Recruitment/companyLicense")
                .navigation()

        }
    }

    private fun dealFaceVerify(data: ZKFaceVerifyData) {
        // Face verification starts only when both certify_id and url are non-empty; otherwise the
        // server tips are shown.
        if (!TextUtils.isEmpty(data.certify_id) && !TextUtils.isEmpty(data.url)) {
            val faceData = JSONObject()
            faceData["bizCode"] = ZKFaceVerify.getBizCode(mContext)
            faceData["url"] = data.url
            faceData["certifyId"] = data.certify_id

            ZKFaceVerify.startFaceVerify(mActivity, faceData, object : IFaceVerifyCall {
                override fun onResponse(response: Map<String, String>?) {
                    // A null response leaves aliCode null, which matches no code either here or in
                    // onResume.
                    aliCode = response?.get("resultStatus")
                    ZKLog.d("aliCode=" + aliCode)
                    waitForResult = true
                    // "9000" queries at once, and because that clears waitForResult, onResume does
                    // not query again. "9001" waits for onResume instead.
                    if (aliCode == "9000") {
                        queryVerifyResult()
                    }
                }
            })
        } else {
            ZKToastUtils.showShort(this, data.tips)
        }
    }

    private fun getFaceVerifyStatus(resultStatus: String?) = if (resultStatus == "9000") "2"
    else if (resultStatus == "9001") "1" else "3"

    override fun onResume() {
        super.onResume()
        // A query runs on resume when aliCode is "0", or when a callback with "9000" or "9001" is
        // still pending. For example, after a callback with "9001", waitForResult is true, so this
        // evaluates to true. After a callback with "9000" has already queried, waitForResult is
        // false, so it evaluates to false.
        val isQuery = (waitForResult && (aliCode == "9000" || aliCode == "9001")) || aliCode == "0"
        ZKLog.d("onResume_isQuery=" + isQuery)
        if (isQuery) {
            queryVerifyResult()
        }
    }
}
