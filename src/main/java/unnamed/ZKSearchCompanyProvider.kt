/*
 * Binds one company row in search results: loads the logo with 8dp corners, fills the text fields,
 * and shows or hides the certification and follow markers. When the company has posts, a nested
 * vertical list shows them through ZKPositionInCompanyAdapter. Tapping a post routes to the job
 * detail screen with that post's id. The key field controls highlighting of the company name.
 */
package unnamed

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.search.R
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.list.ui.adapter.ZKPositionInCompanyAdapter

class ZKSearchCompanyProvider : BaseItemProvider<Any>() {
    /**
     * Search keyword used by every row this provider binds; null or empty shows company names
     * without highlighting.
     */
    var key: String? = null
    override fun getLayoutId(): Int {
        return R.layout.list_item_company
    }

    override fun convert(helper: BaseViewHolder, data: Any) {
        val item = data as ZKCompanyBean?
        var rvPosition: RecyclerView = helper.getView(R.id.rvPosition)
        var mPositionInCompanyAdapter = ZKPositionInCompanyAdapter(
            R.layout.list_item_position_in_company,
            item?.postList
        )
        ZKImageLoaderUtil.getInstance().loadCorners(
            item?.logo, context, helper.getView(
                R.id.ivCompany
            ), ZKDpUtil.dp2px(8)
        )
        // With a keyword, the name, key and base_color_EC4C4C go to
        // KeyWordUtil.matcherSearchTitle, and its result is shown instead of the plain name.
        if (!TextUtils.isEmpty(key)) {
            helper.setText(
                R.id.tvCompany, KeyWordUtil.matcherSearchTitle(
                    context.resources
                        .getColor(R.color.base_color_EC4C4C), item?.name, key
                )
            )
        } else {
            helper.setText(R.id.tvCompany, item?.name)
        }
        // The badge shows only when isCertification is exactly the string "1"; null or any other
        // value hides it.
        helper.setGone(R.id.ivCertification, "1" != item?.isCertification)
        helper.setGone(R.id.tvFollow, item?.isFollow != ZKConstant.FollowStatus.STATUS_UNFOLLOW)
        helper.setText(R.id.tvIndustry, item?.industry)
        helper.setText(R.id.tvFinancing, item?.financing)
        helper.setText(R.id.tvScale, item?.personnel)
        helper.setGone(R.id.tvIntroduction, TextUtils.isEmpty(item?.info))
        helper.setText(R.id.tvIntroduction, item?.info)

        // Both branches set rvPosition's visibility, so a recycled row never keeps the nested list
        // from an earlier company.
        if (item?.postList != null && item?.postList!!.size > 0) {
            helper.setVisible(R.id.rvPosition, true)
            rvPosition.layoutManager = LinearLayoutManager(ZKBaseApplication.getContext())
            rvPosition.adapter = mPositionInCompanyAdapter
            // The listener indexes the postList of the item bound here, so the routed id belongs
            // to the tapped post.
            mPositionInCompanyAdapter.setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/Recruitment/ZKJobDetailActivity")
                    .withString("job_id", item?.postList!![position]?.id)
                    .navigation()
            }
        } else {
            helper.setGone(R.id.rvPosition, true)
        }
    }

    override fun getItemViewType(): Int {
        return 7
    }

}
