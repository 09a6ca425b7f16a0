/*
 * Shows a titled dialog, without buttons, that lists label/value pairs in a vertical RecyclerView.
 * Tapping a row makes it the selected row, shown in the accent color with a trailing icon. The tap
 * then passes that row's label and value to the listener and closes the dialog. The selected index
 * lives in the adapter, so it lasts only as long as this dialog instance.
 */
package com.dranerio.inisland.filter.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.filter.R
import com.dranerio.inisland.filter.adapter.BaseAdapter
import com.dranerio.inisland.filter.adapter.MyViewHolder
import com.dranerio.inisland.filter.base.BaseDialog

class SortSelectDialog(context: Context, private val data: List<Pair<String, String>>, private val listener: (String, String) -> Unit) :
    BaseDialog(context)
{
    private var adapter: MyAdapter

    /**
     * setCompoundDrawables draws a drawable at its existing bounds, so the bounds are set once in
     * init; with empty bounds the icon would not appear.
     */
    val drawableSelected: Drawable = context.getResources().getDrawable(R.drawable.filter_icon_sort_selected)

    init
    {
        drawableSelected.setBounds(0, 0, drawableSelected.minimumWidth, drawableSelected.minimumHeight)

        adapter = MyAdapter(data)
        // The layout is inflated without a parent, and its root must be a RecyclerView or this
        // cast throws.
        val fl = LayoutInflater.from(context).inflate(R.layout.filter_sort_selection, null) as RecyclerView
        fl.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        fl.adapter = adapter

        setView(fl)
    }

    override fun showButtons() = false

    override fun title() = "排序"

    inner class MyAdapter(data: List<Pair<String, String>>) :
        BaseAdapter<Pair<String, String>>(data)
    {
        override fun onBindViewHolder(holder: MyViewHolder, position: Int)
        {
            holder.textView.text = data[position].first
            holder.textView.setTextColor(
                if (selected == position)
                    ContextCompat.getColor(
                        context,
                        R.color.base_color_4d6bc2
                    )
                else
                    ContextCompat.getColor(context, R.color.filter_color_333333)
            )
            // Unselected rows get null in the end slot, which clears an icon left on a recycled
            // holder.
            holder.textView.setCompoundDrawables(null, null, if (selected == position) drawableSelected else null, null)
            holder.textView.setOnClickListener {
                // Rows are rebound only when the selection moves, but the listener and dismiss
                // still run when the same row is tapped again.
                if( selected != position )
                {
                    selected = position
                    notifyDataSetChanged()
                }

                listener.invoke(data[position].first, data[position].second)
                dismiss()
            }
        }
    }
}
