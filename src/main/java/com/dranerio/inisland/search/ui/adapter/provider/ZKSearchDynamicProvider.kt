/*
 * Binds search-result feed posts into a row layout for a multi-type list, under view type 3.
 * convert drives every bind: it fills the text, avatar, follow and like state, then shows or hides
 * each optional block (activity, link, single or grid images, video, topics, circle label), so a
 * recycled row keeps no stale block. The post text goes through setContent, which trims it to five
 * lines or about 115 characters and adds a coloured tail through setFullText, with the search
 * keyword in key highlighted. setLikeClick is called with a list position to toggle the like on
 * the bean and redraw the same views that convert set.
 */
package com.dranerio.inisland.search.ui.adapter.provider

import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.hitomi.tilibrarys.style.ZKPhotoIndicator
import com.hitomi.tilibrarys.style.progress.ProgressBarIndicator
import com.hitomi.tilibrarys.transfer.TransferConfig
import com.hitomi.tilibrarys.transfer.Transferee
import com.hitomi.tilibrarys.view.image.ZKTransfereeGlideImageLoader
import com.netease.nim.uikit.api.NimUIKit
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.CircleBean.DyBean
import com.dranerio.common.imageloader.ZKImageLoadBuilder
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.utils.getCombination
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.utils.ZKUrlUtils
import com.dranerio.common.widget.NineImgRecyclerview
import com.dranerio.common.widget.ZKAnimationLikeView
import com.dranerio.common.widget.rlv.ItemDecoration
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.emoji.utils.MoonUtil
import com.dranerio.inisland.search.R
import com.dranerio.list.ui.adapter.CircleDyImageListItemAdapter
import com.dranerio.list.ui.adapter.CircleDyTopicAdapter
import com.dranerio.list.ui.dialog.SavaImageDialog
import com.dranerio.videoplayer.ui.utils.DkDpUtil
import com.dranerio.videoplayer.ui.view.ZKPrepareView

/**
 * @Desc 搜索动态item
 */
class ZKSearchDynamicProvider : BaseItemProvider<Any>() {

    // 分享预览最多取的图片数
    private val selectMax = 3

    /**
     * Returns 3 as the view type that identifies rows built by this provider.
     */
    override fun getItemViewType(): Int {
        return 3
    }

    override fun getLayoutId(): Int {
        return R.layout.item_dynamic_search
    }

    override fun convert(holder: BaseViewHolder, any: Any) {

        // The cast throws if the adapter hands this provider anything other than a DyBean.
        val item = any as DyBean
        // 内容
        setContent(item, holder.getView(R.id.tv_content))
        // 头像
        ZKImageLoaderUtil.getInstance()
                .loadRound(item?.headImg, context, holder.getView(R.id.iv_avatar))
        // 名称
        holder.setText(R.id.tv_name, item.nickname)
        // 时间
        val combination = getCombination(item.firmName, item.postName)
        // The time line is the post's showTime joined with the combined firm and post names built
        // just above.
        holder.setText(R.id.tv_time, getCombination(item?.showTime, combination))
        // 评论
        item.commentCount?.toLong()?.let { ZKNumberUtil.formatDyCount(it) }?.let {
            // Nothing is set when commentCount is null, so a recycled row keeps its previous count
            // text.
            holder.setText(R.id.tv_comment,
                it
            )
        }
        // 关注
        setFollow(holder, item)
        // 点赞
        setLike(
            holder.getView(R.id.iv_like),
            holder.getView(R.id.tv_like),
            item
        )
        // 点赞数
        setLikeCount(holder.getView(R.id.tv_like), item)
        // 活动
        if (item.activity != null) {
            holder.setVisible(R.id.viewActivity, true)
            val ivActivity = holder.getView<ImageView>(R.id.iv_activity_img)
            holder.setText(R.id.tv_activity_title, item.activity?.name)
            holder.setText(R.id.tv_activity_time, item.activity?.activityDate)
            holder.setText(R.id.tv_activity_location, item.activity?.location)
            ZKImageLoaderUtil.getInstance().loadCorners(
                item.activity?.image, context, ivActivity, ZKDpUtil.dp2px(8f)
            )
        } else {
            // Each optional block below is shown in one branch and hidden in the other, because a
            // recycled row may still hold the previous post's block.
            holder.setGone(R.id.viewActivity, true)
        }

        // H5链接
        if (item.link != null) {
            val ivH5Img = holder.getView<ImageView>(R.id.iv_h5_img)
            holder.setText(R.id.tv_h5_title, item.link.linkTitle)
            val imgBuilder = ZKImageLoadBuilder()
                .load(item.link.linkImg)
                .with(context)
                .radius(ZKDpUtil.dp2px(8f))
                .placeHolder(R.drawable.icon_link_err)
                .error(R.drawable.icon_link_err)
                .imgView(ivH5Img)
            ZKImageLoaderUtil.getInstance().loadCorners(imgBuilder)
            holder.setVisible(R.id.viewH5, true)
        } else {
            holder.setGone(R.id.viewH5, true)
        }

        // 图片 单张图片适配、多张图片适配
        if (item.pic != null && item.pic.size > 0) {
            // Each image layout hides the other, so a recycled row never shows both containers.
            if (item.pic.size == 1) {
                holder.setVisible(R.id.viewSingeImage, true)
                holder.setGone(R.id.viewListImage, true)
                showSingleImage(holder, item)
            } else {
                holder.setVisible(R.id.viewListImage, true)
                holder.setGone(R.id.viewSingeImage, true)
                showListImage(holder, item)
            }
        } else {
            holder.setGone(R.id.viewSingeImage, true)
            holder.setGone(R.id.viewListImage, true)
        }

        // 视频
        if (item.video != null) {
            // The provider is stored as the row's tag only in the video branch, and the else
            // branch does not clear it, so a recycled non-video row can keep it.
            holder.itemView.tag = this
            val prepareView = holder.getView<ZKPrepareView>(R.id.circle_prepare_view)
            val cardVideoView = holder.getView<CardView>(R.id.card_video_view)
            setVideoHeight(item, cardVideoView)
            ZKImageLoaderUtil.getInstance().loadNormal(
                item.video.videoCover,
                context,
                prepareView.mThumb
            )
            holder.setVisible(R.id.viewVideo, true)
        } else {
            holder.setGone(R.id.viewVideo, true)
        }

        // 话题
        if (item.topicList != null && item.topicList.size > 0) {
            holder.setVisible(R.id.viewTopic, true)
            setTopRacy(holder, item)
        } else {
            holder.setGone(R.id.viewTopic, true)
        }

        // 圈子标签
        if (item.momentCircle != null && !TextUtils.isEmpty(item.momentCircle.circleName)) {
            val ivCircleLabel = holder.getView<ImageView>(R.id.iv_circle_img_label)
            ZKImageLoaderUtil.getInstance()
                .loadRound(item.momentCircle.url, context, ivCircleLabel)
            holder.setText(R.id.tv_circle_name_label, item.momentCircle.circleName)
            holder.setVisible(R.id.viewCircleLabel, true)
        } else {
            holder.setGone(R.id.viewCircleLabel, true)
        }
    }

    /**
     * 点赞动画的点击效果
     */
    fun setLikeClick(position: Int) {
        // The cast throws if no view is bound at this position, for example when the row is off
        // screen.
        val ummahAnimationLikeView = adapter?.getViewByPosition(
            position, R.id.likeAnimation
        ) as ZKAnimationLikeView
        val item = adapter?.getItem(position)
        if (item is DyBean) {
            val circleItem: DyBean = item as DyBean
            // The animation plays only when the post goes from not liked (0) to liked; unliking
            // hides the animation view.
            if (circleItem.isLike == 0) {
                ummahAnimationLikeView.visibility = View.VISIBLE
                ummahAnimationLikeView.startLikeAnimation()
            } else {
                ummahAnimationLikeView.visibility = View.INVISIBLE
            }
            // The count is adjusted before isLike is flipped. For example, isLike 1 with a count
            // of 10 becomes a count of 9 and isLike 0; isLike 0 with 10 becomes 11 and isLike 1.
            circleItem.likeCount =
                if (circleItem.isLike == 1) circleItem.likeCount.toLong() - 1L else circleItem.likeCount.toLong() + 1L
            circleItem.isLike = if (circleItem.isLike == 1) 0 else 1
            // The row is redrawn through the same helpers convert uses, so a full rebind is not
            // needed.
            setLike(
                adapter?.getViewByPosition(
                    position,
                    R.id.iv_like
                ) as ImageView,
                adapter?.getViewByPosition(
                    position,
                    R.id.tv_like
                ) as TextView,
                circleItem
            )
            setLikeCount(adapter?.getViewByPosition(position, R.id.tv_like) as TextView, circleItem)
        }
    }

    /**
     * 根据视频的宽高适配
     */
    private fun setVideoHeight(item: DyBean, cardView: CardView) {

        val videoWidth = item.video.videoWidth
        val videoHeight = item.video.videoHeight
        // Width greater than height gives a fixed 206 by 300 dp card; equal or taller sizes get
        // full width and 143 dp height.
        cardView.layoutParams = if (videoWidth > videoHeight) {
            FrameLayout.LayoutParams(
                DkDpUtil.dp2px(context, 206),
                DkDpUtil.dp2px(context, 300)
            )
        } else {
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                DkDpUtil.dp2px(context, 143)
            )
        }
    }

    /**
     * 单张图片，点击后展示大图界面
     */
    private fun showSingleImage(helper: BaseViewHolder, circleItem: DyBean?) {
        val ivSingleImg = helper.getView<ImageView>(R.id.iv_single_img)
        // A null pic list leaves the image and its click listener untouched.
        circleItem?.pic?.let {
            ZKImageLoaderUtil.getInstance()
                .loadNormal(it[0], context, ivSingleImg)
            val sourceUrlList = ArrayList<String>()
            val size = it.size
            if (size > 0) {
                for (i in 0 until size) {
                    // Every URL in pic goes into the viewer list, and the !! throws if
                    // getRealImageUrl returns null for any of them.
                    sourceUrlList.add(ZKUrlUtils.getRealImageUrl(circleItem.pic[i])!!)
                }
            }
            val transferee = Transferee.getDefault(context)
            val config = TransferConfig.build()
                .setSourceUrlList(sourceUrlList)
                .setMissPlaceHolder(R.mipmap.icon_dynamic_img_nomal)
                .setErrorPlaceHolder(R.mipmap.icon_dynamic_img_nomal)
                .setProgressIndicator(ProgressBarIndicator())
                .setIndexIndicator(ZKPhotoIndicator())
                .setImageLoader(ZKTransfereeGlideImageLoader.with(context))
                .enableHideThumb(false)
                .setOnLongClickListener { _, _, _ -> }
                .bindImageView(ivSingleImg)
            ivSingleImg.setOnClickListener { transferee.apply(config).show() }
        }
    }

    private fun showListImage(helper: BaseViewHolder, circleItem: DyBean) {
        val hotItemRecyclerView = helper.getView<NineImgRecyclerview>(
            R.id.hot_item_img_recyclerView
        )
        hotItemRecyclerView.isNestedScrollingEnabled = false
        // The grid uses three columns, so up to three images fill one row.
        hotItemRecyclerView.layoutManager =
            GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)

        // 添加分隔线
        if (hotItemRecyclerView.itemDecorationCount > 0) {
            hotItemRecyclerView.getItemDecorationAt(0)
        } else {
            getDivider()?.let {
                hotItemRecyclerView.addItemDecoration(it)
            }
        }
        val ivRight = helper.getView<ImageView>(R.id.iv_circle_right)
        isShowImageRight(ivRight, circleItem)
        // A new image adapter is built on every bind, so no listener from a previous post remains
        // attached.
        val imgAdapter =
            CircleDyImageListItemAdapter(R.layout.item_circle_img_list_item_item, false)
        hotItemRecyclerView.adapter = imgAdapter

        imgAdapter.setList(circleItem.pic)

        val tempImgList = mutableListOf<String>()
        // The viewer list is capped at selectMax entries, while the grid adapter above receives
        // every picture.
        setImageList(circleItem, tempImgList)

        val transferee = Transferee.getDefault(context)
        val config = TransferConfig.build()
            .setSourceUrlList(tempImgList)
            .setMissPlaceHolder(R.mipmap.icon_dynamic_img_nomal)
            .setErrorPlaceHolder(R.mipmap.icon_dynamic_img_nomal)
            .setProgressIndicator(ProgressBarIndicator())
            .setIndexIndicator(ZKPhotoIndicator())
            .setImageLoader(
                ZKTransfereeGlideImageLoader.with(context)
            )
            .enableHideThumb(false)
            .setOnLongClickListener { _, imageUri, _ -> showSavaImageDialog(imageUri) }
            .bindRecyclerView(hotItemRecyclerView, R.id.iv_circle_img)
        // The tapped grid index becomes the starting image in the viewer before it opens.
        imgAdapter.setOnItemClickListener { _, _, i ->
            config.setNowThumbnailIndex(i)
            transferee.apply(config).show()
        }
    }

    // 筛选预览图片
    private fun setImageList(circleItem: DyBean, tempImgList: MutableList<String>) {
        // For example, five pictures give three viewer URLs and two pictures give two.
        if (circleItem.pic.size > selectMax) {
            getPicList(circleItem, tempImgList, selectMax)
        } else {
            getPicList(circleItem, tempImgList, circleItem.pic.size)
        }
    }

    // 是否显示图片尾随标志
    private fun isShowImageRight(ivRight: ImageView, circleItem: DyBean) {
        // The trailing indicator appears only when there are more pictures than selectMax, that
        // is, four or more.
        if (circleItem.pic.size <= selectMax) {
            ivRight.visibility = View.GONE
        } else {
            ivRight.visibility = View.VISIBLE
        }
    }

    //适配图片显示方式 适配http&https
    private fun getPicList(circleItem: DyBean, tempImgList: MutableList<String>, i: Int) {
        // A count of zero adds nothing.
        if (i > 0) {
            for (j in 0 until i) {
                if (circleItem.pic[j].contains("http://")) {
                    if (!circleItem.pic[j].contains("https://")) {
                        tempImgList.add(ZKUrlUtils.getRealImageUrl(circleItem.pic[j])!!)
                    }
                } else {
                    tempImgList.add(ZKUrlUtils.getRealImageUrl(circleItem.pic[j])!!)
                }
            }
        }
    }

    /**
     * 设置关注状态
     *
     * @param helper
     * @param item
     */
    private fun setFollow(helper: BaseViewHolder, item: DyBean) {
        val tvIsFolloew = helper.getView<TextView>(R.id.iv_attention)
        // Posts by the signed-in user never show the follow button.
        if (item.uid == ZKCommInfoUtil.getUserId()) {
            tvIsFolloew.visibility = View.GONE
            return
        }
        // 未关注时展示关注按钮
        if (item.isFollow == 0) {
            tvIsFolloew.text = "关注"
            tvIsFolloew.setBackgroundResource(R.drawable.bg_blue_oval_attention)
            tvIsFolloew.setTextColor(context.resources.getColor(R.color.white))
            tvIsFolloew.visibility = View.VISIBLE
        } else if (item.isFollow == 1) {
            tvIsFolloew.text = "已关注"
            tvIsFolloew.setBackgroundResource(R.drawable.bg_blue_oval_attention)
            tvIsFolloew.setTextColor(context.resources.getColor(R.color.white))
            tvIsFolloew.visibility = View.GONE
        } else if (item.isFollow == 2) {
            tvIsFolloew.text = "互相关注"
            tvIsFolloew.setBackgroundResource(R.drawable.bg_blue_oval_attention)
            tvIsFolloew.setTextColor(context.resources.getColor(R.color.white))
            tvIsFolloew.visibility = View.GONE
        }
    }

    /**
     * 点赞数额
     *
     * @param textView
     * @param circleItem
     */
    private fun setLikeCount(textView: TextView, circleItem: DyBean) {
        // A null likeCount leaves the previous text in place.
        circleItem.likeCount?.toLong()?.let { ZKNumberUtil.formatDyCount(it) }?.let {
            textView.setText(
                it
            )
        }
    }

    private fun setTopRacy(helper: BaseViewHolder, circleItem: DyBean) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recy_topic)
        val mRpAdapter: CircleDyTopicAdapter
        // Topics scroll horizontally in one line, and a new adapter is set on each bind.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val type = circleItem.type
        mRpAdapter =
            CircleDyTopicAdapter(R.layout.item_include_circle_topic, type)
        recyclerView.adapter = mRpAdapter
        mRpAdapter.setList(circleItem.topicList)
        mRpAdapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.data[i] as CircleBean.DyBean.TopicListBean
            // Tapping a topic opens the topic detail route with that topic's id.
            ARouter.getInstance().build("/Pulse/ZKTopicDetailActivity")
                .withString("topicId", item.topicId)
                .navigation(
                    context
                )
        }
    }

    /**
     * 设置点赞图标样式
     *
     * @param imageView
     * @param circleItem
     */
    private fun setLike(
        imageView: ImageView,
        textView: TextView,
        circleItem: DyBean
    ) {
        // Only 0 and 1 are handled; any other isLike value keeps the icon and colour from the
        // previous bind.
        if (circleItem.isLike == 0) {
            imageView.setImageResource(R.drawable.ic_vector_dynamic_like)
            textView.setTextColor(context.resources.getColor(R.color.base_color_ABAFB3))
        } else if (circleItem.isLike == 1) {
            imageView.setImageResource(R.drawable.ic_vector_dynamic_like_blue)
            textView.setTextColor(context.resources.getColor(R.color.base_color_4d6bc2))
        }
    }

    private fun showSavaImageDialog(imageUri: String) {
        // The dialog is built with the long-pressed image URI in its arguments under "imagePath".
        val dialog = SavaImageDialog()
        val bundle = Bundle()
        bundle.putString("imagePath", imageUri)
        dialog.arguments = bundle
    }

    private fun getDivider(): ItemDecoration? {
        // Spacing is 3 in both directions, passed as floats to the shown ItemDecoration
        // constructor.
        return ItemDecoration(context, LinearLayout.HORIZONTAL, 3f, 3f)
    }

    /**
     * Search keyword highlighted in the post text by both the plain and the truncated paths; a
     * null value is passed on to KeyWordUtil as it is.
     */
    var key: String? = null

    /**
     * 解析动态内容
     *
     * @param item
     * @param view
     */
    private fun setContent(item: CircleBean.DyBean?, view: View) {
        // The cast requires that the tv_content view is a TextView.
        val textView = view as TextView
        // A space is always appended; the check below looks at the raw content, so null or
        // empty content hides the view.
        var dynamic = item!!.txtContent + " "
        // Null or empty content hides the view. A null item throws at the !! above.
        if (!TextUtils.isEmpty(item.txtContent)) {
            textView.visibility = View.VISIBLE
            val chars = dynamic.toCharArray()
            var temp = ""
            var enterNum = 0
            // temp collects characters up to, but not including, the fifth newline. For example,
            // "a\nb\nc\nd\ne\nf" gives enterNum 5 and temp "a\nb\nc\nd\ne".
            for (i in chars) {
                if ('\n' == i) {
                    enterNum++
                    if (enterNum == 5) {
                        break
                    }
                }
                temp += i
            }
            // The length checked includes the appended space. With five newlines and a length of
            // exactly 115, no branch matches, so the text falls through and is shown whole without
            // the tail.
            if (enterNum == 5 && dynamic.length < 115) { //有5个换行
                setFullText(textView, temp)
                return
            } else if (enterNum == 5 && dynamic.length > 115) {
                // temp is cropped only when it alone exceeds 115 characters, which keeps
                // cropText's index range valid.
                if (temp.length > 115) {
                    temp = cropText(temp)
                }
                setFullText(textView, temp)
                return
            } else if (dynamic.length > 115) { //字数超过115
                // Only text longer than 115 characters reaches cropText, so all the substring
                // indices 110 to 115 exist.
                dynamic = cropText(dynamic)
                setFullText(textView, dynamic)
                return
            }
            // Text within the limits gets face-expression parsing and keyword highlighting with no
            // tail.
            var builder = MoonUtil.circleIdentifyFaceExpression(
                NimUIKit.getContext(),
                dynamic,
                0
            )
            builder = KeyWordUtil.setKeyHighlight(
                builder,
                context.getColor(
                    R.color.base_color_EC4C4C
                ), key
            )
            textView.text = builder
        } else {
            textView.visibility = View.GONE
        }
    }

    private fun cropText(content: String): String {
        var builder = ""
        // Cuts just after the first "]" found at index 110 through 114, else at 110. For example,
        // a "]" at index 112 gives a 113-character result. The input must be at least 115
        // characters long, or substring throws.
        builder =  if (content.substring(110, 111) == "]") {
            content.substring(0, 111)
        } else if (content.substring(111, 112) == "]") {
            content.substring(0, 112)
        } else if (content.substring(112, 113) == "]") {
            content.substring(0, 113)
        } else if (content.substring(113, 114) == "]") {
            content.substring(0, 114)
        } else if (content.substring(114, 115) == "]") {
            content.substring(0, 115)
        } else {
            content.substring(0, 110)
        }
        // A trailing high surrogate is dropped so the cut does not leave half of a surrogate pair
        // at the end.
        if (isHighSurrogate(builder[builder.length - 1])) {
            builder = builder.substring(0, builder.length - 1)
        }
        return builder
    }

    val MIN_HIGH_SURROGATE: Char = '\uD800'
    val MAX_HIGH_SURROGATE: Char = '\uDBFF'
    /**
     * True for chars from U+D800 to U+DBFF, the high-surrogate range in UTF-16.
     */
    fun isHighSurrogate(ch: Char): Boolean {
        return MIN_HIGH_SURROGATE <= ch && MAX_HIGH_SURROGATE >= ch
    }

    private fun setFullText(textView: TextView, temp: String) {
        val str = "....全文"
        val fullText = temp + str
        // Face-expression parsing runs on the text with the tail already appended.
        val builder = MoonUtil.circleIdentifyFaceExpression(
            NimUIKit.getContext(),
            fullText,
            0
        )
        // The span only recolours its text; its click handler does nothing.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {}
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#3F5EBB")
            }
        }
        val b = KeyWordUtil.setKeyHighlight(
            builder,
            context.getColor(R.color.base_color_EC4C4C),
            key
        )
        // The span covers the last two characters of fullText, which are the two characters after
        // the dots in str.
        b.setSpan(
            clickableSpan,
            fullText.length - 2,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = b
    }
}
