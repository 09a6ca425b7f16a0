/*
 * Binds a section header row from ZKSearchHeaderBean. It sets the title text, and the type decides
 * both the background and whether the view with id view is visible.
 */
package unnamed

import android.view.View

import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.search.R
import com.dranerio.inisland.search.bean.ZKSearchHeaderBean

class ZKSearchHeaderProvider : BaseItemProvider<Any>() {

    override fun getLayoutId(): Int {
        return R.layout.search_item_complex_head
    }

    override fun convert(helper: BaseViewHolder, data: Any) {
        val item = data as ZKSearchHeaderBean
        helper.setText(R.id.tvTitle, item.text)
        // Type 4 gets a transparent root with the view shown; every other type gets
        // bg_white_top_radius_18 and the view is hidden.
        if (item.type == 4) {
            helper.getView<View>(R.id.root)
                .setBackgroundColor(context.getColor(R.color.transparent))
            helper.setGone(R.id.view, false)
        } else {
            helper.getView<View>(R.id.root).setBackgroundResource(R.drawable.bg_white_top_radius_18)
            helper.setGone(R.id.view, true)
        }
    }

    override fun getItemViewType(): Int {
        return 1
    }
}
