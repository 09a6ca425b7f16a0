/*
 * Lets the user pick a category for a team from a three-column grid and submit it. The team id and
 * current category id come in as intent extras. The adapter's selectCateId is the shared state:
 * the intent seeds it, item taps change it, and submission reads it. The list load and the change
 * request both go through IMViewModel, and their results arrive through the two observers set up
 * in onCreateObserver.
 */
package com.netease.nim.uikit.common.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.netease.nim.uikit.BR
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.activity.bean.TeamClass
import com.netease.nim.uikit.common.adapter.TeamClassAdapter
import com.netease.nim.uikit.databinding.ActivityTeamClassInfoBinding
import com.netease.nimlib.sdk.auth.LoginInfo
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil

class TeamClassInfoActivity : ZKBaseActivity<ActivityTeamClassInfoBinding, IMViewModel>(), TeamClassAdapter.OnItemClick {
    private var teamId: String? = null
    private var cateId: String? = null
    var teamClassAdapter: TeamClassAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_team_class_info
    override fun initVariableId() = BR.viewModel

    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, findViewById(R.id.fl_title))
        ZKStatusBarUtil.setDarkMode(this)

        // A null teamId later keeps onChangeTeamInfo from sending any request.
        this.teamId = intent.getStringExtra("team_id")
        this.cateId = intent.getStringExtra("cate_id")
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        teamClassAdapter = TeamClassAdapter(this)
        findViewById<RecyclerView>(R.id.rlv_team_class).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rlv_team_class).adapter = teamClassAdapter

        // 初始化数据
        viewModel.onGetTeamClassListData()
        teamClassAdapter?.setSelectCateId(cateId)
        teamClassAdapter?.setOnItemClick(this)

        findViewById<TextView>(R.id.tvComplete).setOnClickListener {
            onChangeTeamInfo()
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()

        viewModel.onGetTeamClassList.observe(this) {
            // 处理网络请求数据返回数据
            parseState(it, {
                Log.e("TAG", "------createObserver: -----")
                teamClassAdapter?.setDataList(it as ArrayList<TeamClass>)

                // The complete button is enabled once the loaded list contains the preselected
                // category, so the current choice can be submitted without a tap. If no id
                // matches, the button is only enabled later by onItemClickListener.
                for (teamClass in it) {
                    if (teamClass.id == teamClassAdapter?.selectCateId) {
                        findViewById<TextView>(com.netease.nim.uikit.R.id.tvComplete).isEnabled = true
                        findViewById<TextView>(com.netease.nim.uikit.R.id.tvComplete).setTextColor(
                            resources.getColor(com.netease.nim.uikit.R.color.base_color_333333)
                        )
                    }
                }
            }, {
                dismissDialog()
                it.printStackTrace()
            })
        }

        viewModel.onChangeTeamInfoData.observe(this) {
            // 处理网络请求数据返回数据
            parseState(it, {
                // The screen closes only on success; on failure the loading dialog is dismissed
                // and the screen stays open for another try.
                finish()
            }, {
                dismissDialog()
                it.printStackTrace()
            })
        }
    }

    /**
     * Any tap enables the complete button and moves the selection to the tapped item's id, which
     * onChangeTeamInfo later submits.
     */
    override fun onItemClickListener(view: View?, position: Int) {
        findViewById<TextView>(R.id.tvComplete).isEnabled = true
        findViewById<TextView>(R.id.tvComplete).setTextColor(resources.getColor(R.color.base_color_333333))

        val teamClass = teamClassAdapter?.getData(position)
        teamClassAdapter?.setSelectCateId(teamClass?.id)
    }

    /**
     * 提交修改圈子信息
     */
    private fun onChangeTeamInfo() {
        // The account comes from a LoginInfo JSON string saved under "imlogininfo"; if nothing is
        // stored or the string is empty, the tap does nothing. The request also needs both the
        // team id and a selected category.
        if (ZKSpUtil.getInstance().getBean("imlogininfo") != null && "" != ZKSpUtil.getInstance().getBean("imlogininfo")) {
            val loginBean = Gson().fromJson(ZKSpUtil.getInstance().getBean("imlogininfo"), LoginInfo::class.java)
            if (teamId != null && teamClassAdapter?.selectCateId != null) {
                viewModel.onChangeTeamInfo(teamId!!, teamClassAdapter?.selectCateId!!, loginBean.account, "2")
            }
        }
    }
}
