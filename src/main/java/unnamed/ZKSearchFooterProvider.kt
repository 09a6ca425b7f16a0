/*
 * Binds a footer row whose text comes from ZKSearchFooterBean. Type 4 gets a transparent
 * background, and any other type gets the bg_white_bottom_radius_18 drawable.
 */
package unnamed

import android.view.View

import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.search.R
import com.dranerio.inisland.search.bean.ZKSearchFooterBean

class ZKSearchFooterProvider : BaseItemProvider<Any>() {

    override fun getLayoutId(): Int {
        return R.layout.search_item_complex_more
    }

    override fun convert(helper: BaseViewHolder, data: Any) {
        val item = data as ZKSearchFooterBean
        helper.setText(R.id.tvMore, item.text)
        // Both branches set the background, so a recycled footer never keeps the background of a
        // row of another type.
        if (item.type == 4) {
            helper.getView<View>(R.id.root)
                .setBackgroundColor(context.getColor(R.color.transparent))
        } else {
            helper.getView<View>(R.id.root).setBackgroundResource(R.drawable.bg_white_bottom_radius_18)
        }
    }

    override fun getItemViewType(): Int {
        return 2
    }
}
