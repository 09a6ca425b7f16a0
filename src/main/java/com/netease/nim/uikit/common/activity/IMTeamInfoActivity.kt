/*
 * Shows a group's introduction, category and tags, and lets the group's creator open screens to
 * edit them. initData reads a team id and a serialized Team from the intent and closes the screen
 * if the Team is missing; otherwise initView wires the click handlers and the tag list. Each
 * onResume asks the view model for the group info again. The observer set up in onCreateObserver
 * stores the result and hands it to setData, which fills the views. The edit screens open only
 * when the logged-in account matches the Team's creator, and each receives the team id along with
 * the current value to edit.
 */
package com.netease.nim.uikit.common.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.netease.nim.uikit.BR
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.activity.bean.TeamInfoBean
import com.netease.nim.uikit.common.adapter.TeamInfoLabelAdapter
import com.netease.nim.uikit.databinding.ActivityImTeamInfoBinding
import com.netease.nimlib.sdk.team.model.Team
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKStatusBarUtil

class IMTeamInfoActivity : ZKBaseActivity<ActivityImTeamInfoBinding, IMViewModel>() {

    /**
     * Latest copy fetched from the server. It stays null until the first successful response, so a
     * tap before then passes null intro and category extras and does nothing on the tag row.
     */
    var teamInfoBean: TeamInfoBean? = null
    private var teamId: String? = null
    private val EXTRA_TID: String = "EXTRA_TID"
    private var teamInfoLabelAdapter: TeamInfoLabelAdapter? = null
    private var team: Team? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_im_team_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, findViewById<FrameLayout>(R.id.flTitle))
        ZKStatusBarUtil.setDarkMode(this)
        teamId = intent.getStringExtra(EXTRA_TID)
        // The cast to Team? turns a missing extra into null, which the check below treats as a
        // reason to close the screen.
        team = intent.getSerializableExtra("team_info") as Team?

        if (team == null) {
            finish()
            // Returning here means initView never runs, so no click handlers or adapter are set
            // up.
            return
        }

        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvTeamIntroduceInput).setOnClickListener {
            if (isTeamCreator()) {
                val intent = Intent(this, TeamIntroduceActivity::class.java)
                intent.putExtra("team_id", teamId)
                intent.putExtra("team_info", teamInfoBean?.info)
                startActivity(intent)
            }
        }
        // On ACTION_UP, touches on the tag list are forwarded as a click on the tag row, so
        // tapping a tag opens the same editor. Returning false leaves the RecyclerView's own touch
        // handling in place.
        findViewById<RecyclerView>(R.id.rlvLabel).setOnTouchListener { view, event ->
            if (isTeamCreator()) if (event.action == MotionEvent.ACTION_UP) {
                findViewById<LinearLayout>(R.id.ll_label).performClick()
            }
            false
        }
        this.findViewById<LinearLayout>(R.id.ll_label).setOnClickListener {
            //群标签
            if (isTeamCreator()) if (teamInfoBean != null && teamInfoBean!!.tagList != null) {
                val intent = Intent(this, TeamLabelActivity::class.java)
                intent.putExtra("team_id", teamId)
                intent.putStringArrayListExtra(
                    "tag_list",
                    teamInfoBean?.tagList as ArrayList<String>
                )
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.tvTeamClassInput).setOnClickListener {
            if (isTeamCreator()) {
                val intent = Intent(this, TeamClassInfoActivity::class.java)
                intent.putExtra("team_id", teamId)
                intent.putExtra("cate_id", teamInfoBean?.cateId)
                startActivity(intent)
            }
        }


        // Lays the tags out in rows from the left, wrapping onto a new row when one fills and
        // centring each tag vertically in its row.
        val manager = FlexboxLayoutManager(this)
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW)
        //设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP)
        //设置侧轴对齐方式（单个列中子标签的对齐方式）
        manager.setAlignItems(AlignItems.CENTER)
        //设置主轴对齐方式
        manager.setJustifyContent(JustifyContent.FLEX_START)

        findViewById<RecyclerView>(R.id.rlvLabel).setLayoutManager(manager)
        teamInfoLabelAdapter = TeamInfoLabelAdapter(this)
        findViewById<RecyclerView>(R.id.rlvLabel).setAdapter(teamInfoLabelAdapter)
    }

    /**
     * Returns false while team is null, because a null creator never equals the account.
     */
    private fun isTeamCreator(): Boolean {
        return team?.getCreator() == NimUIKit.getAccount()
    }

    override fun onResume() {
        super.onResume()
        if (teamId != null) {
            // Fetching again on every resume means edits saved in the editor screens appear when
            // the user returns here.
            viewModel.onGetTeamInfo(teamId!!)
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        (viewModel as IMViewModel).onGetTeamInfoData.observe(this) { resulte ->
            parseState(resulte, { teamInfoBean ->
                Log.e("TAG", "-------onCreateObserver:---------")
                this.teamInfoBean = teamInfoBean
                setData(this.teamInfoBean!!)
            }, {
                // Closes any loading dialog on failure; the views keep the last data they showed.
                dismissDialog()
                Log.e("TAG", "exception: $it")
            })
        }
    }

    fun setData(teamInfoBean: TeamInfoBean) {
        // An empty value shows a prompt in place of the text; the category below follows the same
        // rule.
        if (teamInfoBean.info.length == 0) {
            findViewById<TextView>(R.id.tvTeamIntroduceInput).text = "请输入群介绍"
        } else {
            findViewById<TextView>(R.id.tvTeamIntroduceInput).text = teamInfoBean.info
        }
        if (teamInfoBean.cateName.length == 0) {
            findViewById<TextView>(R.id.tvTeamClassInput).text = "请选择群分类"
        } else {
            findViewById<TextView>(R.id.tvTeamClassInput).text = teamInfoBean.cateName
        }
        // A non-empty list shows the RecyclerView and hides the placeholder; for example,
        // ["a","b"] shows two tags. An empty list does the reverse.
        val list = teamInfoBean.tagList as ArrayList<String>
        if (list.size > 0) {
            findViewById<RecyclerView>(R.id.rlvLabel).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvTeamLabelInput).setVisibility(View.GONE)
        } else {
            findViewById<RecyclerView>(R.id.rlvLabel).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvTeamLabelInput).setVisibility(View.VISIBLE)
        }

        // The adapter gets the list whichever way visibility went, so an empty list clears any
        // tags shown earlier.
        teamInfoLabelAdapter?.setDataList(list)
    }
}
