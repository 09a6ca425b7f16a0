/*
 * Shows feedback images as a grid: image paths render as rounded thumbnails with a delete button,
 * and entries equal to "默认" render as an add tile. Taps are forwarded to the ChangeImageInterface
 * set through setChangeImageListener. That listener must be set before the first tap because the
 * field is lateinit. The adapter holds the same list object the caller passes, so deletions made
 * here also change the caller's list.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dranerio.common.imageloader.ZKImageCornerType
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.imageloader.glidetransform.ZKGlideRoundedCornersTransform
import com.dranerio.core.util.dp
import com.dranerio.inisland.mine.R

class ZKFeedbackRecyclerAdapter(val context: Context, imageList: MutableList<String>) : RecyclerView.Adapter<ZKFeedbackRecyclerAdapter.FeedbackImagesViewHolder>() {
    private var dataList: MutableList<String>
    private lateinit var changeImageListen: ChangeImageInterface

    init {
        dataList = imageList
    }

    class FeedbackImagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val problemImg: ImageView = itemView.findViewById(R.id.ivProblemImg)
        val deleteImg: ImageView = itemView.findViewById(R.id.ivDeleteImg)
    }

    interface ChangeImageInterface {
        fun addImage(position: Int)

        fun changeImage(position: Int)

        fun delImage(position: Int)
    }

    /**
     * 填充列表中的图片
     * @param imageList 要填充的图片数据列表
     */
    fun setImageList(imageList: MutableList<String>) {
        dataList = imageList
    }

    /**
     * 获取列表中的图片
     * @return 图片数据列表
     */
    fun getImageList(): MutableList<String> {
        return dataList
    }

    fun setChangeImageListener(changeImageListen: ChangeImageInterface) {
        this.changeImageListen = changeImageListen
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackImagesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_image, parent, false)
        return FeedbackImagesViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeedbackImagesViewHolder, position: Int) {
        if (dataList[position] == "默认") {
            holder.deleteImg.visibility = View.GONE
            // An add entry at index 3 is hidden and gets no click listener, so no add tile shows
            // in the fourth slot.
            if (position == 3){
                holder.problemImg.visibility = View.GONE
            } else {
                holder.problemImg.visibility = View.VISIBLE
                ZKImageLoaderUtil.getInstance()
                    .loadCorners(R.drawable.icon_add_image, context, holder.problemImg, 12.dp)
                holder.problemImg.setOnClickListener {
                    changeImageListen.addImage(position)
                }
            }

        } else {
            Glide.with(context).load(dataList[position])
                .apply(RequestOptions.bitmapTransform(ZKGlideRoundedCornersTransform(12f.dp, ZKImageCornerType.ALL)))
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .into(holder.problemImg)

            holder.deleteImg.visibility = View.VISIBLE

            holder.problemImg.setOnClickListener {
                changeImageListen.changeImage(position)
            }
        }

        // This listener is set for every row, but the delete icon is only visible on image rows.
        // The listener is told first, while the entry still exists, and then the entry is removed.
        holder.deleteImg.setOnClickListener {
            changeImageListen.delImage(position)
            dataList.removeAt(position)
            // Rebinds the rows after the removed one so their click lambdas capture their new
            // positions. For example, deleting index 1 of three leaves size 2 and refreshes one
            // row from index 1, while deleting the last entry refreshes nothing.
            if (position != dataList.size) {
                notifyItemRangeChanged(position, dataList.size - position)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
