/*
 * Binds a circle post that carries several images. Post fields are handled by the base provider,
 * and the pictures go into a 3-column nested grid. Unless the provider is built to show all
 * content, both the grid adapter and the full-screen viewer list are capped at selectMax entries,
 * and an indicator image appears when more are hidden. The Transferee viewer config is bound to
 * the grid, so tapping a cell opens the viewer at that position. The grid adapter and its click
 * listener are rebuilt on every bind, so a recycled row takes no state from its previous post.
 */
package com.dranerio.inisland.pulse.ui.adapter.provider

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.hitomi.tilibrarys.style.ZKPhotoIndicator
import com.hitomi.tilibrarys.style.progress.ProgressBarIndicator
import com.hitomi.tilibrarys.transfer.TransferConfig
import com.hitomi.tilibrarys.transfer.Transferee
import com.hitomi.tilibrarys.view.image.ZKTransfereeGlideImageLoader
import com.dranerio.common.bean.CircleBean.DyBean
import com.dranerio.common.utils.ZKClickUtil
import com.dranerio.common.utils.ZKUrlUtils
import com.dranerio.common.widget.NineImgRecyclerview
import com.dranerio.common.widget.rlv.ItemDecoration
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R
import com.dranerio.list.ui.adapter.CircleDyImageListItemAdapter
import com.dranerio.list.ui.adapter.provider.BaseCircleItemProvider
import com.dranerio.list.ui.dialog.SavaDyImageDialog

/**
 * mIsShowAllContent decides whether every picture is shown or only the first selectMax.
 */
class CircleImageListItemProvider(itemStyleType: Int, private var mIsShowAllContent: Boolean) : BaseCircleItemProvider(itemStyleType) {
    /**
     * selectMax is the preview cap used when content is collapsed. It limits both the viewer URL
     * list and the visibility of the right-hand indicator.
     */
    private val selectMax = 3

    override fun getLayoutId(): Int =
        R.layout.item_dynamic_list_img_item

    /**
     * Each read of this getter builds a new decoration with 3px spacing, so it is only read when
     * the grid has none attached.
     */
    private val divider: ItemDecoration?
        private get(){
            return  ItemDecoration(context, LinearLayoutManager.HORIZONTAL, 3F, 3F)
        }

    override fun convert(holder: BaseViewHolder, circleBean: DyBean) {
        super.convert(holder, circleBean)
        val mIvNineImg = holder.getView<NineImgRecyclerview>(R.id.hot_item_img_recyclerView)
        // Nested scrolling is turned off so the grid does not scroll apart from the outer list.
        mIvNineImg.isNestedScrollingEnabled = false
        mIvNineImg.layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
        // A recycled row already has its decoration, so adding another only when the count is zero
        // keeps the spacing from stacking on every bind.
        if (mIvNineImg.itemDecorationCount > 0) {
            mIvNineImg.getItemDecorationAt(0)
        } else {
            val divider = divider
            if (divider != null) {
                mIvNineImg.addItemDecoration(divider)
            }
        }
        isShowImageRight(holder.getView(R.id.iv_circle_right), circleBean)
        // The adapter gets the same show-all flag, so the cells it shows can follow the same cap
        // as the viewer list.
        val provider = CircleDyImageListItemAdapter(R.layout.item_circle_img_list_item_item, mIsShowAllContent)
        mIvNineImg.adapter = provider
        provider.setList(circleBean.pic)
            val mTempThumbnailList = ArrayList<String>()
            // The viewer URL list is built under the same cap as the grid. This keeps viewer
            // positions lined up with the cells that can be tapped.
            setImageList(circleBean, mTempThumbnailList, mIsShowAllContent)
            //增加多张图的支持
            val transferee = Transferee.getDefault(context)
            // bindRecyclerView connects the viewer to the iv_circle_img child of each grid cell,
            // which it uses as the thumbnail source.
            val config = TransferConfig.build()
                .setSourceUrlList(mTempThumbnailList)
                .setMissPlaceHolder(R.mipmap.icon_dynamic_img_nomal)
                .setErrorPlaceHolder(R.mipmap.icon_dynamic_img_nomal)  // 加载失败图
                .setProgressIndicator(ProgressBarIndicator()) // 进度条
                .setIndexIndicator(ZKPhotoIndicator()) // 图片指数
                .setImageLoader(ZKTransfereeGlideImageLoader.with(context)) // 加载图片类
                .enableHideThumb(false) // 是否隐藏原view
                .setOnLongClickListener { view, url, pos -> if (!ZKClickUtil.isClick()){
            } } // 长按事件
                .bindRecyclerView(mIvNineImg, R.id.iv_circle_img) // 绑定recycleview

            provider.setOnItemClickListener { baseQuickAdapter, view, position ->
                run {
                    // The start index is set from the tapped cell on each click, so the shared
                    // config opens at the right picture.
                    config.setNowThumbnailIndex(position)
                    transferee.apply(config).show()
                }
            }
    }

    /**
     * Chooses how many pictures to convert. Showing all takes the whole list. Collapsed takes at
     * most selectMax, so 5 pictures give 3 URLs and 2 pictures give 2.
     */
    private fun setImageList(item: DyBean, tempImgList: MutableList<String>, isShowAllContent: Boolean) {
        if (isShowAllContent){
            getPicList(item, tempImgList, item.pic.size)
        }else{
            if (item.pic.size > selectMax){
                getPicList(item, tempImgList, selectMax)
            }else{
                getPicList(item, tempImgList, item.pic.size)
            }
        }
    }

    /**
     * The indicator is VISIBLE only when content is collapsed and there are more than selectMax
     * pictures, for example 4 or more. Otherwise it is INVISIBLE, so it still keeps its layout
     * space.
     */
    private fun isShowImageRight(ivRight: ImageView, item: DyBean) {
        if (mIsShowAllContent){
            ivRight.visibility = View.INVISIBLE
        }else{
            if (item.pic.size > selectMax){
                ivRight.visibility = View.VISIBLE
            }else{
                ivRight.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * View type 3 sends multi-image posts to this provider.
     */
    override fun getItemViewType(): Int = 3

    private fun getPicList(item: DyBean, tempImgList: MutableList<String>, size: Int) {
        if (size > 0) {
            for (i in 0 until size) {
                if (item.pic[i].contains("http://")){
                    if (!item.pic[i].contains("https://")){
                        var imageUrl = ZKUrlUtils.getRealImageUrl(item.pic[i]);
                        tempImgList.add(imageUrl)
                    }
                }else{
                    var imageUrl = ZKUrlUtils.getRealImageUrl(item.pic[i]);
                    tempImgList.add(imageUrl)
                }
            }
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

}
