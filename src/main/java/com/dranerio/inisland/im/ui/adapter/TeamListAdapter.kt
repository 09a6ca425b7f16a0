/*
 * Lists teams in a RecyclerView, followed by one trailing tips row. setData replaces the backing
 * list and redraws every row. Each row's root view stores its position as a tag, and the adapter
 * is the click listener for all of them. A click becomes a call to the registered OnItemClick with
 * that position, and getPositionData maps the position back to a Team.
 */
package com.dranerio.inisland.im.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.netease.nimlib.sdk.team.model.Team
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.ui.impl.RecyclerViewImpl

class TeamListAdapter(private val context: Context) :
    RecyclerView.Adapter<TeamListAdapter.TeamHolder>(), View.OnClickListener {
    private var dataList = arrayListOf<Team>()
    private var onItemClick: RecyclerViewImpl.OnItemClick? = null

    class TeamHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivTeamAvatar = itemView.findViewById<ImageView>(R.id.iv_team_avatar)
        val tvTeamName = itemView.findViewById<TextView>(R.id.tv_team_name)
        val ctlRootTeam = itemView.findViewById<ConstraintLayout>(R.id.ctl_root_team)
        val tvNoTeamTips = itemView.findViewById<TextView>(R.id.tv_no_team_tips)
        val tvTeamMemberCount = itemView.findViewById<TextView>(R.id.tv_team_member_Count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.im_item_my_team_list_layout, parent, false)
        val teamHolder = TeamHolder(itemView)
        // The adapter itself listens on every row, so onClick tells rows apart only by the tag set
        // in onBindViewHolder.
        teamHolder.ctlRootTeam.setOnClickListener(this)
        return teamHolder
    }


    // One extra row at the end shows the "no more teams" tips
    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    override fun onBindViewHolder(holder: TeamHolder, position: Int) {
        // The tag is rewritten on every bind, so after recycling a click reports the row's current
        // position.
        holder.ctlRootTeam.setTag(position)
        // With 3 teams, positions 0 to 2 show a team and position 3 hides the root and shows the
        // tips. The hidden root cannot be clicked.
        if (position < dataList.size) {
            holder.ctlRootTeam.visibility = View.VISIBLE
            holder.tvNoTeamTips.visibility = View.GONE
            val team = dataList[position]
            holder.tvTeamName.text = team.getName()
            // A team with 12 members shows "(12)".
            holder.tvTeamMemberCount.text = "(" + team.memberCount + ")"
            ZKImageLoaderUtil.getInstance().loadRound(team.icon, context, holder.ivTeamAvatar)
        } else {
            holder.ctlRootTeam.visibility = View.GONE
            holder.tvNoTeamTips.visibility = View.VISIBLE
        }
    }

    fun setData(any: List<Team>) {
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // do not alter the rows until setData is called again.
        dataList.clear()
        dataList.addAll(any)
        notifyDataSetChanged()
    }

    fun setOnItemClick(onItemClick: RecyclerViewImpl.OnItemClick) {
        this.onItemClick = onItemClick
    }

    /**
     * Only positions below the team count are valid; the tips row position is past the end of
     * dataList.
     */
    fun getPositionData(position: Int): Team {
        return dataList[position]
    }

    override fun onClick(view: View?) {
        // Clicks that arrive before setOnItemClick has been called are ignored.
        onItemClick?.run {
            if (view != null) {
                this.onItemClickListener(view, view.getTag() as Int)
            }
        }
    }

}
