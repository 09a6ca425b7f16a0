/*
 * Shows one topic's detail screen. The topic id comes from the launching intent and the user id
 * from ZKCommInfoUtil, and both go to the view model. The observed result either closes the screen
 * for a deleted or inactive topic, or fills the header and then adds or refreshes the detail
 * fragment. The follow button picks follow or cancel from isFollowTopic, and each observed reply
 * restyles it. uid is set only in initData, so onNewIntent depends on that having run first.
 */
package com.dranerio.inisland.pulse.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.ZKTopicDetailBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.ZKDrawableCenterTextView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.ActivityTopicDetailBinding
import com.dranerio.inisland.pulse.ui.fragment.ZKTopicDetailFragment
import com.dranerio.inisland.pulse.ui.viewmodel.ZKTopicDetailViewModel

/**
 * 话题详情页
 */
@Route(path = "/Pulse/ZKTopicDetailActivity")
class ZKTopicDetailActivity : ZKBaseActivity<ActivityTopicDetailBinding, ZKTopicDetailViewModel>() {

    /**
     * Read from the "topicId" extra in initData and replaced by onNewIntent.
     */
    private var topicId: String? = null
    /**
     * Never reassigned in onNewIntent, which only checks it.
     */
    private var uid: String? = null
    /**
     * Null until the first successful load; this decides whether the fragment is added or
     * refreshed.
     */
    private var detailFragment: ZKTopicDetailFragment? = null
    /**
     * Set by showTopicDetail; it supplies the id for follow calls and the parcel for the discuss
     * route.
     */
    private var topicBean: ZKTopicDetailBean? = null
    /**
     * True when the topic is followed; a click then calls cancelFollowTopic instead of
     * followTopic.
     */
    private var isFollowTopic = false
    /**
     * Reuses this screen for another topic: the id is swapped and the detail reloads, so an
     * existing fragment is refreshed with the new id.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        topicId = intent?.getStringExtra("topicId")
        if (TextUtils.isEmpty(topicId) || TextUtils.isEmpty(uid)) {
            ZKToastUtils.showShort(this, getString(R.string.common_param_error))
            finish()
            return
        }
        getTopicDetail()
    }

    private fun getTopicDetail() {
        showLoadingView()
        // Both ids are asserted non-null; every caller reaches here only after the emptiness
        // check.
        viewModel!!.getTopicDetail(topicId!!, uid!!)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_topic_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        topicId = intent.getStringExtra("topicId")
        uid = ZKCommInfoUtil.getUserId()
        binding!!.title.tvTitle.visibility = View.GONE
        binding!!.title.flTitle.let { ZKStatusBarUtil.setPaddingTop(this, it) }
        //先判断参数是否为空，如果为空,则直接返回
        if (TextUtils.isEmpty(topicId) || TextUtils.isEmpty(uid)) {
            ZKToastUtils.showShort(this, getString(R.string.common_param_error))
            finish()
            return
        }
        binding!!.title.btnBack.setOnClickListener { finish() }
        val tvAttention = findViewById<ZKDrawableCenterTextView>(R.id.tvAttention)
        // Uses the id from the loaded bean, not topicId, for both calls.
        tvAttention.setOnClickListener { if (isFollowTopic) viewModel!!.cancelFollowTopic(topicBean?.id!!,uid!!) else viewModel!!.followTopic(topicBean?.id!!,uid!!) }
        val tvDiscuss = findViewById<TextView>(R.id.tvDiscuss)
        tvDiscuss.setOnClickListener {
            // Opens the issue route with the loaded topic bean and a fromType of 1003.
            ARouter.getInstance().build("/circle/issue").withParcelable("topicBean", topicBean)
                .withInt("fromType", 1003).navigation()
        }
        getTopicDetail()
    }

    private fun addFragment() {
        // The fragment receives only topicId as an argument and replaces whatever is in flContent.
        detailFragment = ZKTopicDetailFragment()
        val bundle = Bundle()
        bundle.putString("topicId", topicId)
        detailFragment!!.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flContent, detailFragment!!)
        transaction.commit()
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.let {
            //监听详情列表数据
            it.topicDetailData.observe(this, { parseTopicDetailData(it) })
            //监听关注话题
            it.followTopicData.observe(this,{parseFollowTopicData(it,true)})
            //监听取消关注话题
            it.cancelFollowData.observe(this, {parseFollowTopicData(it,false)})
        }
    }

    private fun parseTopicDetailData(it: HttpResultState<ZKTopicDetailBean?>) {
        // Success goes to showTopicDetailFragment; failure shows an error view whose retry calls
        // getTopicDetail again.
        parseState(it, { showTopicDetailFragment(it) },
            { showErrorView({ getTopicDetail() }) })
    }

    private fun showTopicDetailFragment(it: ZKTopicDetailBean?) {
        // For example, topicIsDeleted "1" or topicStatus "0" closes the screen. A null bean fails
        // both checks and takes the else branch.
        if ("1" == it?.topicIsDeleted || "0" == it?.topicStatus) {

            ZKToastUtils.showShort(this, "该话题已被删除")
            finish()
        } else {
            showContentView()
            showTopicDetail(it)

            // The first load adds the fragment; later loads, after onNewIntent or a retry, call
            // refresh(topicId) on it.
            if (detailFragment == null) {
                addFragment()
            } else {
                detailFragment!!.refresh(topicId)
            }
        }
    }

    private fun showTopicDetail(it: ZKTopicDetailBean?) {
        topicBean = it
        findViewById<TextView>(R.id.tvTopicName).text = it?.name
        val momentCount = it?.momentCount
        // When momentCount is null, the count text keeps whatever it showed before.
        if (momentCount != null) {
            val count = ZKNumberUtil.calculate(momentCount.toLong(),"万")
            findViewById<TextView>(R.id.tvDynamicCount).text =
                    String.format("%s条动态 ", count)
        }
        findViewById<TextView>(R.id.tvTopicInfo).text = it?.info
        // Only the string "1" counts as followed; null or any other value means not followed.
        isFollowTopic = "1" == it?.isFollow
        val tvAttention =
            findViewById<ZKDrawableCenterTextView>(R.id.tvAttention)
        setFollow(isFollowTopic, tvAttention)
    }

    private fun parseFollowTopicData(it: HttpResultState<Any?>,shouldFollow: Boolean){
        // The flag takes the requested state before the result is parsed. Success restyles the
        // button; failure only toasts errorMsg.
        isFollowTopic = shouldFollow
        parseState(it, { setFollow(isFollowTopic, findViewById<ZKDrawableCenterTextView>(R.id.tvAttention)) }, { ZKToastUtils.showShort(this, it.errorMsg) })
    }

    /**
     * Followed shows "已关注" with the bg_btn_follow_no background and 89A0E5 text. Not followed
     * shows "关注" with bg_btn_follow_yes and white text.
     */
    fun setFollow(isFollow: Boolean, tvFollow: TextView) {
        if (isFollow) {
            tvFollow.text = "已关注"
            tvFollow.background = ContextCompat.getDrawable(this, com.dranerio.list.R.drawable.bg_btn_follow_no)
            tvFollow.setTextColor(ContextCompat.getColor(this, com.dranerio.list.R.color.base_color_89A0E5))
        } else {
            tvFollow.text = "关注"
            tvFollow.background = ContextCompat.getDrawable(this, com.dranerio.list.R.drawable.bg_btn_follow_yes)
            tvFollow.setTextColor(ContextCompat.getColor(this, com.dranerio.list.R.color.base_color_ffffff))
        }
    }

    companion object {

        /**
         * Passes only topicId; the user id is read inside initData.
         */
        fun start(context: Context, topicId: String) {
            val intent = Intent(context, ZKTopicDetailActivity::class.java)
            intent.putExtra("topicId", topicId)
            context.startActivity(intent)
        }
    }
}
