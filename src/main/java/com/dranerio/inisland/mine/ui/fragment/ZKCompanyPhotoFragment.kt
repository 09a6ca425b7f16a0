/*
 * Edits the photo wall of the company draft in a three-column grid. Photos passed in through the
 * activity intent and newly picked local media are shown together, and the user can delete,
 * preview or pick more. allPotoh is the adapter's list: it holds passPhoto first, then new picks,
 * then an empty-path placeholder that acts as the add button unless the list already holds 20
 * entries. selectPotoh holds only the new picks. When the right title button is tapped, they are
 * uploaded one after another. The resulting comma-joined strings are then saved into the company
 * draft, a "selectPotoh" event is posted and the activity finishes.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.hitomi.tilibrarys.style.ZKPhotoIndicator
import com.hitomi.tilibrarys.style.progress.ProgressBarIndicator
import com.hitomi.tilibrarys.transfer.TransferConfig
import com.hitomi.tilibrarys.transfer.Transferee
import com.hitomi.tilibrarys.view.image.ZKTransfereeGlideImageLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.ZKCompanyInfoBean
import com.dranerio.common.fileupload.ZKFileUploadBean
import com.dranerio.common.fileupload.ZKFileUploadCallback
import com.dranerio.common.fileupload.ZKFileUploadTxImpl
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKPathUtils
import com.dranerio.common.utils.ZKPhotoUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.rlv.ItemDecoration
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.FragmentCompanyPhotoBinding
import com.dranerio.inisland.mine.ui.adapter.ZKCompanyPhotoAdapter
import com.dranerio.inisland.mine.ui.viewmodel.ZKTeamManageViewModel

import java.io.File

/**
 * 公司简介照片墙
 */
class ZKCompanyPhotoFragment : ZKBaseFragment<FragmentCompanyPhotoBinding, ZKTeamManageViewModel>(), OnResultCallbackListener<LocalMedia> {
    var adapter: ZKCompanyPhotoAdapter? = null
    var textRight: TextView? = null
    var companyInfoBean: ZKCompanyInfoBean? = null
    private var transferee: Transferee? = null
    /**
     * Photos received from the intent; their paths are reused as they are when saving.
     */
    var passPhoto: MutableList<LocalMedia> = ArrayList()
    /**
     * New picks still to upload, in selection order; deleting from the grid also removes them
     * here.
     */
    var selectPotoh: MutableList<LocalMedia> = ArrayList()
    var allPotoh: MutableList<LocalMedia> = ArrayList()
    var mUploadStrategy: ZKFileUploadTxImpl? = null
    private var mDialog: Dialog? = null
    /**
     * Number of successful uploads in the current save, and also the index of the next file in
     * selectPotoh.
     */
    var count = 0
    /**
     * Makes sure the delete handler re-adds the add placeholder only once while the list is full;
     * onResult sets it back to true.
     */
    var isAdd = true
    var companytype: String = ""
    /**
     * Relative image paths, comma-joined; onRightClick resets it before each save.
     */
    var images: String = ""
    var imagepath: String = ""
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_company_photo
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        textRight = activity?.findViewById(R.id.text_right)
        textRight?.setTextColor(Color.parseColor("#333333"))
        textRight?.setBackgroundResource(R.drawable.issue_bt_bg)
        // If the bundle is missing, toString on null gives the text "null", which never equals
        // "1".
        companytype = activity?.intent?.getBundleExtra("BUNDLE")?.getString("type","").toString()
        companyInfoBean = ZKCommInfoUtil.companyDraft     ?: ZKCompanyInfoBean()
        // Only when type is "1" does a non-admin lose the save button.
        if (ZKCommInfoUtil.userInfo?.isFirmAdmin() != "1"&&companytype=="1") //非公司管理员
            textRight?.visibility = View.GONE
        // The photo list passed in by the caller is taken as already uploaded; onResult tells it
        // apart from newly picked local files by its paths.
        passPhoto = (activity?.intent?.getBundleExtra("BUNDLE")?.getSerializable("photo") as MutableList<LocalMedia>)
        passPhoto?.let {
            allPotoh.addAll(it)
            var mm = LocalMedia()
            mm.path = ""
            // For example, 5 passed photos give 6 grid items; with 20 there is no add slot.
            if (allPotoh.size != 20)
                allPotoh.add(mm)
        }

        val gridLayoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.potohRecyclerView).layoutManager = gridLayoutManager
        val itemDecoration = ItemDecoration(context, 0, 8f, 8f)
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true) //不绘制
        view?.findViewById<RecyclerView>(R.id.potohRecyclerView)?.addItemDecoration(itemDecoration)
        adapter = ZKCompanyPhotoAdapter(R.layout.adapter_company_photo)
        requireView().findViewById<RecyclerView>(R.id.potohRecyclerView).adapter = adapter
        adapter?.data = allPotoh
        mDialog = ZKDialogUtils.getSaveRoundDialog(context, 0)
        mDialog?.setCancelable(false)
        initListener()
    }

    /**
     * 事件
     */
    fun initListener() {
        adapter?.addChildClickViewIds(R.id.iv_del)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            //列表已满时，删除前补回添加按钮占位
            if (allPotoh.size == 20&&isAdd) {
                allPotoh.add(allPotoh.size,LocalMedia())
                isAdd = false
            }
            // Removing by object also drops the item from the upload queue if it was a new pick.
            val removed = allPotoh.removeAt(position)
            selectPotoh.remove(removed)

            // This is the same as position <= passPhoto.size - 1. It works because allPotoh starts
            // with passPhoto in the same order. With 3 passed photos, deleting position 2 also
            // removes passPhoto[2], while position 3 is a new pick and leaves passPhoto untouched.
            if (position < passPhoto.size - 1 || position == passPhoto.size - 1) {
                passPhoto.removeAt(position)
            }
            this.adapter?.notifyItemRemoved(position)
            // Rebinding the rest of the list keeps the positions of the following items correct
            // after the shift.
            this.adapter?.notifyItemRangeChanged(position, allPotoh.size)
        }

        adapter?.setOnItemClickListener { adapter, view, position ->
            if (position == allPotoh.size - 1 && (allPotoh[allPotoh.size - 1].path == "" || allPotoh[allPotoh.size - 1].path == null)) {
                val ls: MutableList<LocalMedia> = ArrayList()
                ls.addAll(allPotoh)
                // The current photos, minus the placeholder, are handed to the picker as the
                // existing selection.
                ls.removeAt(ls.size - 1)
                ZKPhotoUtils.selectPicture(activity, 20 , 2, true, PictureMimeType.ofAll(), false, ls, false, false, this)
            } else {
                show(position)
            }
        }
    }

    override fun onRightClick() {
        // Clearing the accumulators lets a retry after a failed upload start over from the first
        // new pick.
        images = ""
        imagepath = ""
        count = 0
        if (selectPotoh!!.size > 0) {
            // The scan stops before the last grid entry, which is normally the placeholder. Passed
            // photos that were deleted no longer match and are left out.
            for (i in 0..allPotoh!!.size - 2) {
                for (m in passPhoto!!.indices) {
                    if (passPhoto!![m].path==allPotoh!![i].path){
                        // Only the text after the first ".com" is kept, and each entry is
                        // prepended with a trailing comma. So entries come out in reverse order,
                        // and the string ends ready for upload results to be appended.
                        images = passPhoto!![m].path.split(".com")[1] + "," + images

                        imagepath = imagepath + passPhoto!![m].path + ","
                    }

                }
            }
            // Only the first upload starts here; onSuccess chains the rest.
            uploadFile(selectPotoh!![0].path)
        } else {
            // With no new picks, the passed photos are joined directly. For paths "A" and "B" this
            // gives imagepath "A,B", while images ends with a comma.
            for (i in 0 until passPhoto!!.size) {
                images = passPhoto!![i].path.split(".com")[1] + "," + images
                if (i == passPhoto!!.size - 1) {
                    imagepath = imagepath + passPhoto!![i].path
                } else {
                    imagepath = imagepath + passPhoto!![i].path + ","
                }
            }
            Log.i("onRightClick", images)
            companyInfoBean?.imgList = images
            companyInfoBean?.imgListPath = imagepath
            companyInfoBean?.let { ZKCommInfoUtil.saveCompanyDraft(it) }
            // The event is posted before finishing so that listeners see the saved draft.
            LiveEventBus.get<String>("selectPotoh").post("selectPotoh")
            activity?.finish()
        }
    }

    private fun uploadFile(filePath: String) {
        var bean: ZKFileUploadBean
        var file: File?
        var path = filePath

        mDialog?.show()
        Log.i("onSuccess", "onSuccess: $path")
        if (TextUtils.isEmpty(path)) return
        // A content URI is turned into a file path; if that throws, the original string is used.
        if (path.contains("content:")) {

            try {
                path = ZKPathUtils.getPath(context, Uri.parse(path))!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The upload helper is created once and reused for every chained upload.
        if (mUploadStrategy == null) {
            mUploadStrategy = ZKFileUploadTxImpl("5", this as LifecycleOwner)
        }
        file = File(path)
        bean = ZKFileUploadBean(file)
        mUploadStrategy?.upload(bean, true, object : ZKFileUploadCallback {
            override fun onUploadProgress(progress: Int) {}
            override fun onSuccess(bean: ZKFileUploadBean) {
                // When count reaches the number of new picks, the last result is appended without
                // a comma, and the draft is saved.
                count++
                if (count == selectPotoh!!.size) {
                    //全部上传完成
                    images = images + bean.resultUrl
                    imagepath = imagepath + bean.getmResultAllUrl()
                    mDialog?.dismiss()
                    companyInfoBean?.imgList = images
                    companyInfoBean?.imgListPath = imagepath
                    Log.i("companyInfoBean",Gson().toJson(companyInfoBean))
                    companyInfoBean?.let { ZKCommInfoUtil.saveCompanyDraft(it) }
                    LiveEventBus.get<String>("selectPotoh").post("selectPotoh")
                    activity?.finish()
                } else {
                    // The next file is selectPotoh[count], so files are sent one at a time in
                    // selection order.
                    path = selectPotoh[count].path
                    uploadFile(path)
                    //自己手动写分隔符
                    images = images + bean.resultUrl + ","
                    imagepath = imagepath + bean.getmResultAllUrl() + ","
                }
            }

            // Counters stay as they are; the next tap on the save button resets them.
            override fun onFailure() {
                mDialog?.dismiss()
                ZKToastUtils.showShort(mActivity, "上传失败,请检查网络")
                Log.i("onSuccess", "onSuccess: 错误了")
            }
        })
    }

    fun show(position: Int) {
        if (transferee == null) transferee = Transferee.getDefault(context)
        val sourceImageList: MutableList<String> = ArrayList()
        // The placeholder has no path, so it is skipped. Because it is last, grid positions still
        // index this list.
        for (photos in allPotoh!!) {
            if (photos.path!=null&&photos.path!="")
                sourceImageList.add(photos.path)
        }
        val transferee = Transferee.getDefault(context)
        val config = TransferConfig.build()
            .setSourceUrlList(sourceImageList)
            .setMissPlaceHolder(R.mipmap.icon_dynamic_img_nomal)
            .setErrorPlaceHolder(R.mipmap.icon_dynamic_img_nomal)

            .setProgressIndicator(ProgressBarIndicator())

            .setIndexIndicator(ZKPhotoIndicator())
                .setImageLoader(ZKTransfereeGlideImageLoader.with(context))
                .enableHideThumb(false)
                .bindRecyclerView(
                        view?.findViewById(R.id.potohRecyclerView),
                        R.id.iv_circle_img
                )
        // The viewer opens at the tapped photo.
        config.setNowThumbnailIndex(position) //第几个开始

        transferee.apply(config).show()
    }

    override fun onResult(result: List<LocalMedia>?) {
        File(result?.get(result.size - 1)?.path)
        // The list is rebuilt below, so the placeholder guard is re-armed.
        isAdd = true
        result?.let {
            allPotoh.clear()
            // Passed photos come first again, and picks with a path matching a passed photo are
            // not queued for upload.
            allPotoh.addAll(passPhoto)
            selectPotoh.clear()
            for (i in it) {
                if (passPhoto.none { it.path == i.path }){
                    selectPotoh.add(i)
                    allPotoh.add(i)
                }
            }
            var mm = LocalMedia()
            mm.path = ""
            // The add placeholder is appended again unless the rebuilt list holds 20 entries.
            if (allPotoh.size != 20)
                allPotoh.add(mm)
            adapter?.data = allPotoh
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Cancelling the picker leaves the grid and queue as they were.
     */
    override fun onCancel() {
    }
}
