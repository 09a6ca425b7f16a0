/*
 * Binds job-position entries into list rows. Each row's background shape depends on where the row
 * sits in the list. The company logo and the creator's avatar are loaded, and the search key is
 * highlighted in the title. Tag views whose text is empty are hidden. The host sets key and
 * isHomePosition before rows are bound. isHomePosition gives the first row a plain white
 * background and turns on the distance label. resetLastPositionViewBg lets the host flatten the
 * rounded bottom of the current last data row.
 */
package com.dranerio.list.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.imageloader.ZKImageCornerType
import com.dranerio.common.imageloader.ZKImageLoadBuilder
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.list.R
import com.dranerio.list.databinding.ListItemPositionBinding

class ZKPositionAdapter(layoutResId: Int, data: MutableList<ZKPositionBean>?) :
    BaseQuickAdapter<ZKPositionBean, BaseDataBindingHolder<ListItemPositionBinding>>(layoutResId, data) {

    /**
     * When non-empty, matches of this text in the position name are coloured with
     * base_color_EC4C4C through KeyWordUtil. Null or an empty string shows the plain name.
     */
    var key: String? = null
    /**
     * Nullable, and it is only compared with == true or == false. A null value therefore takes
     * neither the single-row branch nor any home-only branch.
     */
    var isHomePosition: Boolean? = false

    override fun convert(
        helper: BaseDataBindingHolder<ListItemPositionBinding>, item: ZKPositionBean
    ) {
        val root = helper.getView<ConstraintLayout>(R.id.root)
        // With one item and isHomePosition exactly false, the only row is rounded on all corners.
        if (data.size == 1 && isHomePosition == false) {
            root.setBackgroundResource(R.drawable.bg_white_radius_24)
        } else {
            val position = helper.bindingAdapterPosition
            // The last-row check comes before the position-0 check. For example, on home with one
            // item and no footer, last index is 0, so row 0 gets the bottom-rounded background.
            if (position == getLastPositionRealIndex()) {
                root.setBackgroundResource(R.drawable.bg_white_bottom_radius_24)
            } else if (position == 0) {
                if (isHomePosition == true) {
                    root.setBackgroundColor(context.resources.getColor(R.color.white))
                } else {
                    root.setBackgroundResource(R.drawable.bg_white_top_radius_24)
                }
            } else {
                root.setBackgroundColor(context.resources.getColor(R.color.white))
            }
        }

        // Company logo with 8dp rounded corners. A null firm passes a null url.
        ZKImageLoaderUtil.getInstance()
            .loadCorners(item.firm?.logo, context, helper.getView(R.id.ivPosition), ZKDpUtil.dp2px(8))
        if (!TextUtils.isEmpty(key)) {
            helper.setText(
                R.id.tvPosition,
                KeyWordUtil.matcherSearchTitle(context.resources.getColor(R.color.base_color_EC4C4C), item.name, key)
            )
        } else {
            helper.setText(R.id.tvPosition, item.name)
        }
        // For example, salary "8-12K" with salaryMonthStr "13" shows "8-12K · 13". An empty month
        // string shows the salary alone.
        if (!TextUtils.isEmpty(item.salaryMonthStr)) {
            helper.setText(R.id.tvSalary, item.salary + " · " + item.salaryMonthStr)
        } else {
            helper.setText(R.id.tvSalary, item.salary)
        }

        // The distance label is only touched on home. Elsewhere it keeps the visibility it already
        // has.
        if (isHomePosition == true) {
            if (!TextUtils.isEmpty(item.distance)) {
                helper.getView<TextView>(R.id.tvLocation).visibility = View.VISIBLE
                helper.setText(R.id.tvLocation, item.distance)
            } else {
                helper.getView<TextView>(R.id.tvLocation).visibility = View.GONE
                // The text is cleared too, so a recycled row shows no old distance.
                helper.setText(R.id.tvLocation, "")
            }
        }

        // The view is hidden for empty text, but the text is still written so a reused row never
        // keeps the previous item's value.
        helper.setGone(R.id.tvCity, TextUtils.isEmpty(item.cityName))
        helper.setText(R.id.tvCity, item.cityName)

        helper.setGone(R.id.tvDegree, TextUtils.isEmpty(item.degreeZh))
        helper.setText(R.id.tvDegree, item.degreeZh)

        helper.setGone(R.id.tvExperience, TextUtils.isEmpty(item.experienceTypeZh))
        helper.setText(R.id.tvExperience, item.experienceTypeZh)

        helper.setText(R.id.tvCompany, item.firm?.name)
        helper.setText(R.id.tvIndustry, item.firm?.industryName)
        helper.setText(R.id.tvFinancing, item.firm?.financingTypeZh)
        helper.setText(R.id.tvScale, item.firm?.personnelTypeZh)
        ZKImageLoaderUtil.getInstance().loadCorners(ZKImageLoadBuilder()
            .load(item.creator?.avatar).with(context)
            .imgView(helper.getView(R.id.ivHR)).cornerType(ZKImageCornerType.ALL)
            .error(R.drawable.icon_cirle_head)
        )
        // The badge shows only when isCertification is the string "1". A null firm hides it.
        helper.setGone(R.id.ivCertification, "1" != item.firm?.isCertification)
        var job = item.creator?.firmJob
        var subJob: String? = ""
        if (!TextUtils.isEmpty(job)) {
            job = " · $job"

            // For example, name "N" with firmJob "J" gives "N · J". An empty job leaves just the
            // name.
            subJob = item.creator?.name + job
        } else {
            subJob = item.creator?.name
        }
        helper.setText(R.id.tvHR, subJob)
    }

    /**
     * Index of the last data row, leaving out footers. For example, itemCount 5 with one footer
     * gives 3.
     */
    private fun getLastPositionRealIndex(): Int {
        return itemCount - footerLayoutCount - 1
    }

    /**
     * Paints the last data row's root white. If no view is found for that index, the safe call
     * does nothing.
     */
    fun resetLastPositionViewBg() {
        getViewByPosition(getLastPositionRealIndex(), R.id.root)
            ?.setBackgroundColor(ZKBaseApplication.getContext().resources.getColor(R.color.white))
    }
}
