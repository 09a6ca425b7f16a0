/*
 * Lets the user add a new work experience, or edit or delete an existing one, and sends the result
 * through ZKAddWorkExperienceModel. onInit reads an optional Experience extra to choose edit or
 * add mode, fills the fields and wires the click handlers. Pickers and routed screens write back
 * into the activity's private fields, and those fields drive both the save button state and the
 * request. Each field change calls changeHidden and then resetJoinBtnState, so the button is
 * enabled only after a change and only when every shown value is present. onCreateObserver handles
 * save and delete results by posting ZKRefreshResumeAndCardEvent and finishing, or by showing the
 * error message in a toast.
 */
package com.dranerio.inisland.mine.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.base.activity.ZKTextSubActivity
import com.dranerio.common.bean.ZKRefreshResumeAndCardEvent
import com.dranerio.common.constant.ZKRequestCode
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKPickerViewUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.Experience
import com.dranerio.inisland.mine.databinding.ActivityAddWorkExperienceBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKAddWorkExperienceModel
import java.util.Calendar
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/Mine/add_work_experience")
class ZKAddWorkExperienceActivity : ZKBaseTitleActivity<ActivityAddWorkExperienceBinding, ZKAddWorkExperienceModel>() {

    /**
     * Dates in the dash form sent to the server, such as "2020-3", or "至今" for an ongoing job.
     * startTime and endTime hold the dotted display form, such as "2020.3".
     */
    private var startTimeForServer: String? = null
    private var endTimeForServer: String? = null
    /**
     * Null in add mode. In edit mode it is set from the bean and passed to both getExperience and
     * delworkWxperience.
     */
    private var experienceId:String?=null
    private var companyName: String? = null
    private var industryName: String? = null
    private var postName: String? = null
    /**
     * The save handler checks and sends these ids, not the names. The names only feed the display
     * and resetJoinBtnState.
     */
    private var companyId: String?=null
    private var industryId: String?=null
    private var positionId: String?=null

    private var descriptionContent: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Status code "1" to "4". setWorkStatus turns a code into its label, and getPick turns a label
     * back into its code.
     */
    private var workStatus: String? = null
    /**
     * Sent as "0" or "1". It stays "0" in add mode, where the switch is hidden.
     */
    private var isHidden:String = "0"
    /**
     * Null until the user changes something, which keeps the save button disabled at first. Any
     * non-empty value counts as a change.
     */
    private var isChangeHidden:String? = null
    /**
     * Label of the chosen status. resetJoinBtnState checks this label instead of workStatus.
     */
    private var tvOccupation: String? = null
    private var token:String?=null
    /**
     * Built on the first delete request and reused on later ones.
     */
    private var logoutDialog : Dialog? = null
    /**
     * Loading dialog shown while a delete request runs. The delete observer dismisses it.
     */
    var mDialog: Dialog? = null
    companion object{
        /**
         * Picker years start one after this value, so the first year the user can pick is 1970.
         */
        const val YEAR_START = 1969

        //添加
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ZKAddWorkExperienceActivity::class.java)
            context.startActivity(intent)
        }
        //编辑
        @JvmStatic
        fun start(context: Context, bean:Experience) {
            val intent = Intent(context, ZKAddWorkExperienceActivity::class.java)
            // The key must match the one onInit reads. When the extra is present, the screen opens
            // in edit mode.
            intent.putExtra("experienceBean",bean)
            context.startActivity(intent)
        }
    }
    override val layoutId: Int
        get() = R.layout.activity_add_work_experience

    override fun initVariableId(): Int  = BR.viewModel

    override fun customTitleView(titleView: TitleView) {
    }

    override fun onInit() {
        token = ZKCommInfoUtil.token
        // A missing extra leaves experience null, and the run branch sets up add mode.
        val experience:Experience? = intent.getSerializableExtra("experienceBean") as Experience?
        experience?.let {
            experienceId = it.id
            workStatus = it.workStatus
            companyName = it.firm
            companyId = it.firmId
            industryName = it.industry
            industryId = it.industryId
            postName = it.post
            positionId = it.jobPostId
            startTime = it.startDate
            endTime = it.endDate
            descriptionContent = it.desc
            // workStatus.toString() turns a null status into "null". setWorkStatus maps that to
            // null, so the label stays empty.
            binding2?.tvOccupation?.text = setWorkStatus(workStatus.toString())
            tvOccupation = setWorkStatus(workStatus.toString())
            binding2?.tvCompany?.text = companyName
            binding2?.tvIndustry?.text = industryName
            binding2?.tvPostName?.text = postName
            binding2?.tvEntryTime?.text = startTime
            binding2?.tvDimissionTime?.text = endTime
            binding2?.tvDescribe?.text = descriptionContent
            // Both dates are asserted non-null, so an edit bean without startDate or endDate
            // throws here. setTime turns "2019.7" into "2019-7".
            startTimeForServer = setTime(startTime!!)
            endTimeForServer = setTime(endTime!!)
            setTitle("编辑工作经历")
            setRightText("删除")
            // Save starts disabled in edit mode. resetJoinBtnState enables it after the first
            // change.
            binding2?.tvSave?.isEnabled = false
            binding2?.disclose?.visibility = View.VISIBLE
            binding2!!.scWorkExperience.visibility = View.VISIBLE
            // The switch is checked only when isHidden is exactly "1". The field isHidden takes
            // the same value, so saving without touching the switch keeps the stored state.
            isHidden = if (it.isHidden == "1") "1" else "0"
            binding2!!.scWorkExperience.isChecked = it.isHidden =="1"
        }?:kotlin.run {
            setTitle("添加工作经历")
            binding2?.disclose?.visibility = View.GONE
            binding2!!.scWorkExperience.visibility = View.GONE
        }
        binding2?.layoutOccupation?.setOnClickListener {
           getPick()
        }
        binding2?.layoutCompany?.setOnClickListener {
            // The chosen company comes back in onActivityResult under SEARCH_COMPANY.
            ARouter.getInstance().build("/home/SearchCompany").navigation(this, ZKRequestCode.SEARCH_COMPANY)
        }
        binding2?.layoutIndustry?.setOnClickListener {
            // The current id is passed so the selector can show the present choice. The result
            // returns through onActivityResult.
            ARouter.getInstance().build("/home/QueryIndustry")
                .withString("industryId",industryId)
                .navigation(this, ZKRequestCode.AVERAGE_SALARY_SELECT_INDUSTRY)
        }
        binding2?.layoutPost?.setOnClickListener {
            ARouter.getInstance().build("/home/PositionSelect")
                .withString("postId",positionId)
                .navigation(this,ZKRequestCode.AVERAGE_SALARY_SELECT_POST)
        }
        binding2?.tvEntryTime?.setOnClickListener {
            startTime()
        }
        binding2?.tvDimissionTime?.setOnClickListener {
            endTime()
        }
        binding2?.laoyoutWorkDescription?.setOnClickListener {
            // Opens the shared text editor filled with the current description. Its result returns
            // under the "descriptionContent" key, which onActivityResult reads for
            // DESCRIBE_EXPERIENCE.
            ZKTextSubActivity.goZKTextSubActivity(
                this,
                ZKRequestCode.DESCRIBE_EXPERIENCE,
                "描述历程",
                "保存",
                "请输入经历描述",
                500,
                0,
                240,
                0,
                binding2?.tvDescribe?.text.toString().trim(),
                "",
                "descriptionContent"
            )
        }
        // This listener is attached after the switch is set from the stored value, so loading that
        // value does not fire it. A toggle records "change" and refreshes the button before
        // isHidden is updated. resetJoinBtnState does not read isHidden, so this order does not
        // change the result.
        binding2!!.scWorkExperience.setOnCheckedChangeListener { buttonView, isChecked ->
            changeHidden("change")
            resetJoinBtnState()
            isHidden = if (isChecked) "1" else "0"
        }
        binding2?.tvSave?.setOnClickListener {
            // Checks run in screen order and stop at the first missing value, so only one toast is
            // shown.
            if (TextUtils.isEmpty(workStatus)){
                ZKToastUtils.showShort(this,"请选择工作状态")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(companyId)){
                ZKToastUtils.showShort(this,"请选择公司")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(industryId)){
                ZKToastUtils.showShort(this,"请选择行业")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(positionId)){
                ZKToastUtils.showShort(this,"请选择职位")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(startTime)){
                ZKToastUtils.showShort(this,"请选择入职时间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(endTime)){
                ZKToastUtils.showShort(this,"请选择离职时间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(descriptionContent)){
                ZKToastUtils.showShort(this,"请输入工作描述")
                return@setOnClickListener
            }
            // Dates are "year.month" strings, for example "2020.3". The ordering check is skipped
            // when the end is "至今".
            val startCompare = startTime?.split(".")?.get(0)?.toInt()
            if(endTime!="至今"){
                val endCompare = endTime?.substring(0, 4)?.toInt()
                val startCompareTwo = startTime?.split(".")?.get(1)?.toInt()
                val endCompareTwo = endTime?.split(".")?.get(1)?.toInt()
                // Example: with start "2021.5" and end "2020.12", 2021 > 2020, so the save is
                // refused.
                if (startCompare!! > endCompare!!) {
                    ZKToastUtils.showShort(this,"入职时间不能比离职时间大")
                    return@setOnClickListener
                }
                // months only matter within the same year
                if (startCompare == endCompare && startCompareTwo!! > endCompareTwo!!) {
                    ZKToastUtils.showShort(this,"入职时间不能比离职时间大")
                    return@setOnClickListener
                }
            }
            // Sends the dash-form dates, with experienceId null in add mode. The result arrives in
            // experenceBean, which onCreateObserver observes.
            viewModel?.getExperience(experienceId,token!!,workStatus!!,companyId!!,industryId!!,positionId!!,startTimeForServer!!,endTimeForServer!!,descriptionContent!!,isHidden)
        }

    }
    override fun onRightTextClick() {
        // The right text reads "删除" only in edit mode, where experienceId is set.
        showLogoutDialog()
    }

    private fun showLogoutDialog() {
        if(logoutDialog==null){
            // Created once; later calls show the cached dialog again. Both buttons dismiss it
            // rather than drop it, so it can be reused.
            logoutDialog = ZKDialogUtils.twoBtnDialog(
                mActivity,
                "您确认删除该工作经历吗？",
                "",
                "确认",
                ZKDialogUtils.GravityView.CENTER,
                object : ZKDialogUtils.SimpleCallback3 {
                    override fun onCancelClick(dialog: Dialog) {
                        logoutDialog?.dismiss()
                    }
                    override fun onConfirmClick(dialog: Dialog, content: String) {
                        // The loading dialog is kept in mDialog so the delete observer can dismiss
                        // it. On a failed delete it is dismissed and a toast is shown.
                        mDialog = ZKDialogUtils.loadingDialogs(this@ZKAddWorkExperienceActivity, "")
                        mDialog!!.show()
                        // The result is delivered to deleteExperienceBean.
                        viewModel!!.delworkWxperience(experienceId!!)
                        logoutDialog?.dismiss()
                    }
                })
        }else{
            logoutDialog?.show()
        }
    }
    /**
     * Maps a status code to its label. Any other value, including "null", gives null.
     */
    private fun setWorkStatus(workStatus: String):String? {
        when(workStatus){
            "1" -> { return "在职" }
            "4" -> { return  "学生" }
            "3" -> { return "自由职业" }
            "2" -> { return "离职" }
        }
        return null
    }
    override fun onCreateObserver() {
        viewModel?.let {
            // On success it shows a toast, posts ZKRefreshResumeAndCardEvent on LiveEventBus and
            // closes. On failure it shows the returned error message and keeps the form open.
            it.experenceBean.observe(this){
                parseState(it, { experenceBean ->
                    ZKToastUtils.showShort(this, "保存成功")
                    LiveEventBus.get(ZKRefreshResumeAndCardEvent::class.java).post(ZKRefreshResumeAndCardEvent())
                    finish()
                },{
                    ZKToastUtils.showShort(mContext, it.errorMsg)
                })
            }
            it.deleteExperienceBean.observe(this,{
                parseState(it, {experenceBean ->
                    mDialog!!.dismiss()
                    ZKToastUtils.showShort(this, "删除成功")
                    LiveEventBus.get(ZKRefreshResumeAndCardEvent::class.java).post(ZKRefreshResumeAndCardEvent())
                    finish()
                },{
                    mDialog?.dismiss()
                    ZKToastUtils.showShort(mContext, it.errorMsg)
                })
            })
        }
    }
    private fun getPick() {
        // The labels are listed in a different order from their codes, so the code is chosen by
        // label, not by index. Picking index 1, "学生", sets "4".
        val optionsData: MutableList<String> = ArrayList()
        optionsData.add("在职")
        optionsData.add("学生")
        optionsData.add("自由职业")
        optionsData.add("离职")
        //条件选择器初始化
        ZKPickerViewUtils.show(this, "选择职业状态", optionsData
        ) { options1: Int, option2: Int, options3: Int, v: View? ->
            binding2!!.tvOccupation.text = optionsData[options1]
            tvOccupation = optionsData[options1]
            when (optionsData[options1]) {
                "在职" -> {
                    workStatus = "1"
                }
                "学生" -> {
                    workStatus = "4"
                }
                "离职" -> {
                    workStatus = "2"
                }
                "自由职业" -> {
                    workStatus = "3"
                }
            }
            // Marks the form as changed, then recomputes the save button.
            changeHidden("0")
            resetJoinBtnState()
        }
    }
    private fun resetJoinBtnState() {
        var isSelect: Boolean = false
        // Requires every display value plus a recorded change. An empty string counts as missing,
        // the same as null.
        isSelect = (!TextUtils.isEmpty(tvOccupation) && !TextUtils.isEmpty(companyName)
                && !TextUtils.isEmpty(industryName) && !TextUtils.isEmpty(postName)
                && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)
                && !TextUtils.isEmpty(descriptionContent) && !TextUtils.isEmpty(isChangeHidden))

        binding2!!.tvSave.isEnabled = isSelect
        // The background and text colours follow the enabled state set just above.
        if (isSelect == true) {
            binding2?.tvSave?.setBackgroundResource(R.drawable.bg_4d6bc2_radius_20)
            binding2?.tvSave?.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding2?.tvSave?.setBackgroundResource(R.drawable.bg_eaecf2_radius_20)
            binding2?.tvSave?.setTextColor(Color.parseColor("#ABAFB3"))
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled return leaves every field and the button as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ZKRequestCode.SEARCH_COMPANY) {
                companyName = data?.getStringExtra("companyTypeName")
                companyId = data?.getStringExtra("companyTypeId")
                binding2?.tvCompany?.text = companyName

            } else if (requestCode == ZKRequestCode.AVERAGE_SALARY_SELECT_INDUSTRY) {
                industryName = data?.getStringExtra("industryName")
                binding2?.tvIndustry?.text = industryName
                industryId = data?.getStringExtra("industryId")
                // The industry name is also written to shared storage under "industryName".
                ZKSpUtil.getInstance().setStringValue("industryName", industryName)
            } else if (requestCode == ZKRequestCode.AVERAGE_SALARY_SELECT_POST) {
                positionId = data?.getStringExtra("postId")
                postName = data?.getStringExtra("postName")
                binding2?.tvPostName?.text = postName
            } else if (requestCode == ZKRequestCode.DESCRIBE_EXPERIENCE) {
                descriptionContent = data?.getStringExtra("descriptionContent")
                binding2?.tvDescribe?.text = descriptionContent
            }
            // Runs for any RESULT_OK return, even one with a request code not handled above.
            changeHidden("0")
            resetJoinBtnState()
        }
    }
    private fun changeHidden(change:String){
        isChangeHidden = change
    }
    private fun startTime() {
        val options1Items = ArrayList<String>()
        val options2Items = ArrayList<List<String>>()
        //月份
        val month: Int = Calendar.getInstance()
            .get(Calendar.MONTH) + 1//月份默认是从零开始得，所以需要+1；
        //年数
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // With a current year of 2030, yearNum is 61, giving years 1970 through 2030. Only the
        // last year is cut to the current month, so later months cannot be chosen.
        val yearNum: Int = year - YEAR_START

        for (i in 1..yearNum) {
            options1Items.add((i + YEAR_START).toString()) //添加年数
            val options2Items_01: MutableList<String> = ArrayList()
            val m = if (i==yearNum) month else 12
            for (j in 1..m) {
                options2Items_01.add("${j}月") //添加月份
            }
            options2Items.add(options2Items_01)
        }

        val timePickerView = ZKPickerViewUtils.create(
            this, "入职时间", options1Items, options2Items
        ) { options1, options2, options3, v ->
            binding2?.tvEntryTime?.text = "${options1Items[options1]}.${options2Items[options1][options2].substring(0,options2Items[options1][options2].length-1)}"
            startTime = "${options1Items[options1]}.${options2Items[options1][options2].substring(0,options2Items[options1][options2].length-1)}"
            startTimeForServer = "${options1Items[options1]}-${options2Items[options1][options2].substring(0,options2Items[options1][options2].length-1)}"
            changeHidden("0")
            resetJoinBtnState()
        }
        timePickerView.show()
    }

    private fun endTime() {
        val options1Items = ArrayList<String>()
        val options2Items = ArrayList<List<String>>()
        //月份
        Log.v("年份", Calendar.getInstance().get(Calendar.YEAR).toString())
        val month: Int = Calendar.getInstance()
            .get(Calendar.MONTH) + 1//月份默认是从零开始得，所以需要+1；
        //年数
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // One slot more than in startTime, for a trailing "至今" entry whose only month is also
        // "至今". The year before it, the current year, is cut to the current month.
        val yearNum: Int = year - YEAR_START + 1
        for (i in 1..yearNum) {
            val options2Items_01: MutableList<String> = ArrayList()
            if(i==yearNum){
                options1Items.add("至今") //添加年数
                options2Items_01.add("至今")
            }else{
                options1Items.add((i + YEAR_START).toString()) //添加年数
                val m = if (i==yearNum-1) month else 12
                for (j in 1..m) {
                    options2Items_01.add("${j}月") //添加月份
                }
            }
            options2Items.add(options2Items_01)
        }
        val timePickerView = ZKPickerViewUtils.create(
            this, "离职时间", options1Items, options2Items
        ) { options1, options2, options3, v ->
            var timeStar : String? = null
            // Choosing "至今" stores it unchanged in both the display and server forms. The save
            // handler's date check skips this value.
            if(options1Items[options1] == "至今"){
                timeStar = "${options1Items[options1]}"
                binding2?.tvDimissionTime?.text = timeStar
                endTime = timeStar
                endTimeForServer = "至今"
            }else{
                timeStar = "${options1Items[options1]}.${
                    options2Items[options1][options2].substring(0, options2Items[options1][options2].length - 1)
                }"
                binding2?.tvDimissionTime?.text = timeStar
                endTimeForServer = "${options1Items[options1]}-${
                    options2Items[options1][options2].substring(0, options2Items[options1][options2].length - 1)
                }"
                endTime = timeStar
            }
            Log.v("离职时间",timeStar)
            changeHidden("0")
            resetJoinBtnState()
        }
        timePickerView.show()
    }
    private fun setTime(time:String):String{
        // Turns the dotted display form into the dash form: "2019.7" becomes "2019-7", and "至今"
        // passes through unchanged.
        return if(time=="至今") "至今" else time.replace(".","-")
    }

}
