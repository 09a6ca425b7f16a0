/*
 * Runs the label step of group creation: the user adds up to five labels, each typed into an input
 * whose counter reads against 8, and the labels appear as wrapping chips in a RecyclerView. Next
 * joins the labels with commas and passes them, with the category id and group name, to
 * SetGroupIntroduceActivity. The Add button is shown only when fewer than five labels exist and
 * the input is not empty. Typing checks this in calculateInput, and list changes check it in the
 * adapter data observer. The page listens for "create_group_success" from onResume until
 * onDestroy, so it closes once the next step has created the group.
 */
package com.dranerio.inisland.pulse.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.ActivitySetGroupLabelBinding
import com.dranerio.inisland.pulse.ui.adapter.GroupLabelAdapter
import com.dranerio.inisland.pulse.ui.viewmodel.CreateGroupViewModel

/**
 * 群标签页面
 */
class SetGroupLabelActivity : ZKBaseActivity<ActivitySetGroupLabelBinding, CreateGroupViewModel>(),
    GroupLabelAdapter.OnItemClick,TextWatcher {

    /**
     * 群标签Adapter
     */
    private var teamLabelAdapter:GroupLabelAdapter? = null

    /**
     * 创建群组分类id
     */
    private var cateId: String? = null

    /**
     * 创建群组名称
     */
    private var groupName: String? = null

    /**
     * 创建群组成功监听
     */
    private val createGroupObserver = Observer<String> { o ->
        if ("create_group_success" == o) {
            // The event is posted by SetGroupIntroduceActivity after the group is created; closing
            // here means Back cannot return to this step.
            finish()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_group_label
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()

        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, findViewById<FrameLayout>(R.id.fl_title))
        ZKStatusBarUtil.setDarkMode(this)
        cateId = intent.getStringExtra("cate_id")
        groupName = intent.getStringExtra("group_name")
        //返回
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        // The adapter must exist before initView and setEmptyVisible, because both use its
        // dataList with !!.
        teamLabelAdapter = GroupLabelAdapter(this)
        initView()
        // Sets the initial counter; with no labels it ends in "0/5".
        calculateLabel()
    }

    /**
     * 初始化View
     */
    private fun initView(){
        // ROW with WRAP lays the labels out left to right and moves them to a new line when the
        // row is full.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.CENTER
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        findViewById<RecyclerView>(R.id.rlvLabel).layoutManager = flexboxLayoutManager
        findViewById<RecyclerView>(R.id.rlvLabel).adapter = teamLabelAdapter
        teamLabelAdapter?.setOnItemClick(this)
        findViewById<EditText>(R.id.etTeamLabel).addTextChangedListener(this)
        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            val intent = Intent(this@SetGroupLabelActivity,SetGroupIntroduceActivity::class.java)
            // A null list gives a null extra, and an empty list gives "".
            intent.putExtra("label_str",teamLabelAdapter?.dataList?.let { getLabelStr(it) })
            intent.putExtra("cate_id",cateId)
            intent.putExtra("group_name",groupName)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            addLabel()
        }
        // onChanged runs only for whole-list change notifications; item-range notifications go to
        // other callbacks that are not overridden here.
        teamLabelAdapter?.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                 // At five labels Add is hidden whatever the input is; below five it follows the
                 // input, the same rule as calculateInput.
                 if (teamLabelAdapter?.dataList?.size!! >= 5){
                     findViewById<TextView>(R.id.tvAdd).visibility = View.GONE
                 } else {
                     if (findViewById<EditText>(R.id.etTeamLabel).text.toString().isEmpty()){
                         findViewById<TextView>(R.id.tvAdd).visibility = View.GONE
                     } else {
                         findViewById<TextView>(R.id.tvAdd).visibility = View.VISIBLE
                     }
                 }
                setEmptyVisible()
            }
        })
        // Called once here because the data observer only reacts to later changes.
        setEmptyVisible()
    }

    private fun setEmptyVisible(){
        // Relies on the adapter and its list being non-null, which the order of steps in initData
        // provides.
        if (teamLabelAdapter?.dataList?.size!! == 0){
            findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rlvLabel).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rlvLabel).visibility = View.VISIBLE
        }
    }

    override fun onItemClickListener(v: View?, position: Int) {
        // Removes the tapped label by position, then refreshes the "n/5" counter.
        teamLabelAdapter?.removeLabel(position)
        calculateLabel()
    }

    /**
     * 添加标签
     */
    private fun addLabel(){
        // A size above 4 means five labels already exist, so the toast is shown and nothing is
        // added.
        if (teamLabelAdapter?.dataList?.size!! > 4){
            ZKToastUtils.showLong(this,"最多只能添加5个标签哦")
            return
        }
        if (findViewById<EditText>(R.id.etTeamLabel).text.isEmpty()){
            ZKToastUtils.showLong(this,"请输入群标签")
            return
        }
        if (findViewById<EditText>(R.id.etTeamLabel).text.isNotEmpty()) {
            teamLabelAdapter?.addLabel(findViewById<EditText>(R.id.etTeamLabel).text.toString())
            calculateLabel()
            // Clearing the input triggers onTextChanged, and calculateInput then hides Add because
            // the text is empty.
            findViewById<EditText>(R.id.etTeamLabel).setText("")
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        calculateInput(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    private fun calculateInput(content:String){
        // Shows the input length against 8, for example "abc" gives "3/8"; it only displays the
        // count and does not limit the text.
        findViewById<TextView>(R.id.tv_label_length).text = "${content.length}/8"

        if (teamLabelAdapter?.dataList?.size!! > 4){
            findViewById<TextView>(R.id.tvAdd).visibility = View.GONE
            return
        }
        if (content.isEmpty()){
            findViewById<TextView>(R.id.tvAdd).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvAdd).visibility = View.VISIBLE
        }
    }

    /**
     * 标签Count
     */
    private fun calculateLabel(){
        // For example, two labels make the counter end in "2/5".
        findViewById<TextView>(R.id.tv_label).text = "已选标签  " + "${teamLabelAdapter?.dataList?.size}/5"
    }

    /**
     * Joins the labels with commas and no trailing comma, for example ["a","b","c"] gives "a,b,c",
     * and an empty list gives "".
     */
    fun getLabelStr(uidsList : ArrayList<String>): String {
        val sb = StringBuilder()
        val total = uidsList.size
        if (total > 0) {
            var i = 0
            // The total > 0 guard makes sure index 0 exists before the first pass of the do-while
            // loop.
            do {
                if (i == 0) {
                    sb.append(uidsList[i])
                } else {
                    sb.append(",")
                    sb.append(uidsList[i])
                }
            } while (++i < total)
        }
        return sb.toString()
    }

    override fun onResume() {
        super.onResume()
        // The observer is removed before it is added so repeated resumes do not register it twice.
        // observeForever is not tied to the lifecycle, so the page still gets the event while
        // paused behind SetGroupIntroduceActivity.
        LiveEventBus.get("create_group_success", String::class.java).removeObserver(createGroupObserver)
        (LiveEventBus
            .get("create_group_success", String::class.java)).observeForever(createGroupObserver)
    }

    override fun onDestroy() {
        // observeForever needs this explicit removal; without it the bus would keep a reference to
        // this activity after it is destroyed.
        LiveEventBus.get("create_group_success", String::class.java).removeObserver(createGroupObserver)
        super.onDestroy()
    }
}
