package com.netease.nim.uikit.common.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.netease.nim.uikit.BR
import com.netease.nim.uikit.R
import com.netease.nim.uikit.databinding.ActivityTeamIntroduceBinding
import com.netease.nimlib.sdk.auth.LoginInfo
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil

class TeamIntroduceActivity:ZKBaseActivity<ActivityTeamIntroduceBinding,IMViewModel>(),TextWatcher {

    private var teamId: String? = null
    private  var teamInfo:String? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_team_introduce
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this,findViewById(R.id.fl_title))
        ZKStatusBarUtil.setDarkMode(this)

        teamId = intent.getStringExtra("team_id")
        teamInfo = intent.getStringExtra("team_info")
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        findViewById<EditText>(R.id.etInput).setText(teamInfo)
        // Seeds the length counter from the passed-in text; setText above runs before the watcher
        // is added, so onTextChanged does not fire for it. When teamInfo is null the counter keeps
        // its layout default.
        teamInfo?.let { calculateInput(it) }
        // Registered after the initial setText so only user edits reach calculateInput.
        findViewById<EditText>(R.id.etInput).addTextChangedListener(this)
        findViewById<TextView>(R.id.tvFinish).setOnClickListener {
            onChangeTeamInfo()
        }
    }

    /**
     *  * This method is called to notify you that, within <code>s</code>,
     * the <code>count</code> characters beginning at <code>start</code>
     * are about to be replaced by new text with length <code>after</code>.
     * It is an error to attempt to make changes to <code>s</code> from
     * this callback.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
    /**
     *  * This method is called to notify you that, within <code>s</code>,
     * the <code>count</code> characters beginning at <code>start</code>
     * have just replaced old text that had length <code>before</code>.
     * It is an error to attempt to make changes to <code>s</code> from
     * this callback.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        calculateInput(s.toString())
    }

    @SuppressLint("SetTextI18n")
    private fun calculateInput(content:String){
        // Shows characters used against 40, e.g. "Hello" gives "5/40". This only displays the
        // count and does not cut the input.
        findViewById<TextView>(R.id.tv_content_length).text = "${content.length}/40"

    }

    override fun afterTextChanged(s: Editable?) {

    }
    private fun onChangeTeamInfo(){
        // The stored login bean must be present and non-empty before it is parsed. Otherwise the
        // save tap does nothing.
        if(ZKSpUtil.getInstance().getBean("imlogininfo")  !=  null
            &&  "" !=  ZKSpUtil.getInstance().getBean("imlogininfo")){
            val  gson = Gson()
            val info = gson.fromJson(ZKSpUtil.getInstance().getBean("imlogininfo") ,LoginInfo::class.java)
            teamId?.let {
                // Sends the whole edit box text as the new intro, with type "4"; a null teamId
                // skips the request.
                viewModel.onChangeTeamInfo(it ,findViewById<EditText>(R.id.etInput).text.toString() ,
                    info.account!! ,"4")
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel.onChangeTeamInfoData.observe(this) {
                resultState->
            parseState(resultState,{
                // The screen closes only on success. On failure the dialog is dismissed and the
                // user stays on the page to retry.
                finish()
            }, {
                dismissDialog()
                it.printStackTrace()
            })
        }
    }


}
