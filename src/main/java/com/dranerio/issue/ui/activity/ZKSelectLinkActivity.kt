/*
 * Lets the user type a web link and, once it is read on the server side, hands its title, image
 * and address back to the calling screen. The title bar's "添加" button starts disabled and is
 * turned on by a text watcher whenever the field is non-empty. Tapping it sends the trimmed text
 * and the user token to the view model's crawlerLink. The linkData observer then either packs the
 * result into an intent and finishes, or shows the error as a toast and keeps the screen open.
 */
package com.dranerio.issue.ui.activity

import android.content.Intent
import android.text.Editable
import com.google.android.material.internal.TextWatcherAdapter
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.TitleView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.issue.BR
import com.dranerio.issue.R
import com.dranerio.issue.bean.ZKLinkBean
import com.dranerio.issue.databinding.ActivitySelectLinkBinding
import com.dranerio.issue.ui.viewmodel.ZKSelectLinkViewModel
import kotlinx.android.synthetic.main.activity_select_link.*

/**
 *
 * 选择链接页面
 */
class ZKSelectLinkActivity :
    ZKBaseTitleActivity<ActivitySelectLinkBinding, ZKSelectLinkViewModel>() {

    // Keys under which the caller reads the result intent's extras.
    companion object {
        const val INTENT_TITLE = "title"
        const val INTENT_IMAGE = "image"
        const val INTENT_URL = "url"
    }

    override val layoutId: Int
        get() = R.layout.activity_select_link

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun customTitleView(titleView: TitleView) {
        // The right button starts disabled, so nothing can be sent until the watcher in onInit
        // sees text.
        titleView.setTitle("选择链接")
            .setStyle(TitleView.Style.ROUND_CORNER)
            .setRightText("添加")
            .setRightTextStyle(
                TitleView.RightTextStyle.TEXT_ROUND_BACKGROUND,
                getColor(R.color.app_color_4d6bc2)
            )
            .setRightTextEnabled(false)
    }

    override fun onInit() {
        etLink.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // Only length is checked, so a field holding only spaces still enables the button,
                // and the request then carries an empty string after trimming.
                setRightTextEnabled(s.length > 0)
            }
        })
    }

    override fun onRightTextClick() {
        viewModel.crawlerLink(
            etLink.text.toString().trim(),
            ZKCommInfoUtil.getToken()
        )
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        // Each new value of linkData, success or failure, goes through parseLinkData.
        viewModel?.linkData?.observe(this){
            parseLinkData(it)
        }
    }

    private fun parseLinkData(resultState: HttpResultState<ZKLinkBean>){
        parseState(resultState, {//请求成功
                               setResultAndFinish(it)
            },{
                ZKToastUtils.showShort(this, it.errorMsg)
            })
    }

    private fun setResultAndFinish(data:ZKLinkBean){
        val intent = Intent()
        intent.putExtra(INTENT_TITLE, data.title)
        intent.putExtra(INTENT_IMAGE, data.img)
        // The address is read from the field again at success time, not taken from the bean, so it
        // is whatever the field holds when the reply arrives.
        intent.putExtra(INTENT_URL, etLink.text.toString().trim())
        // RESULT_OK is set only on this success path; on failure no result is set.
        setResult(RESULT_OK, intent)
        finish()
    }
}
