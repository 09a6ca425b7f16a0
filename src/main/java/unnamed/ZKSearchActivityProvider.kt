/*
 * Binds activity items in a multi-type search result list. onViewHolderCreated configures the
 * nested avatar list once per holder. convert casts each item to Activity, fills the row's images
 * and texts, and highlights the search key in the name. It then attaches a fresh avatar adapter
 * that holds up to seven joiners plus an optional "plus" entry. key is read at bind time, so a
 * changed key applies only to rows bound afterwards.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.KeyWordUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.search.R
import com.dranerio.list.bean.Activity
import com.dranerio.list.ui.adapter.JoinUserAvatarAdapter

class ZKSearchActivityProvider : BaseItemProvider<Any>() {

    /**
     * The search keyword; KeyWordUtil colours its matches in the activity name with
     * base_color_EC4C4C.
     */
    var key: String? = null

    /**
     * Type id 6 is what selects this provider for a row in the shared list adapter.
     */
    override fun getItemViewType(): Int = 6

    override fun getLayoutId(): Int {
        return R.layout.search_item_activity
    }

    /**
     * Runs once per holder, so the decoration is added once rather than on every bind.
     */
    override fun onViewHolderCreated(holder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(holder, viewType)
        (holder.getView<RecyclerView>(R.id.joinUserAvatar)
                .run {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // 负的右边距让头像互相重叠
                    addItemDecoration(object : DividerItemDecoration(this@ZKSearchActivityProvider.context, DividerItemDecoration.HORIZONTAL) {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            super.getItemOffsets(outRect, view, parent, state)
                            // Replaces the divider's right offset with a negative 11 dp.
                            outRect.right = -ZKDpUtil.dp2px(11)
                        }
                    })
                })
    }

    override fun convert(holder: BaseViewHolder, any: Any) {
        // Any item that is not an Activity throws ClassCastException here.
        val activity = any as Activity
        with(activity) {
            ZKImageLoaderUtil.getInstance().loadNormal(
                image,
                context,
                holder.getView(R.id.image) as ImageView
            )

            ZKImageLoaderUtil.getInstance()
                .loadNormal(createAvater, context, holder.getView(R.id.createAvatar) as ImageView)

            holder.setText(R.id.createName, createName)
                .setText(R.id.textDistance, distance())
                .setText(
                    R.id.activityName,
                    KeyWordUtil.matcherSearchTitle(
                        context.resources.getColor(R.color.base_color_EC4C4C),
                        name, key
                    )
                )
                .setText(R.id.activityStatus, activityStatusText)
                .setText(R.id.location, location)
                .setText(R.id.beginTime, getStartTime())
                .setText(R.id.genderLimit, genderLimitText)
            holder.setImageResource(R.id.createGender, this.createGenderIconResource)
            holder.setImageResource(R.id.authStatus, this.authStatusIconResource)
            holder.setText(R.id.fare, this.fareText)
            holder.setText(R.id.joinUserName, this.joinUserNames)

            (holder.getView<RecyclerView>(R.id.joinUserAvatar)
                    .run {
                        // A new adapter is built on every bind. A null activity id is passed as
                        // the string "null".
                        adapter = JoinUserAvatarAdapter(activity.id ?: "null") {
                        }.let { userAdapter ->
                            with(activity) {
                                val users = mutableListOf<String>()
                                joinUsers?.let { us ->
                                    val end = if (us.size > 7) {
                                        7
                                    } else {
                                        us.size
                                    }

                                    us.subList(0, end).forEach {
                                        users.add(it?.avater ?: "null")
                                    }
                                }

                                // Only an unfinished activity the viewer has not joined gets the
                                // trailing "plus" entry, so the list holds at most eight entries.
                                if (!isFinished && !isJoin)
                                    users.add("plus")

                                (userAdapter.apply {
                                    setList(users)
                                })
                            }
                        }
                    })
        }
    }
}
