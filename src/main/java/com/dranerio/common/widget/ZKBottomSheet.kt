/*
 * Shows a list of strings as rows in a material bottom sheet dialog and reports the index of the
 * row tapped. The constructor inflates the layout, wraps it in a BottomSheetDialog and fills its
 * RecyclerView through an inline adapter; nothing appears until show is called. Tapping a row
 * calls the callback with that position and then dismisses the dialog.
 */
package com.dranerio.common.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dranerio.common.R
import com.dranerio.common.adapter.SimpleViewHolder
import com.dranerio.common.databinding.CommonBottomSheetBinding
import com.dranerio.core.util.dp

class ZKBottomSheet(
    private val context: Context,
    private val items: List<String>,
    private val itemClickCallback: (selectedPosition: Int) -> Unit
) {


    /**
     * Created once for each instance and reused by show and dismiss; it is public so callers can
     * adjust it further.
     */
    val dialog: BottomSheetDialog

    init {
        val binding = DataBindingUtil.inflate<CommonBottomSheetBinding>(
            LayoutInflater.from(context),
            R.layout.common_bottom_sheet,
            null,
            false
        )
        dialog = BottomSheetDialog(context).apply {
            setContentView(binding.root)
        }
        // The content root's parent is the container the dialog placed it in; making that
        // container transparent leaves only the inflated layout's own background visible.
        binding.root.parent.apply {
            this as View
            setBackgroundColor(Color.TRANSPARENT)
        }

        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ItemDivider(
                    context,
                    1,
                    1.dp,
                    R.color.color_3C3C3C,
                    16.dp,
                    16.dp
                )
            )
            adapter = object : RecyclerView.Adapter<SimpleViewHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): SimpleViewHolder {
                    // Each row is a plain TextView, full width and 60dp tall, with centered 20sp
                    // text, so no row layout file is used.
                    val view = TextView(context)
                    view.apply {
                        setTextColor(context.getColor(R.color.base_color_333333))
                        textSize = 20f
                        gravity = Gravity.CENTER
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            60.dp
                        )
                    }
                    return SimpleViewHolder(view)
                }

                override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
                    (holder.itemView as TextView).text = items[position]
                    // A listener is set on every bind and captures that bind's position; the
                    // callback runs before the dialog is dismissed.
                    holder.itemView.setOnClickListener {
                        itemClickCallback(position)
                        dismiss()
                    }
                }

                override fun getItemCount(): Int {
                    // An empty list shows a sheet with no rows.
                    return items.size
                }

            }
        }
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

}
