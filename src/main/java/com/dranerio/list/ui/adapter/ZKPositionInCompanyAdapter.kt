/*
 * Binds company-position entries into rows showing the position name, the salary and the city,
 * degree and experience tags. Each tag view is hidden when its text is null or empty.
 */
package com.dranerio.list.ui.adapter

import android.text.TextUtils

import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.list.R
import com.dranerio.list.bean.CompanyPositionBean
import com.dranerio.list.databinding.ListItemPositionInCompanyBinding

class ZKPositionInCompanyAdapter(layoutResId: Int, data: MutableList<CompanyPositionBean>?) :
    BaseQuickAdapter<CompanyPositionBean, BaseDataBindingHolder<ListItemPositionInCompanyBinding>>(layoutResId, data) {
    override fun convert(helper: BaseDataBindingHolder<ListItemPositionInCompanyBinding>, item: CompanyPositionBean) {
        helper.setText(R.id.tvPosition, item.name)
        helper.setText(R.id.tvSalary, item.salary)
        // The text is written even when the view is hidden, so a recycled row never shows the
        // previous item's tag.
        helper.setGone(R.id.tvCity, TextUtils.isEmpty(item.city))
        helper.setText(R.id.tvCity, item.city)
        helper.setGone(R.id.tvDegree, TextUtils.isEmpty(item.degree))
        helper.setText(R.id.tvDegree, item.degree)
        helper.setGone(R.id.tvExperience, TextUtils.isEmpty(item.experience))
        helper.setText(R.id.tvExperience, item.experience)

    }
}
