/*
 * Drives a form for creating an event: a title and a description field, a three-column image grid
 * that ends in an add tile, pickers for category, fare, gender, head count, date range and map
 * location, and a publish button in the host activity's title bar. Each picker writes into plain
 * string fields, and after every change setRightTextColor restyles the button from
 * sendIsEmtyActivity. Publishing uploads the images one at a time through uploadFile, joins their
 * URLs with commas, and then calls viewModel.creatActivity; a successful topicListData result is
 * returned to the caller with RESULT_OK. Leaving a filled form can save a draft as JSON under
 * "creatActivityBean", which setSaveData restores on the next open unless the screen was started
 * through startForRelaunch.
 */
package com.dranerio.inisland.pulse.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.hitomi.tilibrarys.style.ZKPhotoIndicator
import com.hitomi.tilibrarys.style.progress.ProgressBarIndicator
import com.hitomi.tilibrarys.transfer.TransferConfig
import com.hitomi.tilibrarys.transfer.Transferee
import com.hitomi.tilibrarys.view.image.ZKTransfereeGlideImageLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.fileupload.ZKFileUploadBean
import com.dranerio.common.fileupload.ZKFileUploadCallback
import com.dranerio.common.fileupload.ZKFileUploadTxImpl
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKPathUtils
import com.dranerio.common.utils.ZKPhotoUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.rlv.ItemDecoration
import com.dranerio.core.util.getDp
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.ActivityTypeBean
import com.dranerio.inisland.pulse.bean.LiventMapInfoBean
import com.dranerio.inisland.pulse.databinding.FragmentLauncheventBinding
import com.dranerio.inisland.pulse.ui.activity.ZKMapSelectActivity
import com.dranerio.inisland.pulse.ui.adapter.LaunchEventImageAdapter
import com.dranerio.inisland.pulse.ui.view.ZKEventTypeView
import com.dranerio.inisland.pulse.ui.viewmodel.ZKLaunchEventViewModel
import com.dranerio.inisland.pulse.utils.ListDialogUtils
import com.dranerio.inisland.pulse.utils.StringUtils
import com.dranerio.list.bean.CreatActivityBean

import java.io.File
import java.util.ArrayList

import kotlin.jvm.JvmStatic

/**
 * Suppresses shadowing warnings, since uploadFile redeclares filePath and several lambdas declare
 * adapter, view and id, which hide the fields of the same names.
 */
@Suppress("NAME_SHADOWING")
class ZKLaunchEventFragment : ZKBaseFragment<FragmentLauncheventBinding,ZKLaunchEventViewModel>(),OnResultCallbackListener<LocalMedia> {
    var selectionData: MutableList<LocalMedia> = ArrayList() //用来支持展示+号的图片数据

    /**
     * Holds only the picked images. selectionData holds the same items plus one trailing empty
     * LocalMedia as the add tile, so after setSaveData or onResult, selectionData.size is
     * selectionPotoh.size + 1 and positions below the last match between the two lists.
     */
    var selectionPotoh: MutableList<LocalMedia> = ArrayList()

    /**
     * Looked up in the host activity's window rather than in this fragment's layout; all uses go
     * through ?., so a host without R.id.text_right just gets no styling.
     */
    var textRight: TextView? = null

    var adapter: LaunchEventImageAdapter?=null

    /**
     * Index of the image being uploaded during a submit; onRightClick resets it to 0 and each
     * upload success increments it.
     */
    var count = 0

    /**
     * Scratch list rebuilt on every listDialong call; the index the dialog reports is an index
     * into this list.
     */
    var typeData :MutableList<ActivityTypeBean> = ArrayList()

    /**
     * Categories from the view model, appended each time listTypeData reports success, then copied
     * into typeData for the category dialog.
     */
    var typeListData :MutableList<ActivityTypeBean> = ArrayList()

    /**
     * Picker bounds in epoch milliseconds; once a start is chosen, startTime is moved to the
     * earliest allowed end time.
     */
    var startTime:Long? = 0

    var endTime:Long? = 0

    /**
     * Form state kept as strings, where an empty string means unset; sendIsEmtyActivity,
     * onBackClick and the draft snapshot all read these same fields.
     */
    var name = ""
    var desc = ""
    var endAt = ""
    var fare = ""
    var gender = ""
    var id = ""
    var images = ""
    var latitude = ""
    var limitNum = ""
    var location = ""
    var longitude = ""
    var startAt = ""
    var typeId = ""
    var typeName = ""//活动分类名称
    var genderName = ""
    /**
     * Overwritten in initData with the launch mode from the activity bundle; only
     * "launch_type_recreate" changes how setSaveData loads data.
     */
    var type = "0"
    var creatActivityBean :CreatActivityBean? = null
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_launchevent
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
    /**
     * The adapter is created before setSaveData fills it and before initListening registers its
     * click listeners; both reach it through adapter?., so running them earlier would silently do
     * nothing.
     */
    override fun initData() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        textRight = activity?.findViewById<TextView>(R.id.text_right)
        textRight?.setTextColor(Color.parseColor("#ABAFB3"))
        textRight?.setBackgroundResource(com.dranerio.issue.R.drawable.issue_bt_bg)
        // 14 dp of padding left and right and 3 dp top and bottom on the title-bar button.
        val horizontalPadding = getDp(14)
        val verticalPadding = getDp(3)
        textRight?.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text size is 12 dp.
        textRight?.setTextSize(1, 12.toFloat())
        // With no bundle or no key, the mode falls back to "launch_type_draft", which takes the
        // saved-draft path in setSaveData.
        type = HomeSecondActivity.getBundle(activity?.intent)?.getString("tag_launch_event_type")?: "launch_type_draft"
        val layoutManager = GridLayoutManager(getContext(), 3)
        view!!.findViewById<RecyclerView>(R.id.potohRecyclerView).layoutManager = layoutManager
        var itemDecoration: ItemDecoration = ItemDecoration(
            context,
            RecyclerView.HORIZONTAL,
            8f,
            8f
        )
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
        view?.findViewById<RecyclerView>(R.id.potohRecyclerView)?.addItemDecoration(itemDecoration)
        adapter= LaunchEventImageAdapter(R.layout.item_launchevent)
        view!!.findViewById<RecyclerView>(R.id.potohRecyclerView).adapter = adapter
        // Starts with the empty list; setSaveData adds the images and the add tile right after.
        adapter?.setData(selectionData)
        // Only starts the request; the categories arrive through the listTypeData observer in
        // initViewObservable.
        viewModel.getActivityType()
        setSaveData()
        initListening()
        liveMapInObserveForever()
    }
    /**
     * Takes its data from the bundle in recreate mode and otherwise from the JSON draft in
     * ZKSpUtil. With no data it shows only the add tile and stops. With data it copies each
     * property into the string fields and fills the matching rows; Kotlin's toString on a null
     * property gives the text "null".
     */
    fun setSaveData(){
        if (type=="launch_type_recreate"){
            creatActivityBean =  HomeSecondActivity.getBundle(activity?.intent)?.getParcelable("tag_launch_event_data")
        }else{
            creatActivityBean =  Gson().fromJson(
                ZKSpUtil.getInstance().getStringValue("creatActivityBean"),
                CreatActivityBean::class.java
            )
        }
        Log.i("setSaveData",ZKSpUtil.getInstance().getStringValue("creatActivityBean"))
        if (creatActivityBean==null){
            selectionData.add(LocalMedia())
            adapter?.setData(selectionData)
            adapter?.notifyDataSetChanged()
            return
        }
        name = creatActivityBean?.name.toString()
        desc = creatActivityBean?.desc.toString()
        endAt = creatActivityBean?.endAt.toString()
        fare = creatActivityBean?.fare.toString()
        gender = creatActivityBean?.gender.toString()
        id = creatActivityBean?.id.toString()
        // Assigns the bean's own list, not a copy, and the !! throws if the bean carries no image
        // list.
        selectionPotoh=creatActivityBean?.selectionPotoh!!
        latitude = creatActivityBean?.latitude.toString()
        limitNum = creatActivityBean?.limitNum.toString()
        location = creatActivityBean?.location.toString()
        longitude = creatActivityBean?.longitude.toString()
        startAt = creatActivityBean?.startAt.toString()
        typeId = creatActivityBean?.typeId.toString()
        typeName = creatActivityBean?.typeName.toString()
        genderName = creatActivityBean?.genderName.toString()

        if (""!=name){
            view!!.findViewById<EditText>(R.id.etTitle).setText(name)
        }
        if (""!=desc){
            view!!.findViewById<EditText>(R.id.etContent).setText(desc)
        }
        // A fare of "0" is shown by the branch below with the free label; any other non-empty fare
        // shows the amount itself.
        if (""!=fare&&"0"!=fare){
            view!!.findViewById<ZKEventTypeView>(R.id.eventMoney).setRightTv(fare)
        }
        if (""!=typeName){
            view!!.findViewById<ZKEventTypeView>(R.id.eventType).setRightTv(typeName)
        }
        if ("0"==fare){
            view!!.findViewById<ZKEventTypeView>(R.id.eventMoney).setRightTv("免费")
        }
        if (""!=startAt){
            view!!.findViewById<ZKEventTypeView>(R.id.eventDate).setRightTv(startAt)
        }
        // When an end exists, the row is rewritten as start, newline, end, replacing the
        // start-only text set just above.
        if (""!=endAt){
            view!!.findViewById<ZKEventTypeView>(R.id.eventDate).setRightTv(startAt+"\n"+endAt)
        }
        if (""!=location){
            view!!.findViewById<ZKEventTypeView>(R.id.eventLocation).setRightTv(location)
        }
        // Presence is tested on the gender id, but the row shows genderName.
        if (""!=gender){
            view!!.findViewById<ZKEventTypeView>(R.id.eventSex).setRightTv(genderName)
        }
        if (""!=limitNum){
            view!!.findViewById<ZKEventTypeView>(R.id.eventNumber).setRightTv(limitNum)
        }
        Log.i("selectionPotoh",Gson().toJson(selectionPotoh))
        // Restored images come first and the add tile is appended last, which keeps the position
        // rule that initListening relies on.
        selectionData.addAll(selectionPotoh)
        selectionData.add(LocalMedia())
        adapter?.setData(selectionData)
        adapter?.notifyDataSetChanged()
    }
    /**
     * Created on the first uploadFile call and reused for later uploads and submits.
     */
    var mUploadStrategy: ZKFileUploadTxImpl? = null
    override fun initViewObservable() {
        viewModel?.apply {
            // Observers are bound to the fragment's lifecycle, so they stop with it.
            listTypeData.observe(this@ZKLaunchEventFragment, Observer {
                parseState(
                    it,
                    { datas ->
                        datas?.let {
                            // Appends rather than replaces, so a second success would list every
                            // category twice in the dialog.
                            typeListData.addAll(datas)
                        }
                    }, {})
            })
            // Result of viewModel.creatActivity. On success it clears the draft and returns
            // launchBean to the caller with RESULT_OK under "tag_activity_info", which parseData
            // reads. On error it shows the message and closes the loading dialog so the user can
            // submit again.
            topicListData.observe(this@ZKLaunchEventFragment, Observer {
                parseState(
                    it,
                    { launchBean ->
                        activity?.let { activity ->
                            //关闭加载框，返回结果通知刷新
                          dialog?.dismiss()
                            // Clearing the draft makes the next open of this screen start blank.
                            ZKSpUtil.getInstance().setStringValue("creatActivityBean","")
                           val intent =Intent().apply {
                                putExtra("tag_activity_info",launchBean)
                            }
                            activity.apply {
                                setResult(Activity.RESULT_OK,intent)
                                finish()
                            }

                        }
                    },
                    { error->
                        ZKToastUtils.showShort(context,error.errorMsg)
                        dialog?.dismiss()
                    }
                )
            })
        }
    }

    /**
     * Returns true only when the form is complete: a title of 1 to 20 characters, a description of
     * 10 to 999, at least one image, and every other field non-empty. For example, a 9-character
     * description returns false. As a side effect it copies the current EditText text into name
     * and desc.
     */
    fun sendIsEmtyActivity():Boolean{
         name = view!!.findViewById<EditText>(R.id.etTitle).text.toString()
        desc = view!!.findViewById<EditText>(R.id.etContent).text.toString()
        if (name == "" || name.length >20)return false
        if (desc == "" || desc.length<10 || desc.length>999)return false
        if (selectionPotoh.size == 0)return false
        if (typeId=="")return false
        if (fare=="")return false
        if (startAt=="")return false
        if (endAt=="")return false
        if (location=="")return false
        if (gender=="")return false
        if (limitNum=="")return false
        return true
    }

    /**
     * Only changes the button's look; onRightClick runs the check again, so a styled button is not
     * what lets a submit through.
     */
    fun setRightTextColor(){
        Log.i("setRightTextColor","setRightTextColor: " +sendIsEmtyActivity().toString())
        if(sendIsEmtyActivity()){
            textRight?.setTextColor(Color.parseColor("#ffffff"))
            textRight?.setBackgroundResource(com.dranerio.issue.R.drawable.issue_bt_bg_inputs)
        }else{
            textRight?.setTextColor(Color.parseColor("#ABAFB3"))
            textRight?.setBackgroundResource(com.dranerio.issue.R.drawable.issue_bt_bg)
        }
    }

    /**
     * Wires every input to the state fields; each change ends in setRightTextColor so the button
     * tracks completeness.
     */
    fun initListening(){
        view!!.findViewById<EditText>(R.id.etTitle).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Warns each time the title reaches exactly 20 characters, which is the most
                // sendIsEmtyActivity accepts.
                if (s!=null&&s.length==20){
                    ZKToastUtils.showShort(context,"标题最多20个字")
                }
            }
            override fun afterTextChanged(s: Editable?) {
                setRightTextColor()
            }
        })
        view!!.findViewById<EditText>(R.id.etContent).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Warns each time the description reaches exactly 999 characters, the upper bound
                // in sendIsEmtyActivity.
                if (s!=null&&s.length==999){
                    ZKToastUtils.showShort(context,"字数已达上限")
                }
            }
            override fun afterTextChanged(s: Editable?) {
                setRightTextColor()
            }
        })

        adapter?.addChildClickViewIds(R.id.iv_del) //添加图片移除事件
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            selectionPotoh.removeAt(position)
            selectionData.removeAt(position)
            this@ZKLaunchEventFragment.adapter?.notifyItemRemoved(position)
            // Rebinds the rows after the removed one so their click positions stay current.
            this@ZKLaunchEventFragment.adapter?.notifyItemRangeChanged(position,selectionData.size)
        }

        // The last position is always the add tile and opens the picker, whose result arrives in
        // onResult; any other position opens the full-screen preview.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (position==selectionData.size-1){
                ZKPhotoUtils.selectPicture(activity, 9, 2,true, PictureMimeType.ofImage(),false, selectionPotoh,this@ZKLaunchEventFragment)
            }else{
                show(position)
            }
        }

        // Selection dialogs: "0" lists categories, "1" lists fare options, "2" lists gender
        // options.
        view!!.findViewById<ZKEventTypeView>(R.id.eventType).setOnClickListener {
            listDialong("0")
        }

        view!!.findViewById<ZKEventTypeView>(R.id.eventMoney).setOnClickListener {
            listDialong("1")
        }

        view!!.findViewById<ZKEventTypeView>(R.id.eventSex).setOnClickListener {
            listDialong("2")
        }

        view!!.findViewById<ZKEventTypeView>(R.id.eventNumber).setOnClickListener {
            inputDialog2("1", "输入参与人数")
        }

        view!!.findViewById<ZKEventTypeView>(R.id.eventDate).setOnClickListener {
            setDateTime("0")
        }

        // The map screen is opened with a plain startActivity; its choice comes back through
        // LiveEventBus, picked up by liveMapInObserveForever.
        view!!.findViewById<ZKEventTypeView>(R.id.eventLocation).setSingle()
        view!!.findViewById<ZKEventTypeView>(R.id.eventLocation).setOnClickListener {
            startActivity(Intent(getContext(), ZKMapSelectActivity::class.java))
        }
    }

    /**
     * Fills typeData for the requested kind and shows it as a bottom list. Fare options carry
     * empty ids; gender options carry ids "3", "1" and "2".
     */
    fun listDialong(type: String) {
        typeData.clear()
        if ("0" == type) {
            typeData.addAll(typeListData)
        } else if ("1" == type) {
            typeData.add(ActivityTypeBean("", "免费"))
            typeData.add(ActivityTypeBean("", "线下支付"))
        } else if ("2" == type) {
            typeData.add(ActivityTypeBean("3", "不限性别"))
            typeData.add(ActivityTypeBean("1", "仅限男性"))
            typeData.add(ActivityTypeBean("2", "仅限女性"))
        }
        ListDialogUtils.listDialog(
            getContext(),
            typeData,
            ListDialogUtils.GravityView.BOTTOM,
            object : ListDialogUtils.Builder.DialogCallback {
                override fun onConfirmClick(isConfirm: Int?) {
                    // isConfirm is the chosen index in typeData; this local id holds the chosen
                    // label and hides the id field.
                    var id:String?=
                    if (isConfirm != null)typeData[isConfirm].name else null
                    if ("0" == type) {
                         // A null index gives the text "null" here, because toString is called on
                         // the null result.
                         typeId = (if(isConfirm != null)typeData[isConfirm]?.id else null).toString()
                        id?.let {
                            typeName=it
                        }
                        view!!.findViewById<ZKEventTypeView>(R.id.eventType).setRightTv(id)
                    } else if ("1" == type) {
                        // Index 0 is the free option and stores fare "0"; any other index, null
                        // included, opens the amount input. For example, picking the second entry
                        // calls inputDialog("0", …).
                        if (isConfirm != 0) {
                            inputDialog("0", "输入费用金额")
                        } else {
                            fare="0"
                            view!!.findViewById<ZKEventTypeView>(R.id.eventMoney).setRightTv(id)
                        }
                    } else if ("2" == type) {
                        view!!.findViewById<ZKEventTypeView>(R.id.eventSex).setRightTv(id)
                        id?.let {
                            genderName=it
                        }
                         // For example, index 1 stores gender "1" and its label in genderName.
                         gender = (if(isConfirm != null)typeData[isConfirm].id else null).toString()
                    }
                    setRightTextColor()
                }
            })
    }

    /**
     * With type "0" the input is a fare; fare is set from the raw text before it is checked, so a
     * rejected 0 stays in fare, while an amount over 10000 clears it. toInt() throws on text that
     * is not an integer.
     */
    fun inputDialog(type:String,title:String){
        ListDialogUtils.inputDialog(
            getContext(),
            title,
            ListDialogUtils.GravityView.BOTTOM,
            object : ListDialogUtils.Builder.DialogInputCallback {
                override fun onConfirmClick(isConfirm: String?) {
                    var integer = isConfirm?.toInt()
                    fare=isConfirm.toString()
                    if("0"==type){
                        if (fare=="0"){
                            ZKToastUtils.showShort(context,"输入金额不能为0")
                        }else{
                            when(integer){
                                null->{}
                                else->{
                                    // Amounts above 10000 show a toast and clear fare; the row
                                    // label stays as it was.
                                    if (integer>10000){
                                        fare=""
                                        ZKToastUtils.showShort(context,"最大金额1万元")
                                    }else{
                                        view!!.findViewById<ZKEventTypeView>(R.id.eventMoney).setRightTv(isConfirm)
                                    }
                                }
                            }

                        }

                    }else{
                        // This branch is for a head count; fare holds the raw input at this point,
                        // so the test is on the entered value.
                        if (fare=="0"){
                            ZKToastUtils.showShort(context,"输入人数不能为0")
                        }else{
                            view!!.findViewById<ZKEventTypeView>(R.id.eventNumber).setRightTv(isConfirm)
                            limitNum=isConfirm.toString()
                        }

                    }
                    // Runs on every confirm, accepted or not, so a cleared fare turns the button
                    // back to its incomplete style.
                    setRightTextColor()
                }
            })
    }

    /**
     * Used for the head count: it rejects exactly "0" and stores any other text as limitNum, then
     * restyles the button only when the value was accepted.
     */
    fun inputDialog2(type:String,title:String){
        ListDialogUtils.inputDialog(
            getContext(),
            title,
            ListDialogUtils.GravityView.BOTTOM,
            object : ListDialogUtils.Builder.DialogInputCallback {
                override fun onConfirmClick(isConfirm: String?) {
                    if("0"==isConfirm){
                      ZKToastUtils.showShort(context,"输入人数不能为0")
                    }else{
                        view!!.findViewById<ZKEventTypeView>(R.id.eventNumber).setRightTv(isConfirm)
                        limitNum=isConfirm.toString()
                        setRightTextColor()
                    }
                }
            },false)
    }

    /**
     * 365 days in milliseconds, 31,536,000,000; the L suffix makes the last multiplication Long,
     * since the value does not fit in an Int.
     */
    var yearsTime = 1000 * 60 * 60 * 24 * 365L

    /**
     * Two-step range picker. Mode "0" opens the start picker bounded from now to now plus a year.
     * Choosing a start moves startTime one hour later and opens mode "1", whose bounds run from
     * that time to a year after it. For example, a 10:00 start gives an end picker that starts at
     * 11:00.
     */
    fun setDateTime(type: String){
        //日期时间选择
        var title= "活动开始时间"
        if("0"==type){
            startTime = System.currentTimeMillis()
        }else{
            title="活动结束时间"
        }
        // Recomputed on every call from the current startTime, so the end picker's maximum is a
        // year after the earliest allowed end.
        endTime = startTime!! + yearsTime
        Log.i("setDateTime","setDateTime: "+startTime.toString()+"      "+endTime.toString()+"    "+(endTime!!- startTime!!)+"    "+yearsTime)
        var typeData: MutableList<Int> = ArrayList() //需要展示的时间单位
        var bgRes = R.drawable.base_white_corner //背景
        // Always true, since the list was just created; the five display types are always added.
        if (typeData.size==0){
            typeData.add(0);
            typeData.add(1);
            typeData.add(2);
            typeData.add(3);
            typeData.add(4);
        }
        context?.let { ctx ->
            startTime?.let {start->
                endTime?.let { end ->
                    CardDatePickerDialog.builder(ctx)
                        .setTitle(title)
                        .setDisplayType(typeData)
                        .setBackGroundModel(bgRes)
                        .showBackNow(false)
                        .setMaxTime(end)
                        .setPickerLayout(0)
                        .setMinTime(start)
                        .setDefaultTime(start)
                        .setWrapSelectorWheel(false)
                        .setThemeColor(if (bgRes == R.drawable.shape_bg_dialog_custom) Color.parseColor("#FF8000") else 0)
                        .showDateLabel(true)
                        .showFocusDateInfo(true)
                        .setOnChoose("确定") {
                            if("1"==type){
                                // An end before the allowed minimum resets startTime to 0 and
                                // keeps the previous endAt.
                                if (it<startTime!!){
                                    startTime = 0
                                    ZKToastUtils.showShort(context,"结束时间不能小于开始时间")
                                    return@setOnChoose
                                }
                                endAt = StringUtils.conversionTime(it,"yyyy-MM-dd HH:mm")
                                view!!.findViewById<ZKEventTypeView>(R.id.eventDate).setRightTv(startAt+"\n"+endAt)
                                setRightTextColor()
                            }else{
                                //结束时间最早为开始时间后一小时
                                startTime = it+60*60*1000
                                // setDateTime only builds and shows the next dialog, so startAt is
                                // set on the next line before the end choice can run and read it.
                                setDateTime("1")
                                startAt = StringUtils.conversionTime(it,"yyyy-MM-dd HH:mm")
                            }
                        }
                        .setOnCancel("取消") {

                        }
                        .build().show()
                }

            }
        }
    }

    private var transferee: Transferee? = null
    /**
     * Previews the images full screen, starting at the tapped one. The URL list comes from
     * selectionPotoh, without the add tile, so grid positions and list indices match.
     * bindRecyclerView uses the grid's iv_circle_img views as thumbnails.
     */
    fun show(position:Int){
        if (transferee == null) {
            transferee = Transferee.getDefault(context)
        }
        val sourceUrlList: MutableList<String?> = ArrayList()
        for (data in selectionPotoh){
            sourceUrlList.add(data.path)
        }
        val transferee = Transferee.getDefault(context)
        val indexIndicator = ZKPhotoIndicator()
        var progressIndicator = ProgressBarIndicator()
        val imageLoader =  ZKTransfereeGlideImageLoader.with(context)

        val config =TransferConfig.build()
            .setSourceUrlList(sourceUrlList)
            .setMissPlaceHolder(R.mipmap.icon_dynamic_img_nomal)
            .setErrorPlaceHolder(R.mipmap.icon_dynamic_img_nomal)
            .setProgressIndicator(progressIndicator)
            .setIndexIndicator(indexIndicator)
            .setImageLoader(imageLoader)
            .enableHideThumb(false)
            .bindRecyclerView(view?.findViewById<RecyclerView>(R.id.potohRecyclerView), R.id.iv_circle_img)
        config.setNowThumbnailIndex(position)
        transferee.apply(config).show()
    }

    fun liveMapInObserveForever(){
        // observeForever has no lifecycle owner, so the observer is removed in onDestroyView.
        val observer = Observer<LiventMapInfoBean> {
            // Each location event sets the row and location to the place title followed by the
            // address, and stores the coordinates as strings.
            view!!.findViewById<ZKEventTypeView>(R.id.eventLocation).setRightTv(it.data.getTitle()+it.address)
            location = it.data.getTitle()+it.address
            longitude = it.data.latLonPoint.getLongitude().toString()
            latitude = it.data.latLonPoint.getLatitude().toString()
        }
        mapInfoObserver = observer
        LiveEventBus.get(LiventMapInfoBean::class.java).observeForever(observer)
    }

    private var mapInfoObserver: Observer<LiventMapInfoBean>? = null

    override fun onDestroyView() {
        // The observer is removed before super.onDestroyView so no event reaches a fragment whose
        // view is gone.
        mapInfoObserver?.let { LiveEventBus.get(LiventMapInfoBean::class.java).removeObserver(it) }
        mapInfoObserver = null
        super.onDestroyView()
    }

    /**
     * Loading dialog shown by onRightClick; it is dismissed on upload failure, on a creation
     * error, and before finishing on success.
     */
    var dialog :Dialog?=null

    /**
     * Uploads one image and, on success, either starts the next one or submits the form, so
     * uploads run strictly one after another. An empty path returns without any callback.
     */
    private fun uploadFile(filePath: String) {
        var filePath = filePath
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        if (filePath.contains("content:")) {
            //content 类型的Uri先转换为文件路径
            try {
                // If the conversion throws, the original content string is kept and used as the
                // file path.
                filePath = ZKPathUtils.getPath(context, Uri.parse(filePath))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        if (mUploadStrategy == null) {
            mUploadStrategy = ZKFileUploadTxImpl("4",this)
        }
        val uploadFileData = ZKFileUploadBean(File(filePath))

        mUploadStrategy?.upload(
            uploadFileData,
            true,
            object : ZKFileUploadCallback {
                override fun onUploadProgress(progress: Int) {

                }

                override fun onSuccess(response: ZKFileUploadBean) {
                    // Counts finished uploads; selectionData.size - 1 equals the number of images.
                    // With 3 images, count becomes 1, then 2, so [1] and [2] are uploaded, each
                    // URL followed by a comma. At count 3 the last URL is added without a comma
                    // and creatActivity is called.
                    count++
                    if (count == selectionData.size-1){
                        images = images+response.resultUrl
                        viewModel.creatActivity(name,
                                    desc,
                                    images,
                                    typeId,
                            fare,
                                    startAt,
                                    endAt,
                                    location,
                                    longitude,
                                    latitude,
                                    gender,
                                    limitNum)
                    }else{
                        var  s = selectionPotoh[count]?.path
                        uploadFile(s!!)
                        images = images+response.resultUrl+","
                    }

                }

                // Stops the chain; the partial images string is discarded because the next
                // onRightClick resets it.
                override fun onFailure() {
                    dialog?.dismiss()
                }
            }
        )
    }




    /**
     * An incomplete form returns without any message. A complete one shows the loading dialog and
     * starts the upload chain from the first image.
     */
    override fun onRightClick() {
        super.onRightClick()
        if (sendIsEmtyActivity()==false)return
        dialog = ZKDialogUtils.loadingDialogs(getContext(),"正在提交中")
        dialog?.show()
        //每次提交重新上传全部图片
        count = 0
        images = ""
        if (selectionPotoh.size>0){
            var s = selectionPotoh[0]?.path
            uploadFile(s!!)
        }else{
            viewModel.creatActivity(name,
                desc,
                images,
                typeId,
                fare,
                startAt,
                endAt,
                location,
                longitude,
                latitude,
                gender,
                limitNum)
        }
    }

    /**
     * Refreshes name and desc from the fields. A fully empty form finishes without a prompt or
     * result. Otherwise the user is asked whether to save: confirming stores a snapshot as the
     * draft, cancelling clears it, and both finish with RESULT_CANCELED.
     */
    override fun onBackClick() {
        name = view!!.findViewById<EditText>(R.id.etTitle).text.toString()
        desc = view!!.findViewById<EditText>(R.id.etContent).text.toString()
        if (name == "" && desc==""
            &&selectionPotoh.size==0
            &&typeId ==""
            && fare==""
            && startAt==""
            && endAt==""
            && location==""
            && gender==""
            && limitNum==""){
                activity?.finish()
            return
        }
        ZKDialogUtils.twoBtnDialog(
            context, "是否保存数据？", "", "取消", "确定",
            ZKDialogUtils.GravityView.CENTER,
            object : ZKDialogUtils.SimpleCallback3 {
                override fun onConfirmClick(dialog: Dialog,content: String) {
                    name = view!!.findViewById<EditText>(R.id.etTitle).text.toString()
                    desc = view!!.findViewById<EditText>(R.id.etContent).text.toString()
                    // Arguments are positional, so their order has to follow CreatActivityBean's
                    // constructor.
                    creatActivityBean = CreatActivityBean(
                        desc, endAt
                        , fare
                        , gender
                        , ""
                        , null
                        , latitude
                        , limitNum
                        , location
                        , longitude
                        , name
                        , startAt
                        , typeId
                        , ""
                        , typeName
                        , genderName
                        , selectionPotoh)

                    // Written with fastjson but read back with Gson in setSaveData, so both
                    // libraries have to agree on the bean's field names.
                    ZKSpUtil.getInstance().setStringValue("creatActivityBean",JSON.toJSONString(creatActivityBean))
                    Log.i("setSaveData",JSON.toJSONString(creatActivityBean))
                        activity?.apply {
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                }

                override fun onCancelClick(dialog: Dialog) {
                    ZKSpUtil.getInstance().setStringValue("creatActivityBean","")
                        activity?.apply {
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                }
            })
    }

    companion object{
        /**
         * Builds the launch intent without a bundle, so the screen opens in draft mode and
         * restores any saved draft.
         */
        fun createIntent(context: Context):Intent{
          return  HomeSecondActivity.build().setFragment(
                ZKLaunchEventFragment::class.java.canonicalName).setWhiteBar(
                false,
                true
            ).setWhiteBackground(true).setTitle("发布活动").setRightText("发布").buildIntent(context)
        }

        @JvmStatic
        fun startForRelaunch(context: Context,data: CreatActivityBean){
             HomeSecondActivity.build().setFragment(
                ZKLaunchEventFragment::class.java.canonicalName).setWhiteBar(
                false,
                true
            ).setWhiteBackground(true).setTitle("发布活动").setRightText("发布").setBundle(Bundle().apply {
                putString("tag_launch_event_type", "launch_type_recreate")
                putParcelable("tag_launch_event_data", data)
            }).startActivity(context)
        }

        /**
         * Never returns null: a missing intent or extra gives an empty Activity.
         */
        fun parseData(intent: Intent?) : com.dranerio.list.bean.Activity{
            // The result is put under "tag_activity_info" in initViewObservable, and is read here
            // under the same key.
            intent?:return com.dranerio.list.bean.Activity()
            return intent.getParcelableExtra<com.dranerio.list.bean.Activity>("tag_activity_info")?:com.dranerio.list.bean.Activity()
        }
    }

    /**
     * The picker returns the whole selection, so both lists are replaced rather than appended to,
     * and the add tile is put back at the end.
     */
    override fun onResult(result: MutableList<LocalMedia>?) {
        Log.i("onResult",result?.get(result.size-1)?.size.toString())
        Log.i("onResult",File(result?.get(result.size-1)?.path!!).length().toString())
        if (result!=null){
            selectionPotoh.clear()
            selectionPotoh.addAll(result)
            selectionData.clear()
            selectionData.addAll(result)
            selectionData.add(LocalMedia())
            adapter?.setData(selectionData)
            adapter?.notifyDataSetChanged()
            setRightTextColor()
        }

    }

    /**
     * Cancelling the picker leaves the current selection unchanged.
     */
    override fun onCancel() {
    }
}
