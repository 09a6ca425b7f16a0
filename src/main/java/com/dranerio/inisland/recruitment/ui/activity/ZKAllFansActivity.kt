/*
 * Shows a paged list of fans for the id passed in the "companyId" extra and lets each row change
 * its follow state. The recycler view's load callback asks the view model for each page, and the
 * fansListData observer feeds the results back into the list. A row's focus callback stores the
 * tapped TextView and the target state in fields, shows the loading dialog and sends getFocus. The
 * focusCompanyBean observer then reads those fields to restyle that one button on success. It
 * dismisses the dialog on both success and failure.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.TitleView
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityAllFansBinding
import com.dranerio.inisland.recruitment.ui.adapter.ZKAllFansRecyclerAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.ZKFansViewModel

@Route(path = "/Recruitment/fansList")
class ZKAllFansActivity : ZKBaseTitleActivity<ActivityAllFansBinding, ZKFansViewModel>() {
    private lateinit var myAdapter:ZKAllFansRecyclerAdapter
    /**
     * Button from the most recent focus tap; the result arrives asynchronously, so it is kept here
     * for the observer to restyle. A later tap replaces it.
     */
    var currentTextView:TextView? = null
    /**
     * Created in onInit; shown before each focus request and dismissed in both the success and
     * failure branches of the focusCompanyBean observer.
     */
    lateinit var loadingDialog:Dialog
    /**
     * Stays empty when the extra is missing, and then the page loader never requests data.
     */
    private var allFansId = ""
 /**
  * Key passed to changeFocusState() after a successful request; a value not listed there leaves
  * the button unchanged.
  */
 var changeFocusState = ""
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override val layoutId: Int
        get() = R.layout.activity_all_fans

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("所有粉丝")
                .setRightText(null).setRightTextStyle(TitleView.RightTextStyle.TEXT_ONLY)
    }

    override fun onInit() {
        super.onInit()
        allFansId = intent.getStringExtra("companyId") ?:""
        // Created before initView so it exists by the time any row's focus callback can call
        // show().
        loadingDialog = ZKDialogUtils.loadingDialogs(this,"")
        initView()
    }

    private fun initView() {
        findViewById<CommonRecyclerView>(R.id.rvAllFans).layoutManager = LinearLayoutManager(this)
        myAdapter = ZKAllFansRecyclerAdapter(R.layout.recycle_fans_item)
        myAdapter.setFocusListen(object : ZKAllFansRecyclerAdapter.FansFocusInterface {
            // Called by the adapter for a row's follow button; changeFocus names the look the
            // button should take once the request succeeds.
            override fun focus(status: String, uid: String?, toRefId: String?, textView: TextView, changeFocus: String) {
                loadingDialog.show()
                currentTextView = textView
                changeFocusState = changeFocus
                viewModel?.getFocus(status,uid,toRefId)
            }

        })
        findViewById<CommonRecyclerView>(R.id.rvAllFans).setAdapter(myAdapter)
        // Page loader: sends the view's currentPage as the page number with a page size of "10",
        // matching pageSize below. It sends nothing when allFansId is empty or there is no user
        // id.
        findViewById<CommonRecyclerView>(R.id.rvAllFans).setiCommonRecyclerView {
            if(allFansId.isNotEmpty()){
                ZKCommInfoUtil.getUserId()?.let {
                    viewModel?.getFirmFansData(findViewById<CommonRecyclerView>(R.id.rvAllFans).currentPage.toString(),"10",allFansId,
                            it
                    )
                }
            }
        }
        // Load-more is on, and with pageSize 10 the view presumably shows footerText once a page
        // comes back short.
        findViewById<CommonRecyclerView>(R.id.rvAllFans).isLoadMoreEnable = true
        findViewById<CommonRecyclerView>(R.id.rvAllFans).pageSize = 10
        findViewById<CommonRecyclerView>(R.id.rvAllFans).footerText = "已展示全部内容"
    }

    override fun onBackClick() {
        finish()
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
       viewModel?.let { viewModel->
           viewModel.fansListData.observe(this, Observer { resultState ->
               parseState(resultState, {

                   // Only the list from a successful result is used; the failure branch does
                   // nothing, so the list keeps what it already shows.
                   findViewById<CommonRecyclerView>(R.id.rvAllFans).setListData(it.list)
               }, {

               })
           })
           viewModel.focusCompanyBean.observe(this, Observer { resultState ->
               parseState(resultState, {
                   ZKToastUtils.showShort(this, "成功")
                   // Restyles only on success, using the button and key saved by the focus
                   // callback.
                   currentTextView?.let { changeFocusState(changeFocusState, it) }
                   loadingDialog.dismiss()
               }, {
                   ZKToastUtils.showShort(this, "失败")
                   loadingDialog.dismiss()
               })
           })
       }
    }
 /**
  * Maps a state key to the button's text, background and text color. For example,
  * "change_to_unfollow" gives white text on bg_btn_follow_yes. The other three keys use
  * bg_btn_follow_no with color 89A0E5. Unknown keys are ignored.
  */
 fun changeFocusState(focusState:String,textView: TextView) {
     when (focusState) {
         "change_to_back_focus" -> {
             textView.text = "回关"
             textView.background = ContextCompat.getDrawable(this, R.drawable.bg_btn_follow_no)
             textView.setTextColor(ContextCompat.getColor(this, R.color.base_color_89A0E5))
         }
         "change_to_follow" -> {
             textView.text = "已关注"
             textView.background = ContextCompat.getDrawable(this, R.drawable.bg_btn_follow_no)
             textView.setTextColor(ContextCompat.getColor(this, R.color.base_color_89A0E5))
         }
         "change_to_unfollow" -> {
             textView.text = "关注"
             textView.background = ContextCompat.getDrawable(this, R.drawable.bg_btn_follow_yes)
             textView.setTextColor(ContextCompat.getColor(this, R.color.base_color_ffffff))
         }
         "change_to_mutual_focus" -> {
             textView.text = "相互关注"
             textView.background = ContextCompat.getDrawable(this, R.drawable.bg_btn_follow_no)
             textView.setTextColor(ContextCompat.getColor(this, R.color.base_color_89A0E5))
         }
     }
 }
}
