/*
 * Runs the feedback screen, where the user picks one problem type, writes up to 200 characters,
 * attaches images and submits through the title bar's right text. On start the view model is asked
 * for problem types, and its LiveData result fills the type list. Picked images are uploaded one
 * at a time through the upload strategy and kept as host-prefixed URLs in imageList, whose last
 * entry is the placeholder behind the add slot. checkSubmit runs after each type choice, text
 * change, upload and delete to switch the submit text on or off. The feedback result arrives
 * through a second LiveData observed in onCreateObserver.
 */
package com.dranerio.inisland.mine.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.internal.TextWatcherAdapter
import com.hitomi.tilibrarys.transfer.Transferee
import com.hitomi.tilibrarys.utils.ZKPhotoTransfereeUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.ext.parseState
import com.dranerio.common.fileupload.ZKFileUploadBean
import com.dranerio.common.fileupload.ZKFileUploadCallback
import com.dranerio.common.fileupload.ZKFileUploadTxImpl
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKPathUtils
import com.dranerio.common.utils.ZKPhotoUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.ZKProblemType
import com.dranerio.inisland.mine.databinding.ActivityFeedbackBinding
import com.dranerio.inisland.mine.ui.adapter.ZKFeedbackRecyclerAdapter
import com.dranerio.inisland.mine.ui.adapter.ZKProblemTypeRecyclerAdapter
import com.dranerio.inisland.mine.ui.viewmodel.ZKFeedbackViewModel
import kotlinx.android.synthetic.main.activity_feedback.*
import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @Description 意见反馈
 */
@Route(path = "/Mine/feedback")
class ZKFeedbackActivity : ZKBaseTitleActivity<ActivityFeedbackBinding, ZKFeedbackViewModel>() {
    /**
     * Image viewer, created on first use by getTransferee and released in onDestroy.
     */
    private var transferee: Transferee? = null
    /**
     * Created by the first uploadFile call and reused for every later upload.
     */
    private var mUploadStrategy: ZKFileUploadTxImpl? = null
    /**
     * Loading dialog built in onInit, shown when an upload starts and dismissed when it finishes
     * or fails.
     */
    private var mUploadDialog: Dialog? = null
    /**
     * Holds image URLs followed by one placeholder entry, so a size of 1 means no images yet.
     * Viewing, picking and submitting all leave out the last item.
     */
    var imageList = mutableListOf("默认")
    var typeList: MutableList<ZKProblemType> = arrayListOf()
    /**
     * "-1" means no type has been chosen yet; any other value is the string handed back by the
     * type adapter.
     */
    private var checkedType = "-1"
    override val layoutId: Int
        get() = R.layout.activity_feedback

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("意见反馈").setRightText("提交").setRightTextEnabled(false)

    }


    /**
     * The dialog and viewer are set up before the adapters that use them. The problem-type request
     * goes out last, once its list adapter exists.
     */
    override fun onInit() {
        mUploadDialog = ZKDialogUtils.loadingDialogs(this, "图片上传中")
        transferee = getTransferee()
        initView()
        initClick()
        getProblemType()

    }

    /**
     * The loading view stays up until the getProblemTypeData observer shows content or an error
     * view.
     */
    fun getProblemType() {
        showLoadingView()
        viewModel.getProblemType()
    }

    private fun initView() {
        /**
         * 图片容器
         **/
        val managerImage = GridLayoutManager(this, 5)
        /**
         * 类型布局
         **/
        val managerType = LinearLayoutManager(this)

        rvProblemImage.layoutManager = managerImage
        rvProblemType.layoutManager = managerType
        /**
         * 图片适配器
         **/
        val imageAdapter = ZKFeedbackRecyclerAdapter(this, imageList)
        imageAdapter.setChangeImageListener(object : ZKFeedbackRecyclerAdapter.ChangeImageInterface {
            /**
             * 查看大图
             */
            override fun changeImage(position: Int) {
                //图片点击事件
                val imgList = ArrayList<String>()
                // Copies the list without the trailing placeholder, so the viewer's indexes match
                // the real images and position can be used as the start index.
                imgList.addAll(imageList)
                imgList.removeLast()
                val config = ZKPhotoTransfereeUtils.bindRecyclerView(
                    this@ZKFeedbackActivity,
                    imgList,
                    binding2.rvProblemImage,
                    R.id.ivProblemImg
                )
                config.setNowThumbnailIndex(position);
                transferee?.apply(config)?.show()
            }

            /**
             * 增加图片
             */
            override fun addImage(position: Int) {
                selectPicture(position)
            }

            /**
             * 删除
             */
            override fun delImage(position: Int) {
                (binding2.rvProblemImage.adapter as ZKFeedbackRecyclerAdapter).notifyItemRemoved(position)
                // TimerTask runs on the Timer's own thread, so checkSubmit is posted back to the
                // UI thread after the 100 ms delay.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread { checkSubmit() }
                    }
                }, 100)
            }

        })
        rvProblemImage.adapter = imageAdapter
        /**
         * 类型适配器
         **/
        val typeAdapter = ZKProblemTypeRecyclerAdapter(this, typeList)
        typeAdapter.setChangeImageListener(object : ZKProblemTypeRecyclerAdapter.ItemOnClickInterface {
            /**
             * 选中的类型
             */
            override fun getCheckItem(position: String) {
                // Only the first selection can change whether submit is allowed, so later picks
                // just store the new type.
                if (checkedType == "-1") {
                    checkedType = position
                    checkSubmit()
                } else checkedType = position
            }

        })
        binding2.rvProblemType.adapter = typeAdapter
    }

    private fun initClick() {
        binding2.etProblem.addTextChangedListener(object : TextWatcherAdapter() {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                /**
                 * 限制字符输入个数
                 */
                if (text.codePointCount(0, text.length) > 200) {
                    // setText fires afterTextChanged again. That second pass is under the limit,
                    // so it only moves the cursor and refreshes the counter.
                    etProblem.setText(text.substring(text.offsetByCodePoints(0, 0), text.offsetByCodePoints(0, 200)))
                    ZKToastUtils.showShort(this@ZKFeedbackActivity, "字数已达上限")
                }
                // Moves the cursor to the end, since replacing the text would otherwise move it.
                etProblem.setSelection(etProblem.text.length)
                etProblemNum.text = String.format(
                    "%s/200", Character.codePointCount(etProblem.text, 0, etProblem.text.length)
                )

                checkSubmit()

            }
        })
        tvCustomerService.setOnClickListener {
            HomeSecondActivity.build().setFragment("com.dranerio.inisland.im.ui.fragment.CustomeWebFragment")
                .setTitle("在线客服").startActivity(this)
        }
    }

    /**
     * Disabling first blocks a second tap while a request is pending. The observer or the
     * short-text branch turns it back on.
     */
    override fun onRightTextClick() {
        setRightTextEnabled(false)
        val strBuild = StringBuilder()
        val adapter = (binding2.rvProblemImage.adapter as ZKFeedbackRecyclerAdapter)
        // Reads the list back from the adapter so deletions made there are included.
        imageList = adapter.getImageList()
        // 去掉图片域名后用逗号拼接，末尾的占位项不参与
        if (imageList.size - 1 > 0) for (i in 0 until imageList.size - 1) {
            strBuild.append(imageList[i].split(ZKConstant.ZKHost.PIC_HOST)[1])
            if (i != imageList.size - 2) strBuild.append(",")
        }
        // Counts raw chars, untrimmed, so this check is stricter than checkSubmit, which only
        // needs non-blank text.
        if (getEditTextMsg().toString().length < 6) {
            ZKToastUtils.showShort(this, "至少输入6个字")
            setRightTextEnabled(true)
        } else {
            viewModel.setFeedback(getCheckBoxMsg(), getEditTextMsg(), strBuild.toString())
        }


    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        // On success the screen closes. On failure the submit text is re-enabled so the user can
        // retry.
        viewModel.setFeedbackData.observe(this, { result ->
            parseState(result, {
                ZKToastUtils.showShort(this, "感谢反馈")
                setRightTextEnabled(true)
                finish()
            }, {
                ZKToastUtils.showShort(this, "提交失败")
                setRightTextEnabled(true)
            })
        })
        viewModel.getProblemTypeData.observe(this, { result ->
            parseState(result, { data ->
                showContentView()
                // Replaces the field with a new list and passes that same list to the adapter.
                typeList = data.toMutableList()
                (binding2.rvProblemType.adapter as ZKProblemTypeRecyclerAdapter).setDataList(typeList)
                (binding2.rvProblemType.adapter as ZKProblemTypeRecyclerAdapter).notifyDataSetChanged()
            }, {
                // The error view's retry action repeats the whole request, including the loading
                // view.
                showErrorView(it.errorMsg) { getProblemType() }
            })
        })
    }

    private fun getCheckBoxMsg(): String {
        return checkedType
    }

    private fun getEditTextMsg(): String {
        return etProblem.text.toString()
    }

    /**
     * 检测提交按钮背景
     */
    fun checkSubmit() {
        // Submit is enabled only when a type is chosen and the trimmed text is non-empty. Images
        // are optional.
        if (checkedType != "-1") {
            if (getEditTextMsg().trim().isNotEmpty()) {
                setRightTextEnabled(true)
                return
            }
        }
        setRightTextEnabled(false)
    }

    /**
     * 加载选择图片
     */
    private fun selectPicture(position: Int) {
        var num = 1
        val maxSelectNum: Int
        // Tapping the placeholder adds images; the limit 4 - size gives 3 when there are none and
        // 1 when two exist. Tapping a real image replaces it with a single pick.
        if (position == imageList.size - 1) {
            num = 2
            maxSelectNum = 4 - imageList.size
        } else maxSelectNum = num
        ZKPhotoUtils.selectPicture(mActivity, maxSelectNum, num, true, PictureMimeType.ofImage(), false, null,
            object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    if (result == null) return
                    val num2 =
                        if (position == imageList.size - 1) result.size + imageList.size else -1
                    for (i in result.indices) {
                        uploadFile(result[i]?.path, position, num2)
                    }
                }

                override fun onCancel() {}

            })
    }

    /**
     * Locks on the activity, so calls made for several picked files run one at a time.
     */
    @Synchronized
    fun uploadFile(path: String?, position: Int, nextNum: Int) {
        var path2 = path
        if (TextUtils.isEmpty(path2)) return
        // Content URIs are turned into file paths. If that throws, the original string is used as
        // the path.
        if (path2!!.contains("content:")) {
            try {
                path2 = ZKPathUtils.getPath(this, Uri.parse(path2))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (mUploadStrategy == null) {
            mUploadStrategy = ZKFileUploadTxImpl("1", this)
        }
        mUploadDialog?.show()

        val bean = ZKFileUploadBean(File(path2.toString()))
        mUploadStrategy?.upload(bean, true, object : ZKFileUploadCallback {
            override fun onUploadProgress(progress: Int) {

            }

            override fun onSuccess(bean: ZKFileUploadBean) {
                if (bean.resultUrl != null) {
                    // Each upload inserts just before the placeholder. The adapter is refreshed
                    // and the dialog closed only when the size reaches nextNum, that is, after the
                    // last file of the batch.
                    if (nextNum != -1) {
                        imageList.add(imageList.size - 1, ZKConstant.ZKHost.PIC_HOST + bean.resultUrl)
                        if (imageList.size == nextNum) {
                            mUploadDialog?.dismiss()
                            runOnUiThread {
                                (binding2.rvProblemImage.adapter as ZKFeedbackRecyclerAdapter).setImageList(imageList)
                                (binding2.rvProblemImage.adapter as ZKFeedbackRecyclerAdapter).notifyDataSetChanged()
                            }
                        }
                    } else {
                        // In replace mode the host is prefixed to resultUrl, as in the insert
                        // branch above.
                        mUploadDialog?.dismiss()
                        // Replace mode overwrites only the tapped slot and refreshes just that
                        // item.
                        imageList[position] =
                            ZKConstant.ZKHost.PIC_HOST + bean.resultUrl
                        runOnUiThread { (binding2.rvProblemImage.adapter as ZKFeedbackRecyclerAdapter).notifyItemChanged(position) }
                    }
                }
                // Runs after both modes so the submit state follows the new image list.
                checkSubmit()

            }

            // The list is left unchanged, so a failed file simply does not appear.
            override fun onFailure() {
                mUploadDialog?.dismiss()
                ZKToastUtils.showShort(this@ZKFeedbackActivity, "图片上次失败，请重新提交")
            }
        })
    }

    private fun getTransferee(): Transferee? {
        // Builds the viewer once and returns the cached instance after that.
        if (transferee == null) transferee = Transferee.getDefault(this)
        return transferee
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class teardown and releases the viewer if it was created.
        transferee?.destroy()
    }
}
