/*
 * Binds one job position row in search results from ZKPositionBean. It fills the title, salary,
 * and the city, degree and experience tags. It also shows the hiring firm's logo, name, industry,
 * financing, scale and certification badge, plus the creator's round avatar with a name line. As
 * in the company provider, the key field switches the title to highlighted text.
 */
package unnamed

import android.text.TextUtils

import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.search.R

class ZKSearchPositionProvider : BaseItemProvider<Any>() {
    /**
     * Search keyword used by every row; null or empty leaves titles plain.
     */
    var key: String? = null

    override fun getLayoutId(): Int {
        return R.layout.list_item_position

    }

    override fun convert(helper: BaseViewHolder, data: Any) {
        val item = data as ZKPositionBean?
        ZKImageLoaderUtil.getInstance()
            .loadCorners(
                item?.firm?.logo, context, helper.getView(
                    R.id.ivPosition
                ), ZKDpUtil.dp2px(8)
            )
        if (!TextUtils.isEmpty(key)) {
            helper.setText(
                R.id.tvPosition, KeyWordUtil.matcherSearchTitle(
                    context.resources
                        .getColor(R.color.base_color_EC4C4C), item?.name, key
                )
            )
        } else {
            helper.setText(R.id.tvPosition, item?.name)
        }
        // Salary and salaryMonthStr are joined by " · ", so "15k" and "14" show as "15k · 14"; an
        // empty month string shows the salary alone.
        if (!TextUtils.isEmpty(item?.salaryMonthStr)) {
            helper.setText(R.id.tvSalary, item?.salary + " · " + item?.salaryMonthStr)
        } else {
            helper.setText(R.id.tvSalary, item?.salary)
        }
        // Each tag is hidden when its text is null or empty, so missing values leave no empty view
        // in the row.
        helper.setGone(R.id.tvCity, TextUtils.isEmpty(item?.cityName))
        helper.setVisible(R.id.viewLine, true)
        helper.setText(R.id.tvCity, item?.cityName)
        helper.setGone(R.id.tvDegree, TextUtils.isEmpty(item?.degreeZh))
        helper.setText(R.id.tvDegree, item?.degreeZh)
        helper.setGone(R.id.tvExperience, TextUtils.isEmpty(item?.experienceTypeZh))
        helper.setText(R.id.tvExperience, item?.experienceTypeZh)
        helper.setText(R.id.tvCompany, item?.firm?.name)

        helper.setText(R.id.tvIndustry, item?.firm?.industryName)
        helper.setText(R.id.tvFinancing, item?.firm?.financingTypeZh)
        helper.setText(R.id.tvScale, item?.firm?.personnelTypeZh)
        ZKImageLoaderUtil.getInstance()
            .loadRound(item?.creator?.avatar, context, helper.getView(R.id.ivHR))
        helper.setGone(R.id.ivCertification, "1" != item?.firm?.isCertification)
        val strHR: String?
        val firmJob = item?.creator?.firmJob
        // The HR line adds firmJob after " · " only when it is non-empty; otherwise only the
        // creator's name is shown.
        strHR = if (!TextUtils.isEmpty(firmJob)) {
            item?.creator?.name + " · " + firmJob
        } else {
            item?.creator?.name
        }
        helper.setText(com.dranerio.list.R.id.tvHR, strHR)
    }

    override fun getItemViewType(): Int {
        return 5
    }
}
