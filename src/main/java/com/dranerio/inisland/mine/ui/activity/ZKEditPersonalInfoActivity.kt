/*
 * Lets the signed-in user edit their profile. It reads the cached user info into mUserBean, a
 * working object that every widget writes into, and into mUserBeanCopy, the baseline used when
 * saving. Values come back from pickers, routed selection screens and the text-input screen,
 * through callbacks or onActivityResult, and each one updates both mUserBean and its view. The
 * avatar is picked, uploaded and then displayed. Saving sends every field to the view model, and
 * the success observer caches the user, posts a refresh event and closes the screen.
 */
package com.dranerio.inisland.mine.ui.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton

import androidx.appcompat.widget.SwitchCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.base.activity.ZKTextSubActivity
import com.dranerio.common.bean.City
import com.dranerio.common.bean.Province
import com.dranerio.common.bean.WorkStatus
import com.dranerio.common.bean.ZKRefreshResumeAndCardEvent
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.constant.ZKRequestCode
import com.dranerio.common.ext.parseState
import com.dranerio.common.fileupload.ZKFileUploadBean
import com.dranerio.common.fileupload.ZKFileUploadCallback
import com.dranerio.common.fileupload.ZKFileUploadTxImpl
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.SensitiveWordsUtils
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKPathUtils
import com.dranerio.common.utils.ZKPhotoUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.TitleView
import com.dranerio.common.widget.ZKCitySelectPicker
import com.dranerio.common.widget.ZKJobSeekingStatusPicker
import com.dranerio.core.util.dp
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.ActivityEditPersonalInfoBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKEditPersonalViewModel
import kotlinx.android.synthetic.main.activity_edit_personal_info.*

import java.io.File
import java.util.Locale
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/Mine/editPersonalInfo")
class ZKEditPersonalInfoActivity: ZKBaseTitleActivity<ActivityEditPersonalInfoBinding, ZKEditPersonalViewModel>() {
    private val emailPattern = "[\\w.]+@(?:[a-zA-Z0-9_-]+\\.)+[a-zA-Z]{2,6}".toRegex()
    private var imm:InputMethodManager ?= null

    /**
     * Working profile that every edit writes into; onRightTextClick sends its fields to the
     * server.
     */
    var mUserBean: ZKUserInfo?= null
    /**
     * Baseline, read by a separate getUserInfo call; onRightTextClick compares it with mUserBean
     * using ==, which goes through ZKUserInfo's equals. It is reloaded after personalBean delivers
     * fresh data.
     */
    var mUserBeanCopy: ZKUserInfo?= null

    override val layoutId: Int
        get() = R.layout.activity_edit_personal_info

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("编辑个人信息")
                .setRightText("保存")
                .setRightTextStyle(TitleView.RightTextStyle.TEXT_ROUND_BACKGROUND)
    }

    /**
     * Order matters: imm must be set before the focus listeners can use it, and both beans must be
     * loaded before initView reads them.
     */
    override fun onInit() {
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        mUserBean = ZKCommInfoUtil.getUserInfo()
        mUserBeanCopy = ZKCommInfoUtil.getUserInfo()
        initView()
        onClick()
    }

    private var mUploadStrategy: ZKFileUploadTxImpl? = null
    private var mUploadDialog: Dialog? = null
    /**
     * The personalBean observer calls this again, so it rebuilds the loading dialog and
     * re-registers the switch listeners. setOnClickListener replaces the earlier listener instead
     * of adding a second one.
     */
    fun initView() {
        mUploadDialog = ZKDialogUtils.loadingDialogs(this, "头像上传中")
        mUserBean?.avatar?.let { showAvatar(it) }
        tvSelfIntroduction.text = mUserBean?.introduce
        tvEditName.text = mUserBean?.name
        // Only "1" and "2" check a button; any other value, or null, leaves the radio group as it
        // is.
        when(mUserBean?.sex) {
            "1" -> rbMan.isChecked = true
            "2" -> rbWoman.isChecked = true
        }
        // The address is shown as "province·city" only when both parts are non-empty; otherwise
        // the field is blank.
        if (mUserBean?.province.isNullOrEmpty()) {
            tvJobAddress.text = ""
        } else {
            tvJobAddress.text = if (mUserBean?.city.isNullOrEmpty()) { "" } else {
                String.format("%s·%s", mUserBean?.province, mUserBean?.city)
            }
        }
        tvSelfIntroduction.text = mUserBean?.introduce
        tvWorkStatus.text = mUserBean?.workStatus?.let {
            WorkStatus.getTextByValue(it)
        }

        // The displayed status text decides whether the school/major labels or the
        // company/position labels are used.
        switchPositionUI(tvWorkStatus.text as String)
        tvIndustry.text = mUserBean?.industry
        tvTelephone.text = mUserBean?.phone
        etEMail.setText(mUserBean?.email)
        // A switch is checked exactly when its field equals "0"; any other value, or null, leaves
        // it unchecked. switchCompatListener writes "0" or "1" back on each click.
        scPersonAddress.isChecked = mUserBean?.isShowArea == "0"
        scSelfIntroduction.isChecked = mUserBean?.isShowIntroduce == "0"
        scIndustry.isChecked = mUserBean?.isShowIndustry == "0"
        scTelephone.isChecked = mUserBean?.isShowPhone == "0"
        switchCompatListener(scPersonAddress, "isShowArea")
        switchCompatListener(scSelfIntroduction, "isShowIntroduce")
        switchCompatListener(scIndustry, "isShowIndustry")
        switchCompatListener(scTelephone, "isShowPhone")
    }

    private fun onClick() {
        ivPersonLogo.setOnClickListener { selectPicture() }
        // Losing focus commits the edit: the text is copied to tvEditName and mUserBean.name, and
        // the read-only view is shown again. dispatchTouchEvent clears this focus when the user
        // taps outside.
        etEditName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                etEditName.setSelection(etEditName.text.length)
                imm?.showSoftInput(etEditName, InputMethodManager.SHOW_FORCED)
            } else {
                tvEditName.text = etEditName.text
                etEditName.visibility = View.GONE
                tvEditName.visibility = View.VISIBLE
                mUserBean?.name = tvEditName.text.toString()
            }
        }
        ivEditPen.setOnClickListener {
            editName()
        }
        tvEditName.setOnClickListener {
            editName()
        }
        // The sex value is chosen from the button's label text, "男" to "1" and "女" to "2". Any
        // other label leaves mUserBean.sex unchanged.
        rgSexSelect.setOnCheckedChangeListener { radioGroup, checkedId ->
            val radioButton: RadioButton = findViewById(checkedId)
            val sex = radioButton.text.toString()
            when {
                sex == "男" -> {
                    mUserBean?.sex = "1"
                }
                sex == "女" -> {
                    mUserBean?.sex = "2"
                }
            }
        }
        // The first tap only requests the city list; the cityList observer then builds and shows
        // the picker through showCityPicker. Later taps reuse that picker.
        rlWorkAddress.setOnClickListener {
            if (cityPicker == null) {
                viewModel?.getCityList()
            } else {
                cityPicker?.show()
            }
        }
        rlSelfIntroduction.setOnClickListener {
            ZKTextSubActivity.goZKTextSubActivity(this, ZKRequestCode.EDIT_INTRODUCE_ONESELF,
                    hintText = "请输入自我介绍",
                    textNumMax = 100,
                    enteredContext = mUserBean?.introduce.orEmpty(),
                    resultName = INTRODUCE_SELF)
        }
        rlPositionState.setOnClickListener {
            showJobStatusPicker()
        }
        // A workStatus of "4" sends the user to school selection, and any other value to company
        // search. The result comes back through onActivityResult under the matching request code.
        rlCompany.setOnClickListener {
            if (TextUtils.equals(mUserBean?.workStatus, "4")) {
                ARouter.getInstance().build("/home/SchoolSelect")
                        .navigation(this, ZKRequestCode.EDIT_SELECT_SCHOOL)
            } else {
                ARouter.getInstance().build("/home/SearchCompany")
                        .navigation(this, ZKRequestCode.EDIT_SELECT_COMPANY)
            }
        }
        // This uses the same "4" test to choose between major selection and position selection.
        rlPosition.setOnClickListener {
            if (TextUtils.equals(mUserBean?.workStatus, "4")) {
                ARouter.getInstance().build("/home/MajorSelect")
                        .navigation(this, ZKRequestCode.EDIT_SELECT_MAJOR)
            } else {
                ARouter.getInstance().build("/home/PositionSelect")
                        .navigation(this, ZKRequestCode.EDIT_SELECT_POST)
            }
        }
        rlIndustry.setOnClickListener {
            ARouter.getInstance().build("/home/QueryIndustry")
                    .navigation(this, ZKRequestCode.EDIT_SELECT_INDUSTRY)
        }
        etEMail.setOnClickListener {
            etEMail.requestFocus()
            etEMail.setSelection(etEMail.text.length)
        }
        // When focus leaves, a non-empty address that fails emailPattern shows a toast and takes
        // focus back. A valid or empty value is stored, so clearing the field clears the email.
        etEMail.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (!etEMail.text.matches(emailPattern) && etEMail.text.isNotEmpty()) {
                    ZKToastUtils.showShort(this, "输入的邮箱有误")
                    etEMail.requestFocus()
                    etEMail.setSelection(etEMail.text.length)
                } else {
                    mUserBean?.email = etEMail.text.toString()
                }
            }
        }
    }

    /**
     * Saves only when something changed. An unchanged bean just closes the screen, and a name with
     * sensitive words stops the save with a toast.
     */
    override fun onRightTextClick() {
        //更新个人信息接口
        if (mUserBean == mUserBeanCopy) {
            finish()
            return
        }
        //校验输入的姓名
        if (SensitiveWordsUtils.isContainsSensitiveWords(this, mUserBean?.name)) {
            ZKToastUtils.showLong(this, "姓名不符合平台规范")
            return
        }
        val list = mUserBean?.avatar?.split(".com")?.toTypedArray()
        val imgUrl = if (list?.size == 1) {
            list[0].toString()
        } else {
            list?.get(1).toString()
        }

        // Every field is unwrapped with !!, so each one must be non-null here, or a
        // NullPointerException is thrown before the request starts.
        viewModel.setPersonalInfo(
                ZKCommInfoUtil.getToken(), mUserBean?.id!!, mUserBean?.isShowPhone!!, mUserBean?.phone!!, imgUrl,
                mUserBean?.name!!,
                mUserBean?.workStatus!!, mUserBean?.sex!!, mUserBean?.introduce!!, mUserBean?.isShowIntroduce!!,
                mUserBean?.isShowFirm!!, mUserBean?.firmId!!, mUserBean?.isShowIndustry!!,
                mUserBean?.industryId!!, mUserBean?.isShowJobPost!!, mUserBean?.jobPostId!!, mUserBean?.isShowCollege!!,
                mUserBean?.collegeId!!, mUserBean?.isShowMajor!!, mUserBean?.majorId!!, mUserBean?.provinceId!!,
                mUserBean?.cityId!!, mUserBean?.isShowArea!!, mUserBean?.email!!
        )
    }

    /**
     * The text "学生" selects the school/major labels and values, and any other text selects
     * company/position. The same two switches, scCompany and scPosition, are rebound to the
     * matching visibility fields, so clicks write to the fields now on screen.
     */
    private fun switchPositionUI(statusText: String) {
        tvCompanyName.text = if (TextUtils.equals(statusText, "学生")) {
            "学校"
        } else {
            "公司/单位"
        }
        tvPositionName.text = if (TextUtils.equals(statusText, "学生")) {
            "专业"
        } else {
            "职位名称"
        }
        tvPosition.text = if (TextUtils.equals(statusText, "学生")) {
            "专业"
        } else {
            "职位名称"
        }
        // tvPosition first gets a label above; both branches below then overwrite it with the
        // stored major or job post.
        tvCompanyNameValue.text = ""
        if (TextUtils.equals(statusText, "学生")) {
            tvCompanyNameValue.text = mUserBean?.college
            tvPosition.text = mUserBean?.major
            scCompany.isChecked = mUserBean?.isShowCollege == "0"
            scPosition.isChecked = mUserBean?.isShowMajor == "0"
            switchCompatListener(scPosition, "isShowMajor")
            switchCompatListener(scCompany, "isShowCollege")
        } else {
            tvCompanyNameValue.text = mUserBean?.firm
            tvPosition.text = mUserBean?.jobPost
            scCompany.isChecked = mUserBean?.isShowFirm == "0"
            scPosition.isChecked = mUserBean?.isShowJobPost == "0"
            switchCompatListener(scPosition, "isShowJobPost")
            switchCompatListener(scCompany, "isShowFirm")
        }
    }

    /**
     * On ACTION_DOWN outside the focused EditText, this hides the keyboard and clears focus from
     * both edit fields. That fires their focus listeners, which commit the name and check the
     * email. Returning false means this first tap is not passed on to the views under it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) { // 获得当前得到焦点的View
            val v = currentFocus
            if (v != null && isShouldHideInput(v, ev)) {
                imm?.hideSoftInputFromWindow(v.windowToken, 0)
                etEditName.clearFocus()
                etEMail.clearFocus()
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘
     *
     * @param v     当前正在获取焦点的View
     * @param event 用户的事件
     * @return 是否需要隐藏键盘
     */
    private fun isShouldHideInput(v: View, event: MotionEvent): Boolean {
        // The EditText's bounds are taken in window coordinates, and the edges count as outside
        // because the comparisons are strict. For example, with left 100 and width 200, right is
        // 300, so a tap at x=300 hides the keyboard.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    /**
     * 选择照片
     */
    private fun selectPicture() {
        // Only the first returned item's path is passed to uploadFile; cancelling does nothing.
        ZKPhotoUtils.selectPicture(mActivity, 1, 1, true,
                PictureMimeType.ofImage(), false, null, object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: List<LocalMedia?>?) {
                uploadFile(result?.get(0)?.path)
            }

            override fun onCancel() {}
        })
    }

    private var cityPicker: ZKCitySelectPicker? = null

    /**
     * The picker opens with the user's current city already selected, using empty strings when
     * there is none. A selection is saved through setJobCityInfo.
     */
    internal fun showCityPicker(province: Province) {
        cityPicker = ZKCitySelectPicker(
                this,
                province, City(mUserBean?.cityId ?: "", mUserBean?.city ?: "")
        ) { _, provinceId: String, city: String, cityId: String ->
            setJobCityInfo(province, provinceId, city, cityId)
        }
        cityPicker?.show()
    }

    /**
     * The province name comes from the Province object, while its id comes from the picker
     * callback.
     */
    private fun setJobCityInfo(province: Province, provinceId: String, city: String, cityId: String) {
        mUserBean?.city = city
        mUserBean?.cityId = cityId
        mUserBean?.province = province.name
        mUserBean?.provinceId = provinceId
        tvJobAddress?.text = String.format("%s·%s", province.name, city)
    }

    private var jobStatusPicker: ZKJobSeekingStatusPicker? = null
    /**
     * The picker is created on the first tap. Setting its selection and calling show happen only
     * in the branch where the picker already exists.
     */
    private fun showJobStatusPicker() {
        if (jobStatusPicker == null) {
            jobStatusPicker = ZKJobSeekingStatusPicker(mActivity, "") { text, _ ->
                if (!TextUtils.equals(mUserBean?.workStatus, WorkStatus.getValueByText(text))) {
                    mUserBean?.workStatus = WorkStatus.getValueByText(text)
                    tvWorkStatus?.text = text
                    switchPositionUI(text)
                }
            }
        } else {
            // A status of "0" selects index 0. Any other value is turned into its text and looked
            // up in getAllStatus; indexOf returns -1 when the text is not found.
            when(mUserBean?.workStatus) {
                "0" -> jobStatusPicker?.setSelectOptions(0)
                else -> mUserBean?.workStatus?.let {
                    jobStatusPicker?.setSelectOptions(WorkStatus.getAllStatus().indexOf(WorkStatus.getTextByValue(it)))
                }
            }
            jobStatusPicker?.show()
        }
    }

    /**
     * 上传照片
     */
    private fun uploadFile(path: String?) {
        // A null or empty path stops here, so the force-unwrap below is reached only with text.
        if (TextUtils.isEmpty(path)) {
            return
        }
        var filePath: String? = path
        // A "content:" URI is resolved to a file path. If resolution throws, filePath keeps the
        // original string.
        if (path!!.contains("content:")) {
            try {
                filePath = ZKPathUtils.getPath(this, Uri.parse(path))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //初始化上传工具类
        if (mUploadStrategy == null) {
            // The upload helper is created once and reused for later uploads.
            mUploadStrategy = ZKFileUploadTxImpl("3", this)
        }
        // The loading dialog is shown before the upload starts; onFailure dismisses it, and
        // onSuccess dismisses it only when a result URL is present.
        mUploadDialog?.show()
        val bean = ZKFileUploadBean(File(filePath.toString()))
        //开始上传文件
        mUploadStrategy?.upload(bean, true, object : ZKFileUploadCallback {
            override fun onSuccess(bean: ZKFileUploadBean) {
                if (bean.resultUrl != null) {
                    // avatar gets the URL from getmResultAllUrl, which showAvatar and
                    // onRightTextClick use, and headImg gets resultUrl.
                    mUserBean?.avatar = bean.getmResultAllUrl()
                    mUserBean?.headImg = bean.resultUrl
                    mUploadDialog?.dismiss()
                    showAvatar(mUserBean?.avatar!!)
                }
            }

                override fun onFailure() {
                    mUploadDialog?.dismiss()
                    ZKToastUtils.showShort(this@ZKEditPersonalInfoActivity, "图片上次失败，请重新提交")
                }

                override fun onUploadProgress(progress: Int) {
                }
            })
        }

    /**
     * Runs through runOnUiThread so it works when called from the upload callback as well as from
     * initView. The image view is set to 56dp square before the rounded image loads.
     */
    private fun showAvatar(path: String) {
        runOnUiThread(
                Runnable  {
                    ivPersonLogo.layoutParams.width = 56.dp
                    ivPersonLogo.layoutParams.height = 56.dp
                    ZKImageLoaderUtil.getInstance().loadRound(path, mContext, ivPersonLogo)
                }
        )
    }

    /**
     * Turns a field name into its setter name, following Kotlin's rule for "is" properties.
     * "isShowArea" becomes setShowArea, and a name like "email" would become setEmail.
     * getDeclaredMethod throws if that setter does not exist, and subSequence throws for names
     * shorter than two characters.
     */
    private fun switchCompatListener(switchCompat: SwitchCompat, membersName: String) {
        val methodName = if (membersName.subSequence(0, 2) == "is") {
            membersName.substring(2)
        } else {
            membersName.substring(0, 1).uppercase(Locale.getDefault()) + membersName.substring(1)
        }
        switchCompat.setOnClickListener {
            val method = ZKUserInfo::class.java.getDeclaredMethod("set${methodName}", String::class.java)
            // Checked writes "0" and unchecked writes "1", the opposite of the mapping initView
            // and switchPositionUI use to read the switch state.
            if (switchCompat.isChecked) {
                method.invoke(mUserBean, "0")
            } else {
                method.invoke(mUserBean, "1")
            }
        }
    }

    /**
     * Swaps to the EditText with the current name. requestFocus triggers the focus listener, which
     * moves the cursor to the end and shows the keyboard.
     */
    private fun editName() {
        etEditName.setText(tvEditName.text)
        etEditName.visibility = View.VISIBLE
        tvEditName.visibility = View.GONE
        etEditName.requestFocus() // 获取焦点 光标出现
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.let { vm ->
            vm.cityList.observe(this, { resultState ->
                parseState(resultState, { province ->
                    showCityPicker(province)
                })
            })
            // The success handler for postListData is empty, so that result changes nothing on
            // this screen.
            vm.postListData.observe(this, { resultState ->
                parseState(resultState, {

                })
            })
            // On success, the edited bean is cached, screens that show the resume and card are
            // told to refresh, and the activity closes. On failure, the server's error message is
            // shown.
            vm.setEditPersonInfoData.observe(this, { resultState ->
                parseState(resultState, {
                    ZKCommInfoUtil.saveUserInfo(mUserBean)
                    LiveEventBus.get(ZKRefreshResumeAndCardEvent::class.java).post(ZKRefreshResumeAndCardEvent())

                    ZKToastUtils.showShort(this, "上传成功")
                    finish()
                }, { msg ->
                    ZKToastUtils.showShort(this, msg.errorMsg)
                })
            })
            // Fresh user data replaces the working copy and is cached. The baseline is then
            // reloaded from the cache and the whole view is rebuilt from it.
            vm.personalBean.observe(this, { resultState ->
                parseState(resultState, { userInfo ->
                    mUserBean = userInfo
                    ZKCommInfoUtil.saveUserInfo(mUserBean)
                    mUserBeanCopy = ZKCommInfoUtil.getUserInfo()
                    initView()
                }, {
                    ZKToastUtils.showShort(this, "获取失败，请检查网络环境")
                })
            })
        }
    }

    /**
     * Results are handled whenever data is non-null, whatever the result code is. Each branch
     * stores the returned name and id in mUserBean and shows the name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when(requestCode) {
                ZKRequestCode.EDIT_INTRODUCE_ONESELF -> {
                    tvSelfIntroduction.text = data.getStringExtra(INTRODUCE_SELF)
                    mUserBean?.introduce = data.getStringExtra(INTRODUCE_SELF)
                }
                // The company and school results both write to tvCompanyNameValue, matching the
                // shared row that switchPositionUI relabels.
                ZKRequestCode.EDIT_SELECT_COMPANY -> {
                    val name = data.getStringExtra("companyTypeName")
                    val id = data.getStringExtra("companyTypeId")
                    mUserBean?.firm = name
                    mUserBean?.firmId = id
                    tvCompanyNameValue?.text = name
                }
                ZKRequestCode.EDIT_SELECT_SCHOOL -> {
                    val name = data.getStringExtra("schoolName")
                    val id = data.getStringExtra("schoolId")
                    mUserBean?.college = name
                    mUserBean?.collegeId = id
                    tvCompanyNameValue?.text = name
                }
                // The position result also stores the parent post type and id.
                ZKRequestCode.EDIT_SELECT_POST -> {
                    val name = data.getStringExtra("postName")
                    val id = data.getStringExtra("postId")
                    val parentName = data.getStringExtra("parentPostType")
                    val parentId = data.getStringExtra("parentPostId")
                    mUserBean?.jobPost = name
                    mUserBean?.jobPostId = id
                    mUserBean?.parentJobPost = parentName
                    mUserBean?.parentJobPostId = parentId
                    tvPosition?.text = name
                }
                ZKRequestCode.EDIT_SELECT_INDUSTRY -> {
                    val name = data.getStringExtra("industryName")
                    val id = data.getStringExtra("industryId")
                    mUserBean?.industry = name
                    mUserBean?.industryId = id
                    tvIndustry?.text = name
                }
                // The major result writes to tvPosition, the same row used for job post.
                ZKRequestCode.EDIT_SELECT_MAJOR -> {
                    val name = data.getStringExtra("majorName")
                    val id = data.getStringExtra("majorId")
                    mUserBean?.major = name
                    mUserBean?.majorId = id
                    tvPosition?.text = name
                }
            }
        }
    }

    companion object {
        /**
         * Extra key sent as resultName to the text-input screen and read back from its result
         * Intent.
         */
        const val INTRODUCE_SELF = "introduceSelf"
    }
}
