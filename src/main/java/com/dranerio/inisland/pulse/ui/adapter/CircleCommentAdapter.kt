/*
 * Binds each comment row: a round avatar that opens the author's profile, name, job, time, an
 * optional second-level reply preview, a reply count link, the body, an author badge and a like
 * toggle. The body takes one of two paths. Replies to another user go through setContent, which
 * adds a tappable name span. Other comments go through setDetailsContent, where isShowAllContent
 * picks full or short rendering. Taps on the body, comment-count view and reply preview all report
 * onItemCommentClick. The like view reports onItemLikeClick and then flips the like state locally.
 */
package com.dranerio.inisland.pulse.ui.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.netease.nim.uikit.api.NimUIKit
import com.dranerio.common.imageloader.ZKImageLoadBuilder
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.startPersonalActivity
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.emoji.utils.MoonUtil
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.CommentBean
import com.dranerio.inisland.pulse.databinding.ItemCircleCommentBinding
import com.dranerio.list.utils.DyNameMingUtils

class CircleCommentAdapter(layoutResId: Int, commentType: Int) : BaseQuickAdapter<CommentBean, BaseDataBindingHolder<ItemCircleCommentBinding>>(
    layoutResId
) {
    /**
     * Read at bind time, so a change reaches only rows that are bound afterwards.
     */
    var isShowAllContent: Boolean = false
    private var mOnItemCommentClickListener: OnItemCommentClickListener? = null
    /**
     * Set from the constructor; the value 1 hides the second-level reply preview in every row.
     */
    private var commentType = 0


    init {
        this.commentType = commentType

    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCircleCommentBinding>,
        bean: CommentBean
    ) {
        // 头像  昵称   时间     点赞
        val image = holder.getView<ImageView>(R.id.iv_avatar)

        val builder = ZKImageLoadBuilder()
            .with(context)
            .load(bean.headImgUrl)
            .placeHolder(R.mipmap.icon_avatar)
            .imgView(image)

        ZKImageLoaderUtil.getInstance().loadRound(builder)
        image.setOnClickListener { startPersonalActivity(bean.uid) }
        holder.setText(R.id.tv_name, bean.nickName)
            .setText(R.id.tv_job, bean.jobInfo)
            .setText(R.id.tv_comment_time, bean.showTime)

        // 二级评论
        val comment = bean.twoComment
        val llComment = holder.getView<LinearLayout>(R.id.ll_two_comment)
        val tvTwoContent = holder.getView<TextView>(R.id.tv_two_content)
        // 评论数量
        val tvCommentNum = holder.getView<TextView>(R.id.tv_comment_count)

        // 内容
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        // 作者
        val tvAuthor = holder.getView<TextView>(R.id.tv_author)

        // 动态评论
        val tvMomentCommentNum = holder.getView<TextView>(R.id.tv_comment_num)
        // 点赞数量
        val tvLikeNum = holder.getView<TextView>(R.id.tv_like_num)

        // The preview shows only when commentType is not 1 and the nested comment has a non-empty
        // id. It is always rendered in full mode, whatever isShowAllContent says.
        if (commentType != 1
            && comment != null && !TextUtils.isEmpty(comment.id)
        ) {
            llComment.visibility = View.VISIBLE
            // Prefixes the nested reply with its author, e.g. "Ann: ok".
            val zxContent = comment.nickName + ": " + comment.bean
            setDetailsContent(zxContent, tvTwoContent, true)
        } else {
            llComment.visibility = View.GONE
        }

        // A count of 1 or less hides the link; a count of 3 shows "查看全部3条回复".
        if (bean.commentCount > 1) {
            tvCommentNum.visibility = View.VISIBLE
            tvCommentNum.text = "查看全部" + bean.commentCount + "条回复"
        } else {
            tvCommentNum.visibility = View.GONE
        }

        if (bean.isToOther == 1) {
            setContent(bean, tvContent)
        } else {
            setDetailsContent(bean.content, tvContent, this.isShowAllContent)
        }
        isAuthor(if (bean.isAuthor == 1) true else false, tvAuthor)

        tvContent.setOnClickListener {
            mOnItemCommentClickListener?.onItemCommentClick(
                bean
            )
        }
        tvMomentCommentNum.setOnClickListener {
            mOnItemCommentClickListener?.onItemCommentClick(
                bean
            )
        }
        tvTwoContent.setOnClickListener {
            mOnItemCommentClickListener?.onItemCommentClick(
                bean
            )
        }
        tvLikeNum.setOnClickListener {
            // The listener is called first and sees the state before the toggle; the count and
            // flag then flip locally. For example, likeCount 5 with isLike 1 becomes 4 with isLike
            // 0. likeCount must not be null.
            if (mOnItemCommentClickListener != null) {
                mOnItemCommentClickListener!!.onItemLikeClick(holder.layoutPosition, bean)
            }
            bean.likeCount = if (bean.isLike == 1) bean.likeCount!! - 1 else bean.likeCount!! + 1
            bean.isLike = if (bean.isLike == 1) 0 else 1
            setLike(holder, bean)
        }

        setLike(holder, bean)
    }

    /**
     * Empty content returns without touching the view. Full mode passes the text plus a trailing
     * space to MoonUtil for emoji recognition and enables link movement so its spans respond to
     * taps. Short mode sets whatever DyNameMingUtils returns.
     */
    private fun setDetailsContent(content: String, textView: TextView, isShowAllContent: Boolean) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        if (isShowAllContent) {
            MoonUtil.identifySmallFaceExpression(NimUIKit.getContext(),textView, "$content ", 0)
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            textView.text = DyNameMingUtils().setContent(content)

        }
    }

    /**
     * 设置评论文本
     */
    private fun setContent(bean: CommentBean, tvComment: TextView) {
        if (bean.isToOther == 1) {
            //回复某个人
            val target: String = bean.toNickName
            // The text starts with the two characters "回复", so the target's name begins at index
            // 2.
            val content = "回复$target : " + bean.content
            val builder: SpannableStringBuilder = MoonUtil.circleIdentifyFaceExpression2(NimUIKit.getContext(),content, 0)
            // The span runs from 2 to 3 + target.length, which covers the name and the space after
            // it: for "Ann" that is 2 to 6. The span is tinted #4D6BC2 and opens that user's
            // profile.
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startPersonalActivity(bean.toUid)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#4D6BC2")
                }
            }, 2, 3 + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvComment.text = builder
            // The ClickableSpan only receives taps once a LinkMovementMethod is set.
            tvComment.movementMethod = LinkMovementMethod.getInstance()
        } else {
            setDetailsContent(bean.content, tvComment, this.isShowAllContent)
        }
    }

    private fun isAuthor(showVisible: Boolean, tvAuthor: TextView?) {
        if (tvAuthor != null) {
            tvAuthor.visibility = if (showVisible) View.VISIBLE else View.GONE
        }
    }


    /**
     * Runs at the end of convert and again after each like tap. isLike 0 gives the grey icon and 1
     * the accent icon; any other value leaves icon and color unchanged.
     */
    private fun setLike(holder: BaseViewHolder, circleBean: CommentBean) {
        val tv = holder.getView<TextView>(R.id.tv_like_num)
        // likeCount must not be null; its display form comes from ZKNumberUtil.formatDyCount.
        tv.text = ZKNumberUtil.formatDyCount(circleBean.likeCount!!)
        if (circleBean.isLike == 0) {
            val active = ContextCompat.getDrawable(context, R.mipmap.icon_comment_details_like)
            if (active != null) {
                // setCompoundDrawables draws using the drawable's own bounds, so bounds of
                // intrinsic size are set first.
                active.setBounds(0, 0, active.intrinsicWidth, active.intrinsicHeight)
            }
            tv.setCompoundDrawables(active, null, null, null)
            tv.setTextColor(ContextCompat.getColor(context, R.color.base_color_ABAFB3))
        } else if (circleBean.isLike == 1) {
            val active =
                ContextCompat.getDrawable(context, R.mipmap.icon_comment_details_like_select)
            if (active != null) {
                active.setBounds(0, 0, active.intrinsicWidth, active.intrinsicHeight)
            }
            tv.setCompoundDrawables(active, null, null, null)
            tv.setTextColor(ContextCompat.getColor(context, R.color.base_color_4d6bc2))
        }
    }

    fun setOnItemCommentClickListener(listener: OnItemCommentClickListener?) {
        mOnItemCommentClickListener = listener
    }

    interface OnItemCommentClickListener {
        fun onItemCommentClick(bean: CommentBean)

        fun onItemLikeClick(position: Int, bean: CommentBean)
    }
}
