/*
 * Collects a user's name, sex, avatar and work region, submits them, then opens
 * CompleteOccupationActivity. initData loads the cached ZKUserInfo into the form, subscribes to
 * view-model results and a bus event, requests the default area and installs the listeners. Every
 * edit writes into the shared mUserInfo and re-runs nextStatus to enable or disable the next
 * button. On next, the form is validated, then either improvePersonal is called (its success
 * result opens the next screen) or the next screen opens directly. A picked avatar is uploaded and
 * its URL is stored in mUserInfo.avatar, and pressing back saves mUserInfo.
 */
package com.dranerio.inisland.home.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.internal.TextWatcherAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.Area
import com.dranerio.common.bean.City
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.event.ZKModuleMainPageEvent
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
import com.dranerio.common.utils.ZKPickerViewUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ActivityCompleteInformationBinding
import com.dranerio.inisland.home.ui.viewmodel.CompleteInformationViewModel
import java.io.File

@Route(path = "/home/CompleteInformation")
class CompleteInformationActivity :
    ZKBaseActivity<ActivityCompleteInformationBinding, CompleteInformationViewModel>() {
    /**
     * Local path of the picked image; the preview loads this path, while the uploaded URL goes to
     * mUserInfo.avatar.
     */
    private var locationUrl: String? = null
    /**
     * 0 means no sex chosen and blocks the next step; the two buttons set 1 or 2.
     */
    var mSex = 0
    private var maxSelectNum = 1
    private var mUploadStrategy: ZKFileUploadTxImpl? = null
    var mUserInfo: ZKUserInfo? = null
    var mArea: Area? = null
    private var loadingDialogs: Dialog? = null
    /**
     * Set by any form interaction; decides whether next submits through improvePersonal or skips
     * straight to the next screen.
     */
    private var isEdit = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_complete_information
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // initParams runs before clickListener, so filling the cached name into teName happens
        // before the text watcher exists and does not set isEdit.
        initParams()
        observeEvent()
        createObserver()
        viewModel?.area()
        clickListener()
    }

    private fun createObserver() {
        viewModel?.run {
            personalData.observe(this@CompleteInformationActivity, Observer { resultState ->
                parseState(resultState, { goCompleteOccupationActivity() }, {
                    ZKToastUtils.showShort(mContext,it.errorMsg)
                })
            })
            area.observe(this@CompleteInformationActivity, Observer { resultState ->
                parseState(resultState, { data ->
                    //设置默认省份
                    mArea = data
                    // The loaded area's id and name overwrite any cached province; mArea also
                    // becomes the data the region picker needs.
                    mUserInfo?.provinceId = data.id
                    mUserInfo?.province = data.name
                }, {
                    ZKToastUtils.showShort(mContext,it.errorMsg)
                })
            })
        }
    }

    fun goCompleteOccupationActivity() {
        val intent = Intent(
            this@CompleteInformationActivity,
            CompleteOccupationActivity::class.java
        )
        var text: Editable? = null
        if (null != binding) {
            binding.teName?.run {
                text = binding.teName.text
            }
        }
        // All whitespace is removed before passing the name on, so " Li  Ming " becomes "LiMing".
        intent.putExtra("userName", text.toString().replace("\\s".toRegex(), ""))
        startActivity(intent)
    }

    private fun observeEvent() {
        // Finishes this screen whenever a ZKModuleMainPageEvent is posted while this activity's
        // lifecycle is active.
        LiveEventBus.get(ZKModuleMainPageEvent::class.java)
            .observe(this,
                Observer { o -> finish() })
    }

    /**
     * 初始化参数
     */
    private fun initParams() {
        // Fills the form from the cached user info; the region text is shown only when both
        // province and city are non-empty.
        mUserInfo = ZKCommInfoUtil.getUserInfo()
        if (!TextUtils.isEmpty(mUserInfo?.name)) {
            binding.teName.setText(mUserInfo?.name)
        }
        setSexStatus(mUserInfo?.sex)
        if (!TextUtils.isEmpty(mUserInfo?.avatar)) {
            binding.imgHead.visibility = View.VISIBLE
            binding.nikename.text = "已选择头像"
            binding.haveHead.visibility = View.VISIBLE
            ZKImageLoaderUtil.getInstance().loadRound(
                getPicFullPath(mUserInfo?.avatar),
                this,
                binding.imgHead
            )
        }
        if (!TextUtils.isEmpty(mUserInfo?.province)) {
            if (!TextUtils.isEmpty(mUserInfo?.city)) {
                binding.jobAddress.text =
                    String.format("%s,%s", mUserInfo?.province, mUserInfo?.city)
            }
        }
        // Recomputes the next button so its state matches the prefilled data.
        nextStatus()
    }

    private fun setSexStatus(sex: String?) {
        // An empty value leaves mSex at 0 and leaves the sex views as the layout defines them.
        if (TextUtils.isEmpty(sex)) {
            mSex = 0
            return
        }
        mSex = sex?.toInt() ?: 0
        mUserInfo?.sex = sex
        // Only "1" styles the male option as selected; any other value, such as "2", styles the
        // female option as selected and the male one as unselected.
        binding.tvNan.setBackgroundResource(
            if (TextUtils.equals(
                    sex,
                    "1"
                )
            ) R.drawable.bg_sex_nan else R.drawable.bg_sex_nan_no_select
        )

        binding.nan.setTextColor(
            ContextCompat.getColor(
                mContext,
                if (TextUtils.equals(
                        sex,
                        "1"
                    )
                ) R.color.white else R.color.base_color_666666
            )
        )
        binding.iconNan.setImageResource(if (TextUtils.equals(sex, "1")) R.drawable.icon_nan else R.drawable.icon_nan_no)

        //女生
        binding.tvWenan.setBackgroundResource(
            if (TextUtils.equals(
                    sex,
                    "1"
                )
            ) R.drawable.bg_sex_nan_nv_select else R.drawable.bg_sex_nv
        )

        binding.wenan.setTextColor(
            ContextCompat.getColor(
                mContext,
                if (TextUtils.equals(
                        sex,
                        "1"
                    )
                ) R.color.base_color_666666 else R.color.white
            )
        )

        binding.iconWenan.setImageResource(if (TextUtils.equals(sex, "1")) R.drawable.icon_women_no else R.drawable.icon_wenan_no)
    }

    private fun clickListener() {
        // After setup, each text change stores the raw text, spaces included, in mUserInfo.name;
        // spaces are stripped only when next is pressed.
        binding.teName.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                val name = s.toString()
                mUserInfo?.name = name
                nextStatus()
                isEdit = true
            }
        })

        binding.tvNan.setOnClickListener {
            mSex = 1
            setSexStatus("1")
            isEdit = true
            nextStatus()
        }

        binding.tvWenan.setOnClickListener {
            mSex = 2
            setSexStatus("2")
            isEdit = true
            nextStatus()
        }
        binding.layoutHead.setOnClickListener {
            selectPicture()
            // isEdit is set even if the picker is later cancelled.
            isEdit = true
        }

        binding.layoutJob.setOnClickListener {
            // Does nothing if the area request has not returned yet or failed, since mArea is still
            // null then.
            mArea?.let { getPick(it.name, it.cityList) }
            // isEdit is set even when no region is chosen.
            isEdit = true
        }

        // The checks run in order (name with whitespace removed, sex, cityId, sensitive words),
        // and the first failure shows a toast and stops. cityId is set only by the region picker.
        binding.tvNext.setOnClickListener {
            if (null != mUserInfo) {
               val name = binding.teName.text.toString()
                mUserInfo?.name = name.replace("\\s".toRegex(), "")
            }
            if (TextUtils.isEmpty(mUserInfo?.name)) {
                ZKToastUtils.showLong(this, "请输入姓名")
                return@setOnClickListener
            }
            if (mSex == 0) {
                ZKToastUtils.showLong(this, "请选择性别")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mUserInfo?.cityId)) {
                ZKToastUtils.showLong(this, "请选择工作地区")
                return@setOnClickListener
            }

            if (SensitiveWordsUtils.isContainsSensitiveWords(
                    this,
                     mUserInfo?.name
                )
            ) {
                ZKToastUtils.showLong(context, "姓名不符合平台规范")
                return@setOnClickListener
            }
            if (isEdit) {
                mUserInfo?.let { ZKUserInfo->
                    viewModel?.improvePersonal(ZKUserInfo.name!!, mSex, mUserInfo?.avatar ?: "", ZKUserInfo.provinceId!!.toInt(), ZKUserInfo.cityId!!.toInt(),ZKCommInfoUtil.getToken())
                }
            } else {
                goCompleteOccupationActivity()
            }
        }
    }

    private fun nextStatus() {
        // The button is enabled only when name, sex, province and city are all non-empty in
        // mUserInfo; cityId and avatar are not checked here.
        var b: Boolean = !TextUtils.isEmpty(mUserInfo?.name)
                && !TextUtils.isEmpty(mUserInfo?.sex)
                && !TextUtils.isEmpty(mUserInfo?.province)
                && !TextUtils.isEmpty(mUserInfo?.city)
        binding.tvNext.isEnabled = b
        if (b) {
            binding.tvNext.setBackgroundResource(R.drawable.bg_join_select)
            binding.tvNext.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.tvNext.setBackgroundResource(R.drawable.bg_join)
            binding.tvNext.setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * Returns the activity itself; used for toasts, the sensitive-word check and the picker.
     */
    val context: Context
        get() = this

    private fun selectPicture() {
        // maxSelectNum is 1, so the picker returns at most one item.
        ZKPhotoUtils.selectPicture(
            this,
            maxSelectNum,
            1,
            true,
            PictureMimeType.ofAll(),
            false,
            null,
            MyResultCallback()
        )
    }

    private inner class MyResultCallback : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            // The loading dialog is dismissed in onSuccess and in onFailure.
            loadingDialogs = ZKDialogUtils
                .loadingDialogs(this@CompleteInformationActivity, "上传头像中")
            loadingDialogs!!.show()
            // Only the first selected item is used; its path is kept for the preview and then
            // uploaded.
            result[0]?.path?.let { path ->
                locationUrl = path
                nextStatus()
                uploadFile(path)
            }
        }

        override fun onCancel() {}
    }

    /**
     * 上传
     */
    private fun uploadFile(path: String?) {
        var path = path
        // Empty or null paths are ignored before any upload starts.
        if (TextUtils.isEmpty(path)) {
            return
        }
        // content: URIs are resolved to a file path through ZKPathUtils; if that throws, the
        // original string is kept and used as the file path.
        if (path!!.contains("content:")) {
            try {
                path = ZKPathUtils.getPath(this, Uri.parse(path))!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The upload strategy is created on first use and reused for later uploads.
        if (mUploadStrategy == null) {
            mUploadStrategy = ZKFileUploadTxImpl("3", this)
        }
        val bean = ZKFileUploadBean(File(path))
        mUploadStrategy?.upload(bean, true, object : ZKFileUploadCallback {
            override fun onUploadProgress(progress: Int) {}
            override fun onSuccess(bean: ZKFileUploadBean) {
                // UI work is posted to the view so it runs on the main thread, whatever thread the
                // upload callback uses.
                binding.imgHead.post {
                    binding.imgHead.visibility = View.VISIBLE
                    binding.nikename.text = "已选择头像"
                    binding.haveHead.visibility = View.VISIBLE
                    loadingDialogs?.dismiss()
                    binding.nikename.setTextColor(Color.parseColor("#333333"))
                   // The uploaded URL is what improvePersonal later sends; the preview below still
                   // loads the local path.
                   mUserInfo?.avatar = bean.resultUrl
                    ZKImageLoaderUtil.getInstance().loadRound(
                        locationUrl,
                        this@CompleteInformationActivity,
                        binding.imgHead
                    )
                }
            }

            override fun onFailure() {
                // The failure path only closes the loading dialog and shows a toast, so the avatar
                // fields keep their earlier values.
                binding.imgHead.post {
                    loadingDialogs?.dismiss()
                    ZKToastUtils.showShort(mContext, "上传头像失败")
                }
            }
        })
    }

    /**
     * Builds a picker with one province in the first column, the area's name, and its city list as
     * the second column, so options1 is always 0 here.
     */
    private fun getPick(name0: String?, mCityList: List<City>?) {
        val options1Items: MutableList<String?> = mutableListOf()
        val options2Items: MutableList<List<City>> = mutableListOf()
        options1Items.add(name0)
        options2Items.add(mCityList ?: emptyList())
        ZKPickerViewUtils.show(context, "选择工作地区",options1Items, options2Items,null
        ) { options1, option2, options3, v ->
            // 返回的分别是三个级别的选中位置
            val name = binding.teName.text
            // This sets the button state from name, sex and avatar, but nextStatus at the end
            // recomputes it and decides the final state.
            if (TextUtils.isEmpty(name.trim()) || mSex == 0) {
                binding.tvNext.isEnabled = false
            } else {
                if (!TextUtils.isEmpty(mUserInfo?.getAvatar())) {
                    binding.tvNext.isEnabled = true
                    binding.tvNext.setBackgroundResource(R.drawable.bg_join_select)
                    binding.tvNext.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding.tvNext.isEnabled = false
                }
            }
           // The chosen city's id becomes cityId, which the next-button validation requires.
           mUserInfo?.cityId = options2Items[options1]!![option2].id
            binding.jobAddress.text =
                options1Items[options1] + "-" + options2Items[options1]!![option2].name
            binding.jobAddress.setTextColor(Color.parseColor("#333333"))
            // mUserInfo.city receives the first-column name, which is enough for nextStatus's
            // non-empty check.
            mUserInfo?.city = options1Items[options1]
            nextStatus()
        }
    }

    private fun getPicFullPath(url: String?): String? {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(url)) {
            return url
        }
        // Relative paths get PIC_HOST prepended, so "a/b.png" becomes PIC_HOST + "a/b.png";
        // anything starting with "http", including "https", is returned as is.
        return if (!url!!.startsWith("http")) {
            ZKConstant.ZKHost.PIC_HOST + url
        } else {
            url
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The edited user info is saved on back, so the form can be refilled from it the next time
        // the screen opens.
        if (null != mUserInfo) {
            ZKCommInfoUtil.saveUserInfo(mUserInfo!!)
        }
    }
}
