/*
 * Shows the given map apps in a bottom sheet and passes the tapped app to callback before closing
 * the sheet. Each app appears as a text label with its icon above it. Everything is built in the
 * constructor: icon size first, then the RecyclerView, then the dialog. The caller only needs
 * show(); the dialog is never displayed until then.
 */
package com.dranerio.common.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dranerio.core.util.getDp

internal class MapAppChooser(
    context: Context,
    val apps: List<MapApp>,
    val callback: (MapApp) -> Unit
) {
    // 所有图标统一缩放到最小的图标高度
    val minIconSize: Int =
        apps.map { it.appIcon?.intrinsicHeight ?: 0 }.min()

    inner class ChooserViewHolder(tv: TextView) : RecyclerView.ViewHolder(tv)

    /**
     * The span count equals apps.size, so every app sits in one row. An empty list fails here and
     * already fails in min() above. An app with no icon counts as height 0 in that minimum.
     */
    val list = RecyclerView(context).apply {
        layoutManager = GridLayoutManager(context, apps.size, GridLayoutManager.VERTICAL, false)
        // Forwards each pick to the outer callback.
        adapter = ChooserAdapter { callback(it) }
        overScrollMode = View.OVER_SCROLL_NEVER
        setPadding(0, 30.getDp(), 0, 30.getDp())
    }

    /**
     * Declared inner so it can read apps and minIconSize and call the chooser's dismiss().
     */
    inner class ChooserAdapter(private val callback: (MapApp) -> Unit) :
        RecyclerView.Adapter<ChooserViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooserViewHolder =
            ChooserViewHolder(TextView(parent.context).apply {
                setTextColor(Color.parseColor("#333333"))
                gravity = Gravity.CENTER
                compoundDrawablePadding = 15.getDp()
            })

        override fun onBindViewHolder(holder: ChooserViewHolder, position: Int) {
            (holder.itemView as TextView).apply {
                text = apps[position].appName
                // setCompoundDrawables uses the drawable's current bounds, so every icon must be
                // sized here. For example, icons 96 and 72 pixels tall are both bounded to 72×72.
                apps[position].appIcon?.setBounds(0, 0, minIconSize, minIconSize)
                setCompoundDrawables(null, apps[position].appIcon, null, null)
                // The callback runs first and the sheet closes after it returns.
                setOnClickListener {
                    callback(apps[position])
                    dismiss()
                }
            }
        }

        override fun getItemCount(): Int = apps.size
    }

    /**
     * Property initializers run in declaration order, so list must stay declared above this line
     * or setContentView would receive null.
     */
    val dialog =
        BottomSheetDialog(context).apply {
            setContentView(
                list,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
