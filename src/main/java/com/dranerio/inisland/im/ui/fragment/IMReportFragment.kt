/*
 * Runs a report form hosted by HomeSecondActivity. The companion launchers pack a module code and
 * the reported uid into a bundle, and initData reads them back. initData also wires the reason
 * radio group and a five-column photo grid that ends in a blank "add" tile. Photos come back from
 * the picker in onResult. Tapping the right-hand text calls onRightClick, which uploads each
 * selected photo and, after the last success, sends the form with the joined image URLs through
 * the view model. initViewObservable then either confirms and closes the screen, or shows the
 * error message; selectPotoh and allPotoh must stay index-aligned throughout.
 */
package com.dranerio.inisland.im.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.internal.TextWatcherAdapter
import com.hitomi.tilibrarys.style.ZKPhotoIndicator
import com.hitomi.tilibrarys.style.progress.ProgressBarIndicator
import com.hitomi.tilibrarys.transfer.TransferConfig
import com.hitomi.tilibrarys.transfer.Transferee
import com.hitomi.tilibrarys.view.image.ZKTransfereeGlideImageLoader
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.fileupload.ZKFileUploadBean
import com.dranerio.common.fileupload.ZKFileUploadCallback
import com.dranerio.common.fileupload.ZKFileUploadTxImpl
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKPathUtils
import com.dranerio.common.utils.ZKPhotoUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.rlv.ItemDecoration
import com.dranerio.inisland.im.BR
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.databinding.FragmentImReportBinding
import com.dranerio.inisland.im.ui.adapter.ZKReportPhotoAdapter
import com.dranerio.inisland.im.ui.viewmodel.IMReportViewModel
import kotlinx.android.synthetic.main.fragment_im_report.*
import java.io.File
import java.util.ArrayList

/**
 * 描 述:举报页面
 */

class IMReportFragment : ZKBaseFragment<FragmentImReportBinding, IMReportViewModel>(), OnResultCallbackListener<LocalMedia> {

    var type: String? = ""// 举报类型
    /**
     * Starts as the launcher's type and is remapped in initData: "team" becomes "1" and "personal"
     * becomes "4", while any other value is sent as it is.
     */
    var reportType: String? = ""//举报模块 1 => '群聊天室', 2 => '求职资讯', 3 => '活动', 4 => '在线', 5 => '个人', 6 => '推广贴',
    /**
     * Stays "1" until the radio group changes; rbtn_1 to rbtn_8 map to "1" to "8".
     */
    var reportCause: String? = "1"//举报类型
    var reportedUid: String? = ""
    /**
     * Rebuilt on each submit as comma-separated upload URLs with no trailing comma, e.g. three
     * photos give "a,b,c".
     */
    var reportPic: String? = ""      // 上传成功图片
    var uid: String? = ""      // 自己的id
    /**
     * Real picked media only; its index matches the same photo's index in allPotoh.
     */
    var selectPotoh: MutableList<LocalMedia> = ArrayList()//选择的图片集合
    /**
     * Grid data, the picked photos plus one trailing empty LocalMedia acting as the add tile,
     * which is left out when nine photos are chosen.
     */
    var allPotoh: MutableList<LocalMedia> = ArrayList()//所有图片集合
    var adapter: ZKReportPhotoAdapter? = null
    var dialog: Dialog? = null
    /**
     * Successful uploads in the current submit, compared with selectPotoh.size to spot the last
     * one.
     */
    var count = 0
    var mUploadStrategy: ZKFileUploadTxImpl? = null
    private var transferee: Transferee? = null

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_im_report
    }

    override fun initVariableId() = BR.viewModel

    companion object {
        private const val TAG_TYPE = "type"  // 举报类型 1=» '群聊天室', 2 => '求职资讯', 3 => '活动', 4 => '在线', 5 => '个人', 6 => '推广贴',
        private const val TAG_UID = "reportedUid"  // 被举报者uid
        private const val TYPE_GROUP_CHAT = "1"
        private const val TYPE_INFORMATION = "2"
        private const val TYPE_ACTIVITY = "3"
        private const val TYPE_CHAT = "4"
        private const val TYPE_USER = "5"
        private const val TYPE_POST = "6"

        /**
         * The host gets this fragment by class name, the title and the "提交" right text, whose tap
         * reaches onRightClick; initData looks for the bundle under the intent extra "BUNDLE".
         */
        private fun start(context: Context, type: String, reportedUid: String) {
            HomeSecondActivity.build()
                .setFragment(IMReportFragment::class.java.canonicalName)
                .setRightText("提交")
                .setTitle("举报")
                .setBundle(Bundle().apply {
                    putString(TAG_UID, reportedUid)
                    putString(TAG_TYPE, type)
                })
                .startActivity(context)
        }

        //群聊
        fun startForGroupChat(context: Context, reportedUid: String) {
            start(context, TYPE_GROUP_CHAT, reportedUid)
        }

        //     求职资讯
        fun startForInformation(context: Context, reportedUid: String) {
            start(context, TYPE_INFORMATION, reportedUid)
        }

        //     活动
        fun startForActivity(context: Context, reportedUid: String) {
            start(context, TYPE_ACTIVITY, reportedUid)
        }

        //     在线
        fun startForChat(context: Context, reportedUid: String) {
            start(context, TYPE_CHAT, reportedUid)
        }

        //     个人
        fun startForUser(context: Context, reportedUid: String) {
            start(context, TYPE_USER, reportedUid)
        }

        //     推广贴
        fun startForPost(context: Context, reportedUid: String) {
            start(context, TYPE_POST, reportedUid)
        }
    }


    override fun initData() {
        val textRight: TextView? = activity?.findViewById(R.id.text_right)
        // Without that bundle, type and reportedUid both stay null.
        val bundles: Bundle? = activity?.intent?.getBundleExtra("BUNDLE")
        type = bundles?.getString(TAG_TYPE)
        reportedUid = bundles?.getString(TAG_UID)
        Log.i("reportedUid", "initData: $reportedUid")
        reportType = type
        // uid is only replaced when the stored value is neither null nor empty; otherwise it keeps
        // "".
        if ("" != ZKSpUtil.getInstance().getBean("imlogininfouid") && ZKSpUtil.getInstance().getBean("imlogininfouid") != null) {
            uid = ZKSpUtil.getInstance().getBean("imlogininfouid")
        }
        // The launchers pass "1" to "6", which match neither branch and pass through unchanged.
        when (type) {                                  //如果是群聊天
            "team" -> {
                reportType = "1"        //举报模块要对应修改
            }
            "personal" -> {                           //如果是好友聊天
                reportType = "4"               //举报模块
            }

        }
        multiline.setOnCheckedChangeListener { group, checkedId ->   //举报类型
            when (checkedId) {
                R.id.rbtn_1 -> {
                    reportCause = "1"
                }
                R.id.rbtn_2 -> {
                    reportCause = "2"
                }
                R.id.rbtn_3 -> {
                    reportCause = "3"
                }
                R.id.rbtn_4 -> {
                    reportCause = "4"
                }
                R.id.rbtn_5 -> {
                    reportCause = "5"
                }
                R.id.rbtn_6 -> {
                    reportCause = "6"
                }
                R.id.rbtn_7 -> {
                    reportCause = "7"
                }
                R.id.rbtn_8 -> {
                    reportCause = "8"
                }
            }
        }
        // Five columns with 8f offsets on each item, applied as spacing only with nothing drawn.
        adapter = ZKReportPhotoAdapter(R.layout.adapter_report_photo)
        val layoutManager = GridLayoutManager(context, 5)
        potohRecyclerView.layoutManager = layoutManager
        val itemDecoration = ItemDecoration(context, 0, 8f, 8f)
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
        potohRecyclerView.addItemDecoration(itemDecoration)
        potohRecyclerView.adapter = adapter
        // The grid starts with just the add tile, so position 0 opens the picker.
        allPotoh.add(LocalMedia())
        adapter?.setData(allPotoh)
        //设置监听
        setListening()
    }

    override fun initViewObservable() {
        //观察者对象，用于监听返回数据
        viewModel?.imPersonalBean?.observe(this, { resultState ->
            parseState(resultState, {
                dialog?.dismiss()
                ZKDialogUtils.singleBtnDialog(
                    context,
                    "已接收到您的举报，相关工作人员会展开调查，如属实会对相关人员进行处罚，请您留意平台信息，接收反馈。",
                    object : ZKDialogUtils.SimpleCallback {
                        override fun onConfirmClick(dialog: Dialog?, content: String?) {
                            dialog?.dismiss()
                            // Confirming closes the host activity, ending the report flow.
                            activity?.finish()
                        }
                    })
            }, {
                dialog?.dismiss()
                Log.e("TAG", "exception: $it")
                ZKToastUtils.showShort(mActivity, it.errorMsg)
            })

        })
    }

    fun setListening() {
        etReportDetail.addTextChangedListener(object : TextWatcherAdapter() {

            // Shows the current length against the 200 limit, e.g. "37/200".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {//文字修改改变
                var length: String = s.length.toString()
                if ("" == s) {
                    length = "0"
                }
                tvNumber.text = "$length/200"
            }
        })

        //删除图片
        adapter?.addChildClickViewIds(R.id.iv_del)
        // With nine photos there is no add tile, so one is appended first. Removing the same index
        // from both lists keeps them aligned. Example: nine photos, delete position 3, allPotoh
        // grows to 10, then both lose index 3, leaving 8 photos plus the tile.
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (selectPotoh.size == 9) {
                allPotoh.add(allPotoh.size, LocalMedia())
            }
            selectPotoh.removeAt(position)
            allPotoh.removeAt(position)
            adapter?.notifyItemRemoved(position)
            adapter?.notifyItemRangeChanged(position, allPotoh.size)
        }

        // The last position is the add tile while fewer than nine are chosen. The picker allows up
        // to nine, receives selectPotoh as the current selection and returns through onResult;
        // other positions open the preview.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (position == allPotoh.size - 1) {
                ZKPhotoUtils.selectPicture(
                    activity as Activity?,
                    9,
                    2,
                    true,
                    PictureMimeType.ofAll(),
                    false, selectPotoh, this
                )
            } else {
                show(position)
            }
        }
    }

    /**
     * Previews all selected photos starting at the tapped one. Grid positions index selectPotoh
     * directly because the add tile is always last.
     */
    fun show(position: Int) {
        if (transferee == null) {
            transferee = Transferee.getDefault(context)
        }
        // 收集已选图片路径用于预览
        val list: MutableList<String?> = ArrayList()
        for (item in selectPotoh) {
            list.add(item.path)
        }
        val transferee = Transferee.getDefault(context)
        // Binding to the grid's iv_circle_img views lets the viewer use the on-screen thumbnails.
        val config: TransferConfig = TransferConfig.build().setSourceUrlList(list)
            .setMissPlaceHolder(R.drawable.icon_dynamic_img_nomal)
            .setErrorPlaceHolder(R.drawable.icon_dynamic_img_nomal)
            .setProgressIndicator(ProgressBarIndicator())
            .setIndexIndicator(ZKPhotoIndicator())
            .setImageLoader(ZKTransfereeGlideImageLoader.with(context))
            .enableHideThumb(false)
            .bindRecyclerView(view?.findViewById(R.id.potohRecyclerView), R.id.iv_circle_img)
        config.setNowThumbnailIndex(position)
        transferee.apply(config).show()
    }

    /**
     * Shows the loading dialog and resets count and reportPic so a retry starts clean. With no
     * photos the report goes out at once with an empty reportPic; otherwise it waits for the
     * upload callbacks.
     */
    override fun onRightClick() {
        dialog = ZKDialogUtils.loadingDialogs(context, "正在提交中")
        dialog?.show()
        count = 0
        reportPic = ""
        //先判断是否需要上传图片，需要则先上传图片获取路径，不需要则直接上传
        val size = selectPotoh.size
        if (size > 0) {
            for (index in 0 until size) {
                // Each file reports back through its own callback; only the callback that brings
                // count up to size submits.
                uploadFile(selectPotoh[index].path)
            }
        } else {
            viewModel?.setReport(
                reportedUid,
                reportType,
                reportCause,
                ZKCommInfoUtil.getToken(),
                etReportDetail.text.toString(),
                reportPic
            )
        }
    }

    /**
     * An empty path returns before any upload starts, so no callback runs for it.
     */
    private fun uploadFile(filePath: String) {
        var filePaths: String = filePath
        if (TextUtils.isEmpty(filePaths)) {
            return
        }
        // A content URI is turned into a file path; if that throws, the original string is used
        // for the File.
        if (filePaths.contains("content:")) {
            try {
                filePaths = ZKPathUtils.getPath(context, Uri.parse(filePaths))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (mUploadStrategy == null) {
            // Created on first use and reused by later submits.
            mUploadStrategy = ZKFileUploadTxImpl("1", this)
        }
        val uploadBean = ZKFileUploadBean(File(filePaths))
        mUploadStrategy?.upload(uploadBean, true, object : ZKFileUploadCallback {
            override fun onSuccess(bean: ZKFileUploadBean) {
                // Example with three photos: the first two successes each add "url," and the third
                // adds its URL without a comma, then submits. URL order follows completion order,
                // not grid order.
                count++
                if (count == selectPotoh.size) {
                    reportPic += bean.resultUrl
                    viewModel?.setReport(
                        reportedUid,
                        reportType,
                        reportCause,
                        ZKCommInfoUtil.getToken(),
                        etReportDetail.text.toString(),
                        reportPic
                    )
                } else {
                    reportPic = reportPic + bean.resultUrl + ","
                }
            }

            // A failure only closes the dialog; count and reportPic are reset on the next tap.
            override fun onFailure() {
                dialog?.dismiss()
            }

            override fun onUploadProgress(progress: Int) {

            }
        });
    }

    /**
     * The picker was given the current selection, so result is the whole new set. Both lists are
     * replaced, and the add tile is re-appended unless nine were chosen.
     */
    override fun onResult(result: List<LocalMedia>?) {//选择图片后
        if (result != null) {
            selectPotoh.clear()
            selectPotoh.addAll(result)
            allPotoh.clear()
            allPotoh.addAll(result)
            if (selectPotoh.size != 9) {
                allPotoh.add(LocalMedia())
            }
            adapter?.setData(allPotoh)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Cancelling leaves both lists and the grid as they were.
     */
    override fun onCancel() {//取消了选择图片
        Log.i("onResult", "onResult: 取消了")
    }
}
