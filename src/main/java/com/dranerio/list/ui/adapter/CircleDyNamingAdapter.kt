/*
 * Binds a mixed feed of CircleBean.DyBean rows, picking a registered item provider for each row
 * from the bean's own type field. On top of the providers' work, it fills the fields shared by the
 * six post types: avatar, circle label, counts, time line, location, follow and like state, topic
 * strip and clipped content. For the interested-people row it fills a horizontal list. User
 * actions leave through two listeners: OnItemCircleClickListener with an action string and row
 * position, and OnItemAttentionClickListener with outer and inner positions. The public flags and
 * key are read on every bind, so changing them affects only rows bound afterwards.
 */
package com.dranerio.list.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nim.uikit.api.NimUIKit
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.CustomLinearLayoutManager
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.utils.ZKClickUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.utils.startPersonalActivity
import com.dranerio.common.widget.ZKAnimationLikeView
import com.dranerio.common.widget.rlv.adapter.BaseProviderMultiAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.emoji.utils.MoonUtil
import com.dranerio.inisland.pulse.ui.adapter.provider.AdvisoryImageListItemProvider
import com.dranerio.inisland.pulse.ui.adapter.provider.AdvisoryImageSingleItemProvider
import com.dranerio.inisland.pulse.ui.adapter.provider.CircleH5ItemProvider
import com.dranerio.inisland.pulse.ui.adapter.provider.CircleHeadTitleItemProvider
import com.dranerio.inisland.pulse.ui.adapter.provider.CircleImageListItemProvider
import com.dranerio.inisland.pulse.ui.adapter.provider.CircleImageSingleItemProvider
import com.dranerio.inisland.pulse.ui.adapter.provider.CircleInterestedPeopleItemProvider
import com.dranerio.inisland.pulse.ui.adapter.provider.CircleInterestedTopicItemProvider
import com.dranerio.inisland.pulse.ui.adapter.provider.CircleTextItemProvider
import com.dranerio.inisland.pulse.ui.adapter.provider.CircleVideoItemProvider
import com.dranerio.list.R
import com.dranerio.list.ui.adapter.provider.CircleActivityItemProvider
import com.dranerio.list.ui.adapter.provider.HomeBannerItemProvider
import com.dranerio.list.ui.adapter.provider.HomeToolItemProvider
import com.dranerio.list.ui.interfaces.OnItemCircleClickListener

/**
 * 动态适配器
 */
class CircleDyNamingAdapter constructor(itemStyleType: Int, isShowAllContent: Boolean) :
    BaseProviderMultiAdapter<CircleBean.DyBean>() {

    /**
     * Overwritten in init with the constructor argument. CircleImageListItemProvider receives its
     * own copy of that value, so reassigning this field later changes setContent only, not that
     * provider.
     */
    var isShowAllContent = false

    /**
     * Bounds of the UTF-16 high-surrogate range, inclusive. isHighSurrogate uses them to spot a
     * char that is only the first half of a surrogate pair.
     */
    val MIN_HIGH_SURROGATE = '\uD800'
    val MAX_HIGH_SURROGATE = '\uDBFF'

    /**
     * Passed to KeyWordUtil.setKeyHighlight with colour base_color_EC4C4C whenever setContent
     * renders short or clipped text. setDetailsContent does not use it, and a null value is passed
     * through unchanged.
     */
    var key: String? = null
    /**
     * Not read anywhere in this class; HomeToolItemProvider is handed the whole adapter in init
     * instead.
     */
    var moreToolsClick: HomeToolItemProvider.MoreToolsClickListener? = null

    /**
     * View-type codes compared with holder.itemViewType in convert and setData. A bean whose type
     * matches none of the listed cases falls through both when blocks and gets no extra binding
     * here.
     */
    companion object {
        const val TYPE_HEAD_TITLE = 0
        const val TYPE_TEXT = 1
        const val TYPE_IMAGER_SINGLE = 2
        const val TYPE_IMAGER_LIST = 3
        const val TYPE_VIDEO = 4
        const val TYPE_H5 = 5
        const val TYPE_ACTIVITY = 6
        const val TYPE_INTEREST_TOPIC = 7 // 感兴趣的话题
        const val TYPE_INTERESTED_PEOPLE = 8// 感兴趣的人
        const val TYPE_ARTICLE_IMAGER_LIST = 9//资讯动态多图
        const val TYPE_ARTICLE_SINGLE = 10//资讯动态单图


        const val TYPE_TOOL = 11// 工具

        const val TYPE_BANNER = 12// 横幅
    }

    //是否显示删除按钮
    var isShowDeleteBtn = false

    //是否显示我的评论
    var isShowMyComment = false

    //是否显示发布成功
    var isShowPushSucceed = false

    //是否隐藏关注
    var isGoneAttention = false

    /**
     * 添加多布局样式
     */
    init {
        this.isShowAllContent = isShowAllContent
        // Providers are registered once, in this order. itemStyleType goes only to the post-style
        // providers, and HomeToolItemProvider receives this adapter itself.
        addItemProvider(CircleHeadTitleItemProvider())
        addItemProvider(CircleTextItemProvider(itemStyleType))
        addItemProvider(CircleImageSingleItemProvider(itemStyleType))
        addItemProvider(CircleImageListItemProvider(itemStyleType, isShowAllContent))
        addItemProvider(CircleVideoItemProvider(itemStyleType))
        addItemProvider(CircleH5ItemProvider(itemStyleType))
        addItemProvider(CircleActivityItemProvider(itemStyleType))
        addItemProvider(CircleInterestedTopicItemProvider())
        addItemProvider(CircleInterestedPeopleItemProvider())
        addItemProvider(AdvisoryImageListItemProvider())
        addItemProvider(AdvisoryImageSingleItemProvider())
        addItemProvider(HomeToolItemProvider(this))
        addItemProvider(HomeBannerItemProvider())
    }

    /**
     * 重写设置样式
     */
    override fun getItemType(data: List<CircleBean.DyBean>, position: Int): Int {
        // The bean's type field is used unchanged as the view type, with no mapping or range
        // check.
        return data[position].type
    }

    override fun convert(holder: BaseViewHolder, circleBean: CircleBean.DyBean) {
        super.convert(holder, circleBean)
        // After the provider's own binding through super, post rows get their shared fields from
        // setData and then their action buttons wired. Each listener reads holder.layoutPosition
        // at click time, not the position from the bind.
        when (holder.itemViewType) {
            TYPE_TEXT, TYPE_IMAGER_SINGLE, TYPE_IMAGER_LIST, TYPE_VIDEO,
            TYPE_H5, TYPE_ACTIVITY -> {           //文字，单图，多图，视频，H5，活动
                //设置数据
                setData(holder, circleBean)
                val likeAnimation = holder.getView<ZKAnimationLikeView>(R.id.likeAnimation)

                // The like button notifies the listener first, then flips the bean locally and
                // redraws the icon and count through setLike, without waiting on the listener.
                holder.getView<LinearLayout>(R.id.ll_like).setOnClickListener {
                    // Each click handler in this adapter returns at once when
                    // ZKClickUtil.isClick() is false.
                    if (!ZKClickUtil.isClick()) return@setOnClickListener
                    onItemCircleClickListener?.onItemCircleClick(it, "点赞", holder.layoutPosition)
                    // The check reads the value from before the flip. Starting from 0 it plays the
                    // like animation; starting from anything else it hides the animation view.
                    if (circleBean.isLike == 0) {
                        likeAnimation.visibility = View.VISIBLE
                        likeAnimation.startLikeAnimation()
                    } else {
                        likeAnimation.visibility = View.INVISIBLE
                    }
                    // Example: isLike 0 and likeCount 9 become likeCount 10 and isLike 1; pressing
                    // again gives 9 and 0.
                    circleBean.likeCount =
                        if (circleBean.isLike == 1) {
                            circleBean.likeCount - 1
                        } else {
                            circleBean.likeCount + 1
                        }
                    circleBean.isLike = if (circleBean.isLike == 1) 0 else 1
                    setLike(holder, circleBean)
                }

                // Share, comment and follow only forward their action string and row position; any
                // state change is left to the listener.
                holder.getView<LinearLayout>(R.id.ll_share).setOnClickListener {
                    if (!ZKClickUtil.isClick()) return@setOnClickListener
                    onItemCircleClickListener?.onItemCircleClick(
                        it,
                        "分享",
                        holder.layoutPosition
                    )
                }
                holder.getView<LinearLayout>(R.id.ll_comment).setOnClickListener {
                    if (!ZKClickUtil.isClick()) return@setOnClickListener
                    onItemCircleClickListener?.onItemCircleClick(
                        it,
                        "评论",
                        holder.layoutPosition
                    )
                }
                holder.getView<TextView>(R.id.iv_attention).setOnClickListener {
                    if (!ZKClickUtil.isClick()) return@setOnClickListener
                    onItemCircleClickListener?.onItemCircleClick(
                        it,
                        "关注",
                        holder.layoutPosition
                    )
                }

            }
            // setPeopleRacy is also called from setData for this type, so a full bind builds the
            // inner list twice.
            TYPE_INTERESTED_PEOPLE -> {
                setPeopleRacy(holder, circleBean)
            }
        }
    }


    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind through the two-argument overload. A non-empty
        // list reruns only setData for data[position]; the click listeners attached in convert
        // stay as they were.
        super.onBindViewHolder(holder, position, payloads)

        /**
         * 判断是否有局部刷新
         */

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val circleBean: CircleBean.DyBean = data[position]
            setData(holder, circleBean)
        }
    }

    /**
     * Fills every view shared by text, image, video, H5 and activity posts, then delegates follow,
     * like, topics, content and the publish banner to helpers. It also serves partial refreshes,
     * so everything it sets must be recomputable from the bean alone.
     */
    private fun setData(
        holder: BaseViewHolder,
        circleBean: CircleBean.DyBean
    ) {
        when (holder.itemViewType) {
            TYPE_TEXT, TYPE_IMAGER_SINGLE, TYPE_IMAGER_LIST,
            TYPE_VIDEO, TYPE_H5, TYPE_ACTIVITY -> {
                // Tapping the avatar opens the profile of the post's author uid.
                holder.getView<ImageView>(R.id.iv_avatar).setOnClickListener {
                    if (!ZKClickUtil.isClick()) return@setOnClickListener
                    startPersonalActivity(circleBean.uid)
                }

                val labelImg = holder.getView<ImageView>(R.id.iv_circle_img_label)
                val labelLayout = holder.getView<View>(R.id.layoutCircleLabel)

                // The circle label is shown only when momentCircle exists and has a non-empty id.
                // Its round image comes from momentCircle.url.
                if (circleBean.momentCircle != null && !TextUtils.isEmpty(circleBean.momentCircle.id)) {
                    labelLayout.visibility = View.VISIBLE
                    ZKImageLoaderUtil.getInstance().loadRound(
                        circleBean.momentCircle.url,
                        context,
                        labelImg
                    )
                    holder.setText(R.id.tv_circle_name_label, circleBean.momentCircle.circleName)
                } else {
                    labelLayout.visibility = View.GONE
                }
                ZKImageLoaderUtil.getInstance().loadRound(circleBean.headImg, context, holder.getView(R.id.iv_avatar))
                // The time line joins time, firm and post. Example: showTime "3分钟前", firmName "A",
                // postName empty gives "3分钟前 · A". Empty or null parts add nothing.
                holder.setText(
                    R.id.tv_like,
                    ZKNumberUtil.formatDyCount(circleBean.likeCount)
                )
                    .setText(
                        R.id.tv_comment,
                        ZKNumberUtil.formatDyCount(circleBean.commentCount)
                    )
                    .setText(R.id.tv_name, circleBean.nickname)
                    .setText(
                        R.id.tv_time,
                        getShowTime(circleBean) + getFirmName(circleBean) + getPosName(
                            circleBean
                        )
                    )
                    .setText(R.id.tv_content, circleBean.txtContent)

                val ivLocation: ImageView = holder.getView(R.id.iv_location)
                val tvLocation: TextView = holder.getView(R.id.tv_location)
                // Icon and text are shown or hidden together, depending on showLocation.
                if (!TextUtils.isEmpty(circleBean.showLocation)) {
                    ivLocation.visibility = View.VISIBLE
                    tvLocation.visibility = View.VISIBLE
                    tvLocation.text = circleBean.showLocation
                } else {
                    ivLocation.visibility = View.GONE
                    tvLocation.visibility = View.GONE
                }
                /**
                 * 设置是否删除按钮
                 */
                if (ZKCommInfoUtil.getUserId() == circleBean.uid && isShowDeleteBtn) {
                    (holder.getView(R.id.iv_attention) as TextView).visibility =
                        View.GONE
                    (holder.getView(R.id.iv_delete) as ImageView).visibility =
                        View.GONE
                    (holder.getView(R.id.iv_delete_dynamaic) as ImageView).visibility =
                        View.VISIBLE
                } else {
                    (holder.getView(R.id.iv_attention) as TextView).visibility =
                        View.VISIBLE
                    (holder.getView(R.id.iv_delete) as ImageView).visibility =
                        View.GONE
                    (holder.getView(R.id.iv_delete_dynamaic) as ImageView).visibility =
                        View.GONE
                }
                /**
                 * 设置我的评论
                 */if (isShowMyComment) {
                    (holder.getView(R.id.ll_my_comment) as LinearLayout).visibility = View.VISIBLE
                    // With isShowMyComment on, the name line is the signed-in user's name from
                    // ZKCommInfoUtil.getUserInfo() followed by a full-width colon, with
                    // comment.context under it.
                    val comment = circleBean.comment
                    if (comment != null) {
                        (holder.getView(R.id.tv_user_name) as TextView).text =
                            ZKCommInfoUtil.getUserInfo()?.name + "："
                        (holder.getView(R.id.tv_my_comment) as TextView).text =
                            comment.context
                    }
                } else {
                    (holder.getView(R.id.ll_my_comment) as LinearLayout).visibility = View.GONE
                }
                // setFollow runs after the delete-button block and may hide iv_attention again, so
                // its decision is the final visibility for that view.
                setFollow(holder, circleBean)
                setLike(holder, circleBean)
                setTopRacy(holder, circleBean)
                // setContent reads txtContent again and replaces the plain text set on tv_content
                // above.
                setContent(circleBean, holder.getView<TextView>(R.id.tv_content))
                isShowSucceed(holder, circleBean)
            }

            // The interested-people row needs only its inner list, so none of the post views are
            // touched.
            TYPE_INTERESTED_PEOPLE -> setPeopleRacy(holder, circleBean)
        }

    }

    /**
     * 获取机构
     */
    private fun getFirmName(circleBean: CircleBean.DyBean): String {
        // Returns " · " plus the firm name, or an empty string when firmName is null or empty, so
        // the separator appears only next to a value.
        if (!TextUtils.isEmpty(circleBean.firmName)) {
            return " · " + circleBean.firmName
        }
        return ""
    }

    /**
     * 获取职位
     */
    private fun getPosName(circleBean: CircleBean.DyBean): String {
        if (!TextUtils.isEmpty(circleBean.postName)) {
            return " · " + circleBean.postName
        }
        return ""
    }

    /**
     * Null or empty showTime becomes "", which keeps "null" out of the concatenated time line.
     */
    private fun getShowTime(circleBean: CircleBean.DyBean): String {
        if (!TextUtils.isEmpty(circleBean.showTime)) {
            return circleBean.showTime
        }
        return ""
    }

    /**
     * 发布成功处理
     */

    private fun isShowSucceed(holder: BaseViewHolder, circleBean: CircleBean.DyBean) {
        // The publish-success banner shows only when the adapter-wide isShowPushSucceed is false
        // and this bean's isShowSucceed is true.
        val rl_dy_succeed = holder.getView<RelativeLayout>(R.id.rl_dy_succeed)
        val ivDyClose = holder.getView<ImageView>(R.id.iv_dy_close)
        if (!isShowPushSucceed && circleBean.isShowSucceed) {
            rl_dy_succeed.visibility = View.VISIBLE
        } else {
            rl_dy_succeed.visibility = View.GONE
        }
        // The close icon is hidden only when delete buttons are on; otherwise its visibility is
        // left as the layout or an earlier bind set it.
        if (isShowDeleteBtn) {
            ivDyClose.visibility = View.GONE
        }
    }

    /**
     *  设置话题数据
     */
    private fun setTopRacy(holder: BaseViewHolder, circleBean: CircleBean.DyBean) {
        // Every bind creates a new horizontal LinearLayoutManager and a new CircleDyTopicAdapter
        // for this row. The bean's type is passed so the topic items can follow the post style.
        val recyTopic = holder.getView<RecyclerView>(R.id.recy_topic)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyTopic.layoutManager = layoutManager
        val adapter = CircleDyTopicAdapter(R.layout.item_include_circle_topic, circleBean.type)
        recyTopic.adapter = adapter
        adapter.setList(circleBean.topicList)
        adapter.setOnItemClickListener { adapter, _, position ->
            val topicListBean = adapter.data[position] as CircleBean.DyBean.TopicListBean
            // A topic tap opens the ARouter path /Pulse/ZKTopicDetailActivity, with the tapped
            // topic's topicId as extra "topicId".
            ARouter.getInstance().build("/Pulse/ZKTopicDetailActivity")
                .withString("topicId", topicListBean.topicId)
                .navigation(context)
        }
    }

    /**
     *  设置可能感兴趣的人数据
     */
    private fun setPeopleRacy(holder: BaseViewHolder, circleBean: CircleBean.DyBean) {
        (holder.getView(R.id.tv_more_people) as TextView).visibility = View.GONE
        // The "more" link is always hidden and the header text is fixed, whatever the bean holds.
        holder.setText(R.id.tv_people, "可能感兴趣的人")
        val recyInterest = holder.getView<RecyclerView>(R.id.rlv_interest)
        val layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A horizontal CustomLinearLayoutManager with scrolling turned off, so only the people
        // that fit across the row are reachable.
        layoutManager.setScrollEnabled(false)
        recyInterest.layoutManager = layoutManager
        val adapter = CircleDyInterestedPeopleAdapter(R.layout.item_include_circle_interested_people)
        recyInterest.adapter = adapter
        adapter.setList(circleBean.interestUser)
        adapter.setOnItemClickListener { adapter, _, position ->
            val interestUserBean =
                adapter.data[position] as CircleBean.DyBean.InterestUserBean
            startPersonalActivity(interestUserBean.id)
        }
        // Follow taps inside the inner list are forwarded with two positions: this row's
        // holder.layoutPosition and the tapped person's index in interestUser.
        adapter.setOnItemAttentionListener(object : CircleDyInterestedPeopleAdapter.OnItemAttentionClickListener {
            override fun onItemAttentionClick(
                userBean: CircleBean.DyBean.InterestUserBean,
                position: Int
            ) {
                if (null != mOnItemAttentionListener) {
                    mOnItemAttentionListener?.onItemAttentionClick(
                        userBean,
                        holder.layoutPosition,
                        position
                    )
                }
            }
        })
    }


    /**
     * Own posts, or isGoneAttention, hide the follow view and return early. isFollow 0 shows a
     * "关注" button with the follow-yes background and white text. Values 1 ("已关注") and 2 ("互相关注")
     * restyle the view but keep it hidden. Any other value leaves text, style and visibility
     * unchanged.
     */
    private fun setFollow(
        holder: BaseViewHolder, circleBean: CircleBean.DyBean
    ) {
        val ivAttention = holder.getView<TextView>(R.id.iv_attention)
        if (circleBean.uid == ZKCommInfoUtil.getUserId() || isGoneAttention) {
            ivAttention.visibility = View.GONE
            return
        }
        if (circleBean.isFollow == 0) {
            ivAttention.text = "关注"
            ivAttention?.background =
                ContextCompat.getDrawable(context, R.drawable.bg_btn_follow_yes)
            ivAttention?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.base_color_ffffff
                )
            )
            ivAttention.visibility = View.VISIBLE
        } else if (circleBean.isFollow == 1) {
            ivAttention.visibility = View.GONE
            ivAttention?.text = "已关注"
            ivAttention?.background =
                ContextCompat.getDrawable(context, R.drawable.bg_btn_follow_no)
            ivAttention?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.base_color_89A0E5
                )
            )
        } else if (circleBean.isFollow == 2) {
            ivAttention.visibility = View.GONE
            ivAttention?.text = "互相关注"
            ivAttention?.background =
                ContextCompat.getDrawable(context, R.drawable.bg_btn_follow_no)
            ivAttention?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.base_color_89A0E5
                )
            )
        }
    }

    /**
     * 设置点赞样式
     */
    private fun setLike(holder: BaseViewHolder, circleBean: CircleBean.DyBean) {
        // The count is always reformatted. isLike 0 gives the grey icon and ABAFB3 text, 1 gives
        // the blue icon and 4d6bc2 text, and other values keep the previous icon and colour.
        val ivLike = holder.getView<ImageView>(R.id.iv_like)
        val tvLike = holder.getView<TextView>(R.id.tv_like)
        tvLike.text = ZKNumberUtil.formatDyCount(circleBean.likeCount)
        if (circleBean.isLike == 0) {
            ivLike.setImageResource(R.drawable.ic_vector_dynamic_like)
            tvLike.setTextColor(context.resources.getColor(R.color.base_color_ABAFB3))
        } else if (circleBean.isLike == 1) {
            ivLike.setImageResource(R.drawable.ic_vector_dynamic_like_blue)
            tvLike.setTextColor(context.resources.getColor(R.color.base_color_4d6bc2))

        }
    }


    /**
     * Renders txtContent in full when isShowAllContent is set. Otherwise it clips the text at the
     * fifth newline or near 115 chars and ends it with the "....全文" marker from setFullText.
     */
    private fun setContent(circleBean: CircleBean.DyBean, textView: TextView) {
        // The appended space adds one to every length compared against 115 below; the check
        // below looks at the raw content, so null or empty content hides the view.
        val content = circleBean.txtContent + " "

        /**
         * 全屏显示就默认显示所有
         */
        if (isShowAllContent) {
            setDetailsContent(circleBean, textView)
            return
        }

        /**
         * 最多显示5行，超过115个字符时截取
         */
        if (!TextUtils.isEmpty(circleBean.txtContent)) {
            textView.visibility = View.VISIBLE
            val cs = content.toCharArray()
            var temp = ""
            var count = 0
            // Copies chars into temp until the fifth '\n', which is not copied, so count is at
            // most 5. Example: "a\nb\nc\nd\ne\nf" gives temp "a\nb\nc\nd\ne" and count 5.
            for (c in cs) {
                if (c == '\n') {
                    count++
                    if (count == 5) {
                        break
                    }
                }
                temp += c
            }
            /**
             * 判断截取下来字符串后十位是否有]号
             */
            if (count == 5 && content.length < 115) {
                // Five newlines and under 115 chars: clip at the fifth line. For the example
                // above, content has 12 chars, so the view shows "a…e....全文". A length of exactly
                // 115 matches neither of the first two branches and falls to the last one.
                setFullText(textView, temp)
            } else if (count == 5 && content.length > 115) {
                // When the first five lines alone run past 115 chars, they are further cut by
                // cropText.
                if (temp.length > 115) {
                    val cropText = cropText(temp)
                    setFullText(textView, cropText)
                } else {
                    setFullText(textView, temp)
                }
            } else {
                // Fewer than five newlines: clipped by cropText only when longer than 115 chars;
                // otherwise rendered whole with face-expression spans and the keyword highlight,
                // with no marker.
                if (content.length > 115) {
                    val cropText = cropText(content)
                    setFullText(textView, cropText)
                } else {
                    val builder =
                        MoonUtil.circleIdentifyFaceExpression(
                            NimUIKit.getContext(),
                            content,
                            0
                        )
                    val builder1 = KeyWordUtil.setKeyHighlight(
                        builder,
                        context.getColor(R.color.base_color_EC4C4C),
                        key
                    )
                    textView.setText(builder1)
                }
            }
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * 详情全部显示设置表情
     */
    private fun setDetailsContent(circleBean: CircleBean.DyBean, textView: TextView) {
        // txtContent gets one space here and one more in the string passed on, so the rendered
        // text ends in two spaces. Empty content hides the view.
        val content = circleBean.txtContent + " "
        if (!TextUtils.isEmpty(circleBean.txtContent)) {
            MoonUtil.identifySmallFaceExpression(
                NimUIKit.getContext(),
                textView,
                "$content ",
                0
            )
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * 裁剪掉后面多余的字节
     */
    private fun cropText(content: String): String {
        // Needs at least 115 chars because it reads index 114; callers only pass longer strings.
        // The first ']' found at index 110 to 114 ends the cut just after it, otherwise the cut is
        // at 110. Example: ']' at index 112 and none at 110 or 111 gives the first 113 chars.
        var temp: String
        /**
         * 第110到114位出现]号时截到该处，否则截到110位
         */
        if (content.substring(110, 111) == "]") {
            temp = content.substring(0, 111)
        } else if (content.substring(111, 112) == "]") {
            temp = content.substring(0, 112)
        } else if (content.substring(112, 113) == "]") {
            temp = content.substring(0, 113)
        } else if (content.substring(113, 114) == "]") {
            temp = content.substring(0, 114)
        } else if (content.substring(114, 115) == "]") {
            temp = content.substring(0, 115)
        } else {
            temp = content.substring(0, 110)
        }
        /**
         * 比如🤣 这种数据文字后10位截取出来不是🤣，而是个问号，需要将其过滤
         */
        val s = temp[temp.length - 1]
        // If the cut leaves a lone high surrogate at the end, that char is dropped. Example: a
        // 110-char cut whose last char opens a surrogate pair returns 109 chars.
        val high = isHighSurrogate(s)
        if (high) {
            temp = temp.substring(0, temp.length - 1)
        }
        return temp
    }


    fun isHighSurrogate(ch: Char): Boolean {
        // Same inclusive test as Character.isHighSurrogate, using this class's bounds.
        return MIN_HIGH_SURROGATE <= ch && MAX_HIGH_SURROGATE >= ch
    }


    private fun setFullText(textView: TextView, temp: String) {

        // Appends "....全文" after the clipped text. The last two chars, 全文, receive a ClickableSpan
        // whose onClick does nothing and which only paints them #3F5EBB.
        val s = "$temp....全文"
        val builder = MoonUtil.circleIdentifyFaceExpression(NimUIKit.getContext(), s, 0)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#3F5EBB")
            }
        }
        val builder1 = KeyWordUtil.setKeyHighlight(
            builder,
            context.getColor(R.color.base_color_EC4C4C),
            key
        )
        // The span's range is counted on s. It lands on 全文 in builder1 as long as the
        // face-expression and highlight steps keep s's character positions.
        builder1.setSpan(
            clickableSpan,
            s.length - 2,
            s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = builder1
    }

    //点击事件

    private var onItemCircleClickListener: OnItemCircleClickListener<String>? = null
    /**
     * Set through setOnItemAttentionListener and called only from the inner people list's follow
     * taps; when null, those taps are ignored here.
     */
    private var mOnItemAttentionListener: OnItemAttentionClickListener? = null

    /**
     * Receives "点赞", "分享", "评论" or "关注" with the row position from the post-row buttons wired in
     * convert.
     */
    fun setOnItemCircleClickListener(onItemClickListener: OnItemCircleClickListener<String>?) {
        this.onItemCircleClickListener = onItemClickListener
    }

    /**
     * Replaces any earlier listener; passing null turns off forwarding.
     */
    fun setOnItemAttentionListener(listener: OnItemAttentionClickListener?) {
        mOnItemAttentionListener = listener
    }

    fun resetLastPositionViewBg() {
        // The cast assumes the provider found for TYPE_TEXT is the CircleTextItemProvider added in
        // init; any other provider there would make the cast throw.
        val itemProvider = getItemProvider(
            TYPE_TEXT
        ) as CircleTextItemProvider
        itemProvider.resetLastPositionViewBg()
    }
    /**
     * position is the outer feed row and positionItem the index within that row's interestUser
     * list, as supplied from setPeopleRacy.
     */
    interface OnItemAttentionClickListener {
        fun onItemAttentionClick(
            userBean: CircleBean.DyBean.InterestUserBean,
            position: Int,
            positionItem: Int
        )
    }
}
