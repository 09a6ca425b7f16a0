/*
 * Panel that shows the emoji entries in a grid and reports each pick as a key. The constructor
 * inflates the layout and wires the clicks, but the grid stays empty until the first show() loads
 * the table and sets the adapter; later show() calls only replace the listener. A grid click looks
 * up its key by position in Emoji.getEntries(), the same list the adapter was built from, and the
 * delete button sends DELETE_KEY instead.
 */
package com.dranerio.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import com.dranerio.emoji.R

/**
 * description : 表情面板：表情网格加删除键，选中的表情通过 IEmoticonSelectedListener 回调
 */
class EmoticonPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val gridView: GridView

    private var listener: IEmoticonSelectedListener? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.emoji_layout_picker, this, true)
        gridView = findViewById(R.id.emoji_grid)
        // With no listener set, the safe call drops the click.
        gridView.setOnItemClickListener { _, _, position, _ ->
            listener?.onEmojiSelected(Emoji.getEntries()[position].key)
        }
        findViewById<View>(R.id.emoji_delete).setOnClickListener {
            listener?.onEmojiSelected(Emoji.DELETE_KEY)
        }
    }

    /**
     * 显示表情并设置回调；表情只在第一次调用时装入
     */
    fun show(listener: IEmoticonSelectedListener?) {
        this.listener = listener
        if (gridView.adapter == null) {
            Emoji.init(context)
            gridView.adapter = EmojiAdapter(Emoji.getEntries())
        }
    }

    private class EmojiAdapter(private val entries: List<Emoji.Entry>) : BaseAdapter() {

        override fun getCount(): Int = entries.size

        override fun getItem(position: Int): Any = entries[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled TextView is reused when given; otherwise the item layout is inflated, and
            // its root must be a TextView or the cast fails.
            val view = convertView as? TextView
                ?: LayoutInflater.from(parent.context).inflate(R.layout.emoji_item_grid, parent, false) as TextView
            view.text = entries[position].text
            view.contentDescription = entries[position].key
            return view
        }
    }
}
