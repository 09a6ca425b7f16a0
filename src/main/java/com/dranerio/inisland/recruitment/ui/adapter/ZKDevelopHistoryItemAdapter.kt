/*
 * Lists the months of one development-history year, each row showing the month label, its text and
 * an edit button. A tap on the button fills the shared Intent with the whole history list, the
 * year and month positions and that row's text. It then launches the Intent through the activity's
 * requestDataLauncher, so the activity handles the result. setType("1") hides the button for users
 * who are not firm admins.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.DevelopDetailedInfo
import com.dranerio.inisland.recruitment.bean.ZKDevelopHistoryBean
import com.dranerio.inisland.recruitment.ui.activity.ZKDevelopHistoryActivity
import java.io.Serializable

/**
 * @package name：com.dranerio.inisland.recruitment.ui.adapter
 */
class ZKDevelopHistoryItemAdapter(
    val context: Context,
    val intent: Intent,
    private val zKDevelopHistoryActivity: ZKDevelopHistoryActivity,
    private val textList: ArrayList<DevelopDetailedInfo>
) : RecyclerView.Adapter<ZKDevelopHistoryItemAdapter.DevelopHistoryContentItemViewHolder>() {
    /**
     * developBeanList and yearPosition are lateinit and must both be assigned before any edit
     * button is tapped.
     */
    lateinit var developBeanList: ArrayList<ZKDevelopHistoryBean>
    private lateinit var monthPosition: String
    lateinit var yearPosition: String
    /**
     * An empty type keeps the edit button shown for everyone.
     */
    private var type = ""

    class DevelopHistoryContentItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvMonth: TextView = itemView.findViewById(R.id.tv_month)
        val tvMonthContent: TextView = itemView.findViewById(R.id.tv_month_content)
        val btnContent: TextView = itemView.findViewById(R.id.btn_content)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DevelopHistoryContentItemViewHolder {
        return DevelopHistoryContentItemViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.recycle_develop_history_content_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DevelopHistoryContentItemViewHolder, position: Int) {
        monthPosition = position.toString()
        // For example, a developMonth of "3" is shown as "3月".
        holder.tvMonth.text = String.format("%s月", textList.get(position)?.developMonth)
        holder.tvMonthContent.text = textList.get(position)?.developDetailed
        // Only type "1" checks admin rights; the button is hidden unless isFirmAdmin() returns
        // "1".
        if (type == "1"){
            if (ZKCommInfoUtil.getUserInfo()?.isFirmAdmin() != "1"){
                holder.btnContent.visibility = View.GONE
            }
        }
        holder.btnContent.setOnClickListener {
            // The one Intent passed to the constructor is reused on every tap, so each tap
            // overwrites the extras set by the tap before.
            intent.putExtra(
                "developList",
                developBeanList as Serializable
            )
            intent.putExtra("yearPosition", yearPosition)
            // The month position is this row's index into textList, sent as a string.
            intent.putExtra("monthPosition", position.toString())
            intent.putExtra("content", textList.get(position)?.developDetailed)
            // The title means "edit development history". deleteVisible is sent as 0 for this edit
            // flow.
            intent.putExtra("topTitle", "编辑发展历程")
            intent.putExtra("deleteVisible", 0)
            zKDevelopHistoryActivity.requestDataLauncher.launch(intent)
        }
    }

    fun setType(types : String){
        type = types
    }

    /**
     * There is one row per DevelopDetailedInfo in textList.
     */
    override fun getItemCount(): Int {
        return textList.size
    }
}
