/*
 * Lets the user edit a team's tag list. Tags come in as a string list in the intent and are shown
 * in a wrapping flexbox list through TeamLabelAdapter. New tags are typed into a text field, and
 * tapping an item removes it. An adapter data observer and the text watcher both decide whether
 * the add button shows, so the list is held to five tags, while counters show tags out of 5 and
 * input length out of 8. On completion the tags are joined with commas and sent through the view
 * model with type "3", and a success result closes the screen.
 */
package com.netease.nim.uikit.common.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.netease.nim.uikit.BR
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.adapter.TeamLabelAdapter
import com.netease.nim.uikit.databinding.ActivityTeamLabelBinding
import com.netease.nimlib.sdk.auth.LoginInfo
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils

/**
 * 群标签
 */
class TeamLabelActivity:ZKBaseActivity<ActivityTeamLabelBinding,IMViewModel>(),
    TeamLabelAdapter.OnItemClick,TextWatcher{

    private var teamId: String? = null
    /**
     * Stays null when the intent has no "tag_list" extra, and is passed to the adapter unchanged.
     */
    private var tagList:ArrayList<String>? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_team_label
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
    /**
     * Created in initData before initView binds it; the size checks below use !! on getDataList(),
     * so they throw if the adapter or its list is null.
     */
    private var teamLabelAdapter: TeamLabelAdapter? = null

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this,findViewById(R.id.fl_title))
        ZKStatusBarUtil.setDarkMode(this)
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        teamLabelAdapter = TeamLabelAdapter(this)
        teamId = intent.getStringExtra("team_id")
        tagList = intent.getStringArrayListExtra("tag_list")
        // The data is set before initView so the setEmptyVisible call at its end already sees the
        // initial tags.
        teamLabelAdapter?.setDataList(tagList)
        initView()
        calculateLabel()
    }
    private fun initView(){
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.alignItems = AlignItems.CENTER
        manager.justifyContent = JustifyContent.FLEX_START
        findViewById<RecyclerView>(R.id.rlvLabel).layoutManager = manager
        findViewById<RecyclerView>(R.id.rlvLabel).adapter = teamLabelAdapter
        teamLabelAdapter?.setOnItemClick(this)
        findViewById<EditText>(R.id.etTeamLabel).addTextChangedListener(this)
        findViewById<TextView>(R.id.tvLabelComplete).setOnClickListener {
            onChangeTeamInfo()
        }
        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            addLabel()
        }
        // Only onChanged is overridden, so this runs for whole-data change notices and not for
        // item-range notices. The add button hides at five or more tags, or when the input is
        // empty; for example, three tags and "abc" typed leaves it visible.
        teamLabelAdapter?.registerAdapterDataObserver(object:RecyclerView.AdapterDataObserver(){
            override fun onChanged() {
                super.onChanged()
                if( teamLabelAdapter?.getDataList()?.size!! >= 5){
                    findViewById<TextView>(R.id.tvAdd).visibility = View.GONE
                }else{
                   if(findViewById<EditText>(R.id.etTeamLabel).text.toString().isEmpty()){
                       findViewById<TextView>(R.id.tvAdd).visibility = View.GONE
                   }else{
                       findViewById<TextView>(R.id.tvAdd).visibility = View.VISIBLE
                   }
                }
                setEmptyVisible()
            }
        })
        // Sets the first state directly, because the observer only fires after a later change.
        setEmptyVisible()
    }
    private fun setEmptyVisible(){
        // An empty list shows the tvEmpty placeholder in place of the recycler.
        if(teamLabelAdapter?.getDataList()?.size!! == 0){
            findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rlvLabel).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rlvLabel).visibility = View.VISIBLE
        }
    }

    override fun onItemClickListener(view: View?, pos: Int) {
        //判断更改的位置
       teamLabelAdapter?.removeLabel(pos)
        calculateLabel()
    }
    private fun addLabel(){
       // A size above 4 means five tags already exist; with four, one more is added to reach the
       // limit of five.
       if(teamLabelAdapter?.getDataList()?.size!! > 4){
          //超出5个标签
           ZKToastUtils.showLong(this,"群组标签不能超过5个")
       }else{
            val s = findViewById<EditText>(R.id.etTeamLabel).text
           if(s.isEmpty()){
               ZKToastUtils.showLong(this,"请输入群标签")
               return
           }
           if(s.isNotEmpty()){
               teamLabelAdapter?.addLabel(s.toString())
               calculateLabel()
               // Clearing the field fires onTextChanged with empty text, which hides the add
               // button again.
               findViewById<EditText>(R.id.etTeamLabel).setText("")
           }
       }

    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    /**
     *  * This method is called to notify you that, within <code>s</code>,
     * the <code>count</code> characters beginning at <code>start</code>
     * have just replaced old text that had length <code>before</code>.
     * It is an error to attempt to make changes to <code>s</code> from
     * this callback.
     */
    @SuppressLint("SetTextI18n")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        calculateInput(s.toString())
    }
    @SuppressLint("SetTextI18n")
    private fun calculateInput(content:String){
        // Only shows the length; for example, "hello" gives "5/8".
        findViewById<TextView>(R.id.tv_label_length).text = "${content.length}/8"
        // Four or fewer tags leaves room for one more, so the button then depends on the input
        // alone.
        if(teamLabelAdapter?.getDataList()?.size!! <= 4){
            if(content.isEmpty()){
                findViewById<TextView>(R.id.tvAdd).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.tvAdd).visibility = View.VISIBLE
            }
        }else{
            //超出5个标签
            findViewById<TextView>(R.id.tvAdd).visibility = View.GONE
        }

    }
    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * 计算已选标签
     */
    @SuppressLint("SetTextI18n")
    private fun calculateLabel(){
        findViewById<TextView>(R.id.tv_label).text = "已选标签  ${teamLabelAdapter?.getDataList()?.size}/5"
    }

    private fun onChangeTeamInfo(){
        // With no stored login info the request is skipped and nothing is shown.
        if(ZKSpUtil.getInstance().getBean("imlogininfo")  !=  null
            &&  "" !=  ZKSpUtil.getInstance().getBean("imlogininfo")){

            val gson = Gson()
            // Gson parses the stored JSON into LoginInfo; the account!! below throws if the parsed
            // account is null.
            val info = gson.fromJson(ZKSpUtil.getInstance().getBean("imlogininfo") ,LoginInfo::class.java)
            val tagList = teamLabelAdapter?.getDataList()
            // The request is sent only when both the team id and the adapter list are non-null.
            teamId?.let {
                tagList?.let { label->
                    getLabelStr(label)?.let { labelStr->
                        viewModel.onChangeTeamInfo(it , labelStr ,
                            info.account!! ,"3")
                    }
                }

            }
        }
    }
    @SuppressLint("SuspiciousIndentation")
    override fun onCreateObserver() {
        super.onCreateObserver()
        // Success closes the screen; failure dismisses the loading dialog and prints the stack
        // trace.
        viewModel.onChangeTeamInfoData.observe(this) {
                resultState->
            parseState(resultState,{
                finish()
            }, {
                dismissDialog()
                it.printStackTrace()
            })
        }
    }
    /**
     *获取到已选的群标签字符串
     */
    fun getLabelStr(uidsList:ArrayList<String>):String{
        // Joins the tags with commas and puts no separator before the first one, so ["a","b","c"]
        // gives "a,b,c" and an empty list gives "".
        val builder  = StringBuilder()
        uidsList.let {  list->
            list.size.let { size->
                var i = 0
                while (i< size){
                    if(i ==0){
                        builder.append(list[i])

                    }else{
                        builder.append(",")
                        builder.append(list[i])
                    }
                    i++
                }
            }
        }
        return builder.toString()
    }

}
