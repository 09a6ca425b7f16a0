/*
 * Lists feedback problem types as rows with a name and a radio button, and makes the buttons act
 * as a single choice. Each bind adds the row's button to radioButtonList. Clicking a button
 * reports that item's type string to the listener, then unchecks every other collected button. The
 * listener is lateinit, so setChangeImageListener must be called before any click.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.ZKProblemType

class ZKProblemTypeRecyclerAdapter(val context: Context, private var dataList: MutableList<ZKProblemType>) : RecyclerView.Adapter<ZKProblemTypeRecyclerAdapter.ProblemTypeViewHolder>() {
    private lateinit var changeImageListen: ItemOnClickInterface
    /**
     * Every RadioButton bound so far; the click handler unchecks all of them except the clicked
     * one, comparing by reference.
     */
    private val radioButtonList = mutableListOf<RadioButton>()
    fun setChangeImageListener(changeImageListen: ItemOnClickInterface) {
        this.changeImageListen= changeImageListen
    }
    fun setDataList(typeList: MutableList<ZKProblemType>) {
        // Only swaps the list reference; callers must notify the adapter themselves for rows to
        // refresh.
        this.dataList = typeList
    }

    fun getDataList(): MutableList<ZKProblemType> {
        return dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProblemTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_type, parent, false)
        return ProblemTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProblemTypeViewHolder, position: Int) {
        holder.tvTypeName.text = dataList[position].name
        radioButtonList.add(holder.rbButton)
        holder.rbButton.setOnClickListener {
            // An item with a null type reports nothing to the listener, but the other buttons are
            // still unchecked.
            dataList[position].type?.let { changeImageListen.getCheckItem(it) }
            for (item in radioButtonList) {
                if (holder.rbButton!= item) {
                    item.isChecked = false
                }
            }
        }
    }



    override fun getItemCount(): Int {
        return dataList.size
    }

    class ProblemTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTypeName: TextView = itemView.findViewById(R.id.tvTypeName)
        val rbButton: RadioButton = itemView.findViewById(R.id.rbButton)
    }

    public interface ItemOnClickInterface {
        public fun getCheckItem(position:String);
    }
}
