/*
 * Binds a shared activity-card layout for a list of Activity items and lets subclasses supply and
 * fill an inner content layout. When a holder is created, the subclass layout is inflated into the
 * card's content container and then the subclass hook runs. On each bind, the base fills image,
 * creator, distance, title, status, location, time and gender limit, wires the click handlers,
 * then calls the subclass's three-argument convert. The keyword and highlight color are set from
 * outside and read on every bind, so a change affects only rows bound afterwards.
 */
package com.dranerio.list.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.imageloader.ZKImageLoadBuilder
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.list.R
import com.dranerio.list.bean.Activity
import com.dranerio.list.databinding.ListItemBaseActivitiesBinding

/**
 * onCardClickListener receives the bound Activity when the whole card is tapped.
 */
abstract class BaseActivityAdapter(private val onCardClickListener: (Activity) -> Unit) : BaseQuickAdapter<Activity, BaseDataBindingHolder<ListItemBaseActivitiesBinding>>(R.layout.list_item_base_activities) {
    final override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<ListItemBaseActivitiesBinding>, viewType: Int) {
        viewHolder.dataBinding?.let {
            // attachToRoot is true, so the subclass layout is added straight into content; if
            // dataBinding is null nothing is inflated, but the subclass hook below still runs.
            LayoutInflater.from(context).inflate(getContentLayoutId(), it.content, true)
        }
        onItemViewHolderCreated(viewHolder)
    }

    @LayoutRes
    protected abstract fun getContentLayoutId(): Int

    /**
     * Runs once per created holder, after the content layout is inflated, so subclasses can set up
     * views inside it.
     */
    protected open fun onItemViewHolderCreated(holder: BaseDataBindingHolder<ListItemBaseActivitiesBinding>) {}

    /**
     * Called at the end of every bind, after all base fields are filled, with the holder's
     * absolute adapter position.
     */
    protected abstract fun convert(holder: BaseDataBindingHolder<ListItemBaseActivitiesBinding>, item: Activity, position: Int)

    final override fun convert(holder: BaseDataBindingHolder<ListItemBaseActivitiesBinding>, activity: Activity) {
        holder.dataBinding?.let {
            // Image
            ZKImageLoaderUtil.getInstance().loadNormal(
                ZKImageLoadBuilder()
                    .load(activity.image)
                    .with(context)
                    .imgView(it.image)
                    .placeHolder(R.drawable.placehoder_activity_image)
            )

            // User avatar
            ZKImageLoaderUtil.getInstance().loadNormal(
                ZKImageLoadBuilder()
                    .load(activity.createAvater)
                    .with(context)
                    .imgView(it.createAvatar)
                    .placeHolder(R.drawable.ic_vector_default_avatar)
            )

            // User name
            it.createName.text = activity.createName
            // Puts the gender icon at the end of the name, sized to its intrinsic bounds.
            it.createName.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, activity.createGenderIconResource, 0
            )

            // User AuthStatus
            it.authStatus.setImageResource(activity.authStatusIconResource)

            // User avater, name and auth status on click
            val uid = activity.createUid ?: ""
            // Only the avatar checks for the current user and opens their own workplace card; name
            // and auth status always open the personal page, even for the current user.
            it.createAvatar.setOnClickListener {
                if (uid == ZKCommInfoUtil.getUserId()) {
                    ARouter.getInstance().build("/Mine/myWorkplaceCard").navigation()
                } else {
                    navigateToPersonalPage(uid)
                }
            }
            it.createName.setOnClickListener {
                navigateToPersonalPage(uid)
            }
            it.authStatus.setOnClickListener {
                navigateToPersonalPage(uid)
            }

            // Distance
            it.textDistance.text = activity.distance()

            // Title
            it.activityName.text = activity.name
            // Must run after the title text is set, because the highlight reads the view's current
            // text.
            highlightKeyword(it.activityName)

            // Status
            it.activityStatus.text = activity.activityStatusText
            // activityStatusTextColor is a color resource id, resolved through the view's context.
            it.activityStatus.setTextColor(it.activityStatus.context.getColor(activity.activityStatusTextColor))

            // Location
            it.location.text = activity.location

            // Time
            it.beginTime.text = activity.getStartTime()

            // Gender limit
            it.genderLimit.text = activity.genderLimitText

            // Card on click
            it.card.setOnClickListener { onCardClickListener(activity) }
        }
        convert(holder, activity, holder.absoluteAdapterPosition)
    }

    /**
     * An empty keyword turns highlighting off.
     */
    private var keyWord = ""
    fun updateKeyword(keyword: String) {
        keyWord = keyword
    }

    /**
     * Until setHighlightColor is called, the span color is 0, which as an ARGB int is fully
     * transparent.
     */
    private var keywordHighLightColor: Int = 0
    fun setHighlightColor(color: Int) {
        keywordHighLightColor = color
    }

    /**
     * Colors only the first, case-sensitive match; e.g. title "Summer run club" with keyword "run"
     * gives indexOf 7 and a span over 7..10. Re-setting the plain string first drops any span from
     * an earlier bind.
     */
    private fun highlightKeyword(textView: TextView) {
        if (keyWord.isEmpty()) return
        val text = textView.text.toString()
        textView.text = text
        val location = text.indexOf(keyWord)
        if (location != -1) {
            val colorSpan = ForegroundColorSpan(keywordHighLightColor)
            val spannableString = SpannableStringBuilder(text)
            // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join it, but not text
            // inserted at its end.
            spannableString.setSpan(colorSpan, location, location + keyWord.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        }
    }

    /**
     * The uid may be the empty string when the activity's createUid is null.
     */
    private fun navigateToPersonalPage(id: String) {
        ARouter.getInstance().build("/Recruitment/TalentInfo")
            .withString("uid", id)
            .navigation()
    }
}
