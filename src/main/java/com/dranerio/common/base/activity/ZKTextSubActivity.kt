/*
 * Provides a text-entry screen that is opened for a result and hands the edited text back to the
 * caller. A caller normally starts it through goZKTextSubActivity, which packs every setting into
 * intent extras. initData reads those extras, falling back to field defaults, and then chooses
 * between two modes. The read-only mode only shows the text and hides both submit buttons. The
 * editable mode registers a TextWatcher and then initView lays out the screen. The watcher keeps
 * oldTextString equal to the accepted text, caps it at textNumMax code points, updates the counter
 * and restyles the buttons through checkSubmit; onSubmitClick returns oldTextString under the
 * extra key held in content.
 */
package com.dranerio.common.base.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dranerio.common.BR
import com.dranerio.common.R
import com.dranerio.common.base.viewmodel.TextSubViewModel
import com.dranerio.common.databinding.ActivityBaseTextSubBinding
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.util.getDp

class ZKTextSubActivity : ZKBaseActivity<ActivityBaseTextSubBinding, TextSubViewModel>() {
    private var textNum: TextView? = null
    /**
     * Holds the code-point count of the trimmed text from the last onTextChanged; initView shows
     * it in the counter.
     */
    private var textNumCur = 0
    private var topTitle = "顶部标题"
    private var submitBtText = "保存"
    private var hintText = "输入框提示内容"
    private var textNumMax = 0
    private var editHeight = 0
    private var submitBtPosition = 0
    private var textNumMaxPosition = 0

    /**
     * Holds the current accepted text, which is what submit returns. beforeTextChanged sets it to
     * the pre-edit text, and afterTextChanged then sets it to the new or truncated text.
     */
    private var oldTextString = ""
    private var enteredContext = ""
    private var tips = ""
    /**
     * Names the extra key of the returned text. "content" applies only when the RESULT_NAME extra
     * is absent.
     */
    private var content = "content"
    private var type = ""
    private var submitBt: TextView? = null
    private var isCanNull: Boolean = false
    private var unit: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_base_text_sub
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        ZKStatusBarUtil.setPaddingTop(this, findViewById<ConstraintLayout>(R.id.clTextSubTitle))
        if (intent.getStringExtra(TOP_TITLE) != null) {
            topTitle = intent.getStringExtra(TOP_TITLE)!!
        }
        if (intent.getStringExtra(SUBMIT_BT_TEXT) != null) {
            submitBtText = intent.getStringExtra(SUBMIT_BT_TEXT)!!
        }
        if (intent.getStringExtra(HINT_TEXT) != null) {
            hintText = intent.getStringExtra(HINT_TEXT)!!
        }
        if (intent.getStringExtra(ENTERED_CONTEXT) != null) {
            enteredContext = intent.getStringExtra(ENTERED_CONTEXT)!!
        }
        if (intent.getStringExtra(TIPS) != null) {
            tips = intent.getStringExtra(TIPS)!!
        }
        if (intent.getStringExtra(RESULT_NAME) != null) {
            content = intent.getStringExtra(RESULT_NAME)!!
        }
        // Each int and boolean default here is used only when the extra is missing.
        textNumMax = intent.getIntExtra(TEXT_NUM_MAX, 500)
        editHeight = intent.getIntExtra(EDIT_HEIGHT, 240)
        submitBtPosition = intent.getIntExtra(SUBMIT_BT_POSITION, 0)
        textNumMaxPosition = intent.getIntExtra(TEXT_NUM_MAX_POSITION, 0)
        isCanNull = intent.getBooleanExtra(IS_CAN_NULL, false)
        // A missing "type" extra becomes the string "null" through the template, and that leads to
        // the editable branch. goZKTextSubActivity never sets "type".
        type = "${intent.getStringExtra("type")}"
        // Type "1" for a non-admin user: show the content only, without submit buttons
        if (type=="1"&&ZKCommInfoUtil.getUserInfo()?.isFirmAdmin()!="1"){
            // The read-only branch skips both textChanged and initView. The title and hint are not
            // set, and the counter uses UTF-16 length rather than code points.
            this.binding?.etTextSub?.setText(enteredContext)
            findViewById<TextView>(R.id.tvCanTextNum).let {
                it?.text = String.format("%s/%s%s", findViewById<EditText>(R.id.etTextSub)?.text?.length, textNumMax,unit)
            }
            findViewById<TextView>(R.id.btnSubmit)
                .visibility = View.GONE
            findViewById<TextView>(R.id.btnSubmitRightTop).visibility = View.GONE
        }else{
            // The watcher must be registered before initView. Then the setText of enteredContext
            // in initView fires it, so textNumCur and oldTextString already reflect the prefilled
            // text.
            textChanged()
            initView()
        }
        // The buttons are wired in both modes, even where they are hidden.
        onClick()
    }


    private fun initView() {
        binding?.tvTextSubTitle?.text = topTitle
        binding?.etTextSub?.hint = hintText
        binding?.etTextSub?.minHeight = editHeight.getDp()
        if (!enteredContext.isNullOrEmpty()) {
            binding?.etTextSub?.setText(enteredContext)
        }
        // Only 0 (bottom button) and 1 (top-right) are handled. Any other value leaves submitBt
        // null, and no button is made visible here.
        when (submitBtPosition) {
            0 -> submitBt = binding?.btnSubmit
            1 -> submitBt = binding?.btnSubmitRightTop
        }
        submitBt?.visibility = View.VISIBLE
        submitBt?.text = submitBtText

        // The counter view is picked the same way. If the binding view is null, a detached
        // TextView absorbs the updates. Positions other than 0 and 1 leave textNum null, and the
        // counter is never written.
        when (textNumMaxPosition) {
            0 -> {
                binding?.tvCanTextNum?.visibility = View.VISIBLE
                binding?.tvCanTextNum2?.visibility = View.GONE
                binding?.tvCanTextNum.let {
                    textNum = it ?: TextView(this)
                }
            }
            1 -> {
                binding?.tvCanTextNum?.visibility = View.GONE
                binding?.tvCanTextNum2?.visibility = View.VISIBLE
                binding?.tvCanTextNum2.let {
                    textNum = it ?: TextView(this)
                }
                // The extra 30dp bottom padding leaves room for the counter placed at the bottom
                // of the input.
                binding?.etTextSub?.setPadding(16.getDp(), 16.getDp(), 16.getDp(), 30.getDp())
            }
        }
        // This runs after the position block, so it replaces that padding. For example, textNumMax
        // 20 with position 1 ends with 16dp bottom padding, not 30dp.
        if (textNumMax <= 20) {
            binding?.etTextSub?.setPadding(16.getDp(), 16.getDp(), 55.getDp(), 16.getDp())
            binding?.etTextSub?.gravity = Gravity.CENTER_VERTICAL
            binding?.etTextSub?.setSingleLine(false)
        }
        // By now textNumCur holds the count of the prefilled text, because the watcher fired while
        // textNum was still unassigned.
        textNum?.text = String.format("%s/%s%s", textNumCur, textNumMax,unit)
        if (!tips.isNullOrEmpty()) {
            binding?.tips?.visibility=View.VISIBLE
            binding?.tips?.text=tips
        }
        if (!enteredContext.isNullOrEmpty() && enteredContext.length > 0) {
            binding?.etTextSub?.setSelection(binding?.etTextSub?.text?.length ?: 0)
        }
        // Sets the initial button style from the prefilled text.
        checkSubmit(enteredContext?:"")
    }


    private fun onClick() {
        binding?.ivBack?.setOnClickListener {
            onIvBackClick()
        }
        binding?.btnSubmit?.setOnClickListener {
            onSubmitClick()
        }
        binding?.btnSubmitRightTop?.setOnClickListener {
            onSubmitClick()
        }
    }

    private fun onIvBackClick() {
        finish()
    }


    /**
     * With isCanNull set, the text is returned even when it is empty. Otherwise a blank text makes
     * the click do nothing and gives no feedback.
     */
    private fun onSubmitClick() {
        if (isCanNull) {
            setResult(RESULT_OK, Intent().putExtra(content, oldTextString))
            finish()
        } else {
            if (oldTextString != "" && oldTextString.isNotBlank()) {
                setResult(RESULT_OK, Intent().putExtra(content, oldTextString))
                finish()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun textChanged() {
        binding?.etTextSub?.addTextChangedListener(object : TextWatcher {
            var start = 0
            var count = 0
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                this.start = start
                this.count = count
                // Counts code points of the trimmed text, so surrounding spaces are not counted. A
                // character outside the Basic Multilingual Plane counts once, even though it is
                // two chars.
                textNumCur =
                    Character.codePointCount(s.trim(), 0, s.trim().length)
                textNum?.text =
                    String.format("%s/%s%s", textNumCur, textNumMax,unit)
                checkSubmit(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                oldTextString = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
                val newTextString = s.toString()
                // An unchanged text skips both the length check and the update.
                if (oldTextString != newTextString) {
                    val newTextCharCount =
                        Character.codePointCount(
                            newTextString,
                            0,
                            newTextString.length
                        )
                    // Cut the text back to the first textNumMax code points
                    if (newTextCharCount > textNumMax) {
                        // offsetByCodePoints(0, textNumMax) gives the char index just past the
                        // last allowed code point, so a surrogate pair is never split. With
                        // textNumMax 5, a pasted "abcdefg" becomes "abcde", and with textNumMax 0
                        // any input is cleared.
                        val result = newTextString.substring(
                            newTextString.offsetByCodePoints(0, 0),
                            newTextString.offsetByCodePoints(
                                0,
                                textNumMax
                            )
                        )
                        // setText re-enters this watcher. In that nested pass the truncated text
                        // is within the limit, so oldTextString becomes the truncated text before
                        // this call returns.
                        binding?.etTextSub?.setText(result)
                        binding?.etTextSub?.setSelection(result.length)
                        ZKToastUtils.showShort(
                            this@ZKTextSubActivity,
                            "字数已达上限"
                        )
                    } else {
                        oldTextString = newTextString
                    }
                }
                // Uses oldTextString rather than s, so the style follows the accepted, possibly
                // truncated text.
                checkSubmit(oldTextString)
            }
        })

    }

    private fun checkSubmit(contextString: String) {
        // With isCanNull set, the buttons always look enabled. The style is cosmetic only, because
        // onSubmitClick does its own check.
        if (contextString.isNotBlank() && contextString.isNotEmpty() || isCanNull) {
            binding?.btnSubmit?.setTextColor(
                ContextCompat.getColor(
                    this@ZKTextSubActivity,
                    R.color.base_color_ffffff
                )
            )
            binding?.btnSubmitRightTop?.setTextColor(
                ContextCompat.getColor(
                    this@ZKTextSubActivity,
                    R.color.base_color_333333
                )
            )
            binding?.btnSubmit?.setBackgroundResource(R.drawable.bg_4d6bc2_radius_20)
            binding?.btnSubmitRightTop?.setBackgroundResource(R.drawable.bg_white_radius_14)
        } else {
            // Only the visible button's text is greyed, while both backgrounds are switched.
            submitBt?.setTextColor(
                ContextCompat.getColor(
                    this@ZKTextSubActivity,
                    R.color.base_color_ABAFB3
                )
            )
            binding?.btnSubmit?.setBackgroundResource(R.drawable.bg_eaecf2_radius_20)
            binding?.btnSubmitRightTop?.setBackgroundResource(R.drawable.bg_eaecf2_radius_14)
        }

    }

    /**
     * Returns false to opt this screen out of the base class's swipe-back support.
     */
    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    companion object {
        const val TOP_TITLE = "topTitle"

        const val SUBMIT_BT_TEXT = "submitBtText"
        const val HINT_TEXT = "hintText"
        const val TEXT_NUM_MAX = "textNumMax"
        const val TEXT_NUM_MAX_POSITION = "textNumMaxPosition"
        const val EDIT_HEIGHT = "editHeight"
        const val SUBMIT_BT_POSITION = "submitBtPosition"
        const val IS_CAN_NULL = "isCanNull"
        const val ENTERED_CONTEXT = "enteredContext"
        const val TIPS = "tips"
        const val RESULT_NAME = "resultName"


        /**
         * Every parameter is always written as an extra, so these defaults, not those in initData,
         * decide the screen. For example, topTitle arrives as "" rather than the field default.
         * textPosition feeds TEXT_NUM_MAX_POSITION, and submitPosition feeds SUBMIT_BT_POSITION.
         */
        fun goZKTextSubActivity(
            context: Activity,
            requestCode: Int = 0,
            topTitle: String = "",
            submitBtText: String = "保存",
            hintText: String = "输入框提示内容",
            textNumMax: Int = 500,
            textPosition: Int = 0,
            editHeight: Int = 240,
            submitPosition: Int = 0,
            enteredContext: String = "",
            tips: String = "",
            resultName: String = "",
            isCanNull: Boolean? = false
        ) {
            val intent = Intent(context, ZKTextSubActivity::class.java)
            intent.putExtra(TOP_TITLE, topTitle)
            intent.putExtra(SUBMIT_BT_TEXT, submitBtText)
            intent.putExtra(HINT_TEXT, hintText)
            intent.putExtra(TEXT_NUM_MAX, textNumMax)
            intent.putExtra(TEXT_NUM_MAX_POSITION, textPosition)
            intent.putExtra(EDIT_HEIGHT, editHeight)
            intent.putExtra(SUBMIT_BT_POSITION, submitPosition)
            intent.putExtra(ENTERED_CONTEXT, enteredContext)
            intent.putExtra(TIPS, tips)
            intent.putExtra(RESULT_NAME, resultName)
            intent.putExtra(IS_CAN_NULL, isCanNull)
            // The edited text reaches the caller's onActivityResult with this requestCode, 0 by
            // default, but only when the screen is closed through submit.
            context.startActivityForResult(intent, requestCode)
        }

    }
}
