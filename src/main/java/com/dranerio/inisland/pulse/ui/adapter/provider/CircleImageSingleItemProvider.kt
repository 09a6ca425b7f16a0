/*
 * Binds a circle post that shows one picture. The base provider fills the shared post fields, the
 * first pic entry is loaded into a single ImageView, and every pic entry is converted with
 * getRealImageUrl into the viewer's source list. The Transferee config is bound to that ImageView,
 * and a click opens the full-screen viewer. When pic is null, no image is loaded and no click
 * listener is set.
 */
package com.dranerio.inisland.pulse.ui.adapter.provider

import android.widget.ImageView

import com.hitomi.tilibrarys.style.ZKPhotoIndicator
import com.hitomi.tilibrarys.style.progress.ProgressBarIndicator
import com.hitomi.tilibrarys.transfer.TransferConfig
import com.hitomi.tilibrarys.transfer.Transferee
import com.hitomi.tilibrarys.view.image.ZKTransfereeGlideImageLoader
import com.dranerio.common.bean.CircleBean.DyBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKUrlUtils
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R
import com.dranerio.list.ui.adapter.provider.BaseCircleItemProvider
import com.dranerio.list.ui.dialog.SavaDyImageDialog

class CircleImageSingleItemProvider(itemStyleType: Int) : BaseCircleItemProvider(itemStyleType) {

    override fun getLayoutId(): Int =
        R.layout.item_dynamic_img_item

    override fun convert(helper: BaseViewHolder, circleBean: DyBean) {
        super.convert(helper, circleBean)
        val mIvDyImg = helper.getView<ImageView>(R.id.iv_single_img)
        // With a null pic list the image view keeps whatever a recycled row last loaded, and it
        // gets no new listener.
        if (circleBean.pic != null){
            ZKImageLoaderUtil.getInstance().loadNormal(circleBean.pic.get(0),context,mIvDyImg)
            val mTempThumbnailList = ArrayList<String>()
            // All pictures are converted here with no cap, unlike the multi-image provider. The
            // viewer can therefore page through the full list even though only the first is shown.
            val size = circleBean.pic.size
            if (size > 0) {
                for (i in 0 until size) {
                    val realImageUrl = ZKUrlUtils.getRealImageUrl(circleBean.pic[i])
                    mTempThumbnailList.add(realImageUrl)
                }
            }
            //增加多张图的支持
            val transferee = Transferee.getDefault(context)
            // bindImageView makes the single image view the viewer's thumbnail and its open
            // animation source.
            val config = TransferConfig.build()
                    .setSourceUrlList(mTempThumbnailList)
                    .setMissPlaceHolder(R.mipmap.icon_dynamic_img_nomal)
                    .setErrorPlaceHolder(R.mipmap.icon_dynamic_img_nomal)  // 加载失败图
                    .setProgressIndicator(ProgressBarIndicator()) // 进度条
                    .setIndexIndicator(ZKPhotoIndicator()) // 图片指数
                    .setImageLoader(ZKTransfereeGlideImageLoader.with(context)) // 加载图片类
                    .enableHideThumb(false) // 是否隐藏原view
                    .setOnLongClickListener { view, url, pos ->
                    } // 长按事件
                    .bindImageView(mIvDyImg)
            // Each click applies the config bound to this row and shows the viewer.
            mIvDyImg.setOnClickListener { transferee.apply(config).show() }
        }
    }


    /**
     * Opens a SavaDyImageDialog with the dialog4 style for the given image URL.
     */
    private fun showSavaImageDialog(imageUri: String) {
        val sharePopupWindow = SavaDyImageDialog(context, R.style.dialog4)
        sharePopupWindow.setImageUrl(imageUri)
        sharePopupWindow.show()
    }

    /**
     * View type 2 sends single-image posts to this provider.
     */
    override fun getItemViewType(): Int = 2
}
