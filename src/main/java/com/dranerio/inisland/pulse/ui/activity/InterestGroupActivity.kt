/*
 * Shows a filterable, paged list of interest groups, with category labels taken from the launching
 * intent, a recommend/newest toggle and a search box. Every filter change (a label tap, a
 * keystroke, a toggle tap) and every page request from the list ends in onRequestGroupData. That
 * method reads the current toggle, label selection and search text and asks the view model for a
 * page. The first observer in onCreateObserver pushes each result back into the list. Joining a
 * group records the tapped entity and row position, and the join observer then marks that row
 * joined and opens the team chat through the IM bridge.
 */
package com.dranerio.inisland.pulse.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.im.IIMBridge
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener
import com.dranerio.common.widget.rlv.rlvinterface.ICommonRecyclerView
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.InterestClassBean
import com.dranerio.inisland.pulse.bean.InterestGroupEntity
import com.dranerio.inisland.pulse.bean.InterestTeamBean
import com.dranerio.inisland.pulse.databinding.ActivityInterestGroupBinding
import com.dranerio.inisland.pulse.ui.adapter.AllInterestGroupAdapter
import com.dranerio.inisland.pulse.ui.adapter.InterestGroupLabelAdapter
import com.dranerio.inisland.pulse.ui.viewmodel.ZKInterestGroupViewModel

class InterestGroupActivity : ZKBaseActivity<ActivityInterestGroupBinding, ZKInterestGroupViewModel>(),
    ICommonRecyclerView, TextWatcher, AllInterestGroupAdapter.OnAddGroupClick,OnItemClickListener {

    private var interestGroupLabelAdapter: InterestGroupLabelAdapter? = null

    private var groupAdapter: AllInterestGroupAdapter? = null
    /**
     * Sort mode used for requests: true is sent as "1" and false as "2". It is only changed
     * through isRecommend().
     */
    private var isRcommend = true
    /**
     * Category chosen by the launching screen, used only to seed the label adapter. Because of the
     * string template, a missing extra becomes the text "null", not an empty string.
     */
    private var selectCatedId = ""
    private var dataClassList: ArrayList<InterestClassBean>? = null

    /**
     * The entity and row of the last join request, kept so the join observer knows which row to
     * update; -1 means no join has been requested yet.
     */
    private var joinGroupBean: InterestGroupEntity? = null
    private var joinGroupPosition = -1

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_interest_group
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, findViewById<LinearLayout>(R.id.llTitle))
        ZKStatusBarUtil.setDarkMode(this)

        // Unchecked cast of the serializable extra. If the extra is absent this is null and the
        // label list stays empty.
        dataClassList = intent.getSerializableExtra("label_list") as ArrayList<InterestClassBean>?
        selectCatedId = "${intent.getStringExtra("cated_id")}"

        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        // Highlights the recommend tab before any load, so the first request is sent with sort
        // mode "1".
        isRecommend(true)
        findViewById<EditText>(R.id.etSearch).clearFocus()
        
        initLabel()
        initGroupData()

        findViewById<TextView>(R.id.tvCreateGroup).setOnClickListener {
            startActivity(Intent(this, CreateInterestGroupActivity::class.java))
        }

        findViewById<TextView>(R.id.tvRecommend).setOnClickListener {
            isRecommend(true)
            // The mode is set before the refresh, so the reload uses the newly chosen mode.
            findViewById<CommonRecyclerView>(R.id.rlvGroupData).setAutoRefresh()
        }
        findViewById<TextView>(R.id.tvNewest).setOnClickListener {
            isRecommend(false)
            findViewById<CommonRecyclerView>(R.id.rlvGroupData).setAutoRefresh()
        }

        // The activity is its own TextWatcher, so each edit of the search text triggers a fresh
        // page-1 request in onTextChanged.
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(this)
        findViewById<ImageView>(R.id.ivClear).setOnClickListener {
            // Setting empty text also fires onTextChanged, which hides this icon and reloads page
            // 1 with no keyword.
            findViewById<EditText>(R.id.etSearch).setText("")
        }

    }

    private fun initLabel() {
        interestGroupLabelAdapter = InterestGroupLabelAdapter(this)
        dataClassList?.let {
            interestGroupLabelAdapter?.setData(it)
        }
        // Seeds the selection before any tap; onRequestGroupData later reads it back through
        // getSelectId().
        interestGroupLabelAdapter?.setSelectCatedId(selectCatedId)
        findViewById<RecyclerView>(R.id.rlvLabel).apply {
            layoutManager = LinearLayoutManager(this@InterestGroupActivity)
            adapter = interestGroupLabelAdapter
        }

        interestGroupLabelAdapter?.setOnItemClick(object :InterestGroupLabelAdapter.OnItemClick{
            override fun onItemClickListener(view: View, position: Int) {
                // A label whose id is null leaves the previous selection in place, but the list is
                // still reloaded from page 1.
                interestGroupLabelAdapter?.getData(position)?.let {
                    it.id?.let { id ->
                        interestGroupLabelAdapter?.setSelectCatedId(id)
                    }
                }
                onRequestGroupData("1")
            }
        })
    }

    private fun initGroupData() {
        groupAdapter = AllInterestGroupAdapter(R.layout.item_interest_group_layout)
        findViewById<CommonRecyclerView>(R.id.rlvGroupData).run {
            layoutManager = LinearLayoutManager(this@InterestGroupActivity)
            adapter = groupAdapter
        }
        // Registers this activity as the list's ICommonRecyclerView, which routes its page
        // requests to onRequestData.
        findViewById<CommonRecyclerView>(R.id.rlvGroupData).setiCommonRecyclerView(this)
        groupAdapter?.setOnAddClick(this)
        groupAdapter?.setOnItemClickListener(this)
    }


    private fun isRecommend(isRecommend: Boolean) {
        if (isRecommend) {
            findViewById<TextView>(R.id.tvRecommend).setBackgroundResource(R.drawable.im_pulse_recommend_coner_bg)
            findViewById<TextView>(R.id.tvNewest).setBackgroundResource(R.drawable.im_purple_corner)
            findViewById<TextView>(R.id.tvRecommend).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.tvNewest).setTextColor(resources.getColor(R.color.base_color_666666))
        } else {
            findViewById<TextView>(R.id.tvNewest).setBackgroundResource(R.drawable.im_pulse_recommend_coner_bg)
            findViewById<TextView>(R.id.tvRecommend).setBackgroundResource(R.drawable.im_purple_corner)
            findViewById<TextView>(R.id.tvRecommend).setTextColor(resources.getColor(R.color.base_color_666666))
            findViewById<TextView>(R.id.tvNewest).setTextColor(resources.getColor(R.color.white))
        }
        // Stored after the tab styling is applied; onRequestGroupData reads this field on every
        // request.
        this.isRcommend = isRecommend
    }

    private fun onRequestGroupData(page: String?) {
        // Without a user id, no request is made and nothing is shown to the user.
        val uid = ZKCommInfoUtil.userId ?: return

        var toj = if (isRcommend) "1" else "2"
        // Only the exact string "1" resets the list's page counter. Any other page is passed
        // through unchanged; for example, onRequestData(3) sends "3".
        if (page == "1") {
            findViewById<CommonRecyclerView>(R.id.rlvGroupData).setCurrentPage(1)
        }
        //关键字
        val keyword =
            findViewById<EditText>(R.id.etSearch).text.toString()
        // Falls back to an empty category when there is no adapter or no selection.
        val catedId = interestGroupLabelAdapter?.getSelectId() ?: ""
        viewModel.onGetInterestGroup(uid, catedId, toj, keyword, page)
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel.onGetInterestGroupData.observe(this) {
            parseState(it, { bean: InterestTeamBean ->
                val list = bean.list
                // A null or empty result gets a transparent status background, and a non-empty one
                // gets the grey background. In both cases the list, even when null, is handed to
                // setListData.
                if (list == null || list.isEmpty()) {
                    findViewById<CommonRecyclerView>(R.id.rlvGroupData).statusView
                        .setBackgroundColor(resources.getColor(R.color.transparent))
                } else {
                    findViewById<CommonRecyclerView>(R.id.rlvGroupData).statusView
                        .setBackgroundColor(resources.getColor(R.color.base_color_F4F5FA))
                }
                findViewById<CommonRecyclerView>(R.id.rlvGroupData).setListData(
                    bean.list
                )
            }, { e: AppException ->
                dismissDialog()
                Log.e("TAG", "exception: $e")
                // The exception is passed to the list so it can show its own error state.
                findViewById<CommonRecyclerView>(R.id.rlvGroupData).setAppException(e)
            })
        }
        viewModel.onJoinGroupData.observe(this) {
            parseState(it, {
                // The response payload is ignored; success alone triggers the local status change.
                onChangeJoinStatus()
            }, { e: AppException ->
                e.printStackTrace()
                dismissDialog()
                ZKToastUtils.showLong(this, e.errorMsg)
            })
        }
    }

    fun onChangeJoinStatus(){
        // Acts only after onAddClickListener has recorded a join target. It sets that entity's
        // isJoin to "1", replaces the row at the stored position and then opens its chat.
        if (joinGroupPosition >= 0 && joinGroupBean != null) {
            joinGroupBean?.let {    it.isJoin = "1"
            }
            groupAdapter?.setData(joinGroupPosition,joinGroupBean!!)
            val iimBridge =
                ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName) as? IIMBridge
            iimBridge?.startTeamSession(mActivity, joinGroupBean?.tid)

        }
    }

    override fun onRequestData(page: Int) {
        // Converts the list's integer page into the string form that onRequestGroupData expects.
        onRequestGroupData("$page")
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The clear icon is shown only while there is search text.
        if (s!!.length > 0) findViewById<ImageView>(R.id.ivClear).visibility = View.VISIBLE
        else findViewById<ImageView>(R.id.ivClear).visibility = View.GONE

        onRequestGroupData("1")
    }

    override fun onAddClickListener(
        view: View,
        dataBean: InterestGroupEntity,
        position: Int
    ) {
        // An isJoin of "1" means the user already belongs to the group, so the chat opens directly
        // without a request.
        if (dataBean.isJoin == "1") {
            //已加入
            val iimBridge = ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName) as? IIMBridge
            iimBridge?.startTeamSession(this, dataBean.tid)
        } else {
            val uid = ZKCommInfoUtil.userId ?: return
            // The target is stored right after the request is issued, and the join observer uses
            // it to update the row. Without a user id nothing is sent and nothing is stored.
            onJoinGroup(dataBean.tid.toString(), uid)
            this.joinGroupBean = dataBean
            this.joinGroupPosition = position
        }
    }

    private fun onJoinGroup(tid: String, uid: String) {
        viewModel.onJoinGroup(tid, uid)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val status = groupAdapter?.getItem(position)?.isJoin

        // Only an isJoin of exactly "0" blocks opening the chat; any other value, including null,
        // goes on to start the session.
        if (status == "0") {
            return
        }
        val iimBridge =
            ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName) as? IIMBridge
        iimBridge?.startTeamSession(this, groupAdapter?.getItem(position)?.tid)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
