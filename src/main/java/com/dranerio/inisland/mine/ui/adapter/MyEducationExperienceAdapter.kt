/*
 * Binds each Educate entry into a row showing the school logo, college name, degree, major and the
 * span of years, using view ids that the layout passed in must provide.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.text.TextUtils

import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.Educate
import com.dranerio.inisland.mine.databinding.ItemMyEducationLayoutBinding

class MyEducationExperienceAdapter(layoutId : Int) : BaseQuickAdapter<Educate, BaseDataBindingHolder<ItemMyEducationLayoutBinding>>(layoutId) {
    override fun convert(holder: BaseDataBindingHolder<ItemMyEducationLayoutBinding>, item: Educate) {
        // The logo is loaded with corners rounded by 8 dp, converted to pixels for the current
        // screen.
        ZKImageLoaderUtil.getInstance().loadCorners(item.logo, context, holder.getView(R.id.iv_school_logo), ZKDpUtil.dp2px(8))
        holder.setText(R.id.tv_school_name, item.college)
        // The years are joined as text, so 2016 and 2020 give "2016 - 2020".
        holder.setText(R.id.tv_time, TextUtils.concat(item.startYear.toString(), " - ", item.endYear.toString()))
        holder.setText(R.id.tv_education, item.degree)
        holder.setText(R.id.tv_subject, item.major)
    }
}
