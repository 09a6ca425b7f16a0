/*
 * Shows group categories in a three-column grid, lets the user pick one, and then opens
 * SetGroupNameActivity with the chosen category id. initData disables the Next button, attaches
 * the adapter and asks the view model for the list. onCreateObserver fills the adapter when the
 * list arrives. Tapping an item stores its id in the adapter and enables the button, and the Next
 * click reads the id back from the adapter.
 */
package com.dranerio.inisland.pulse.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.TeamClass
import com.dranerio.inisland.pulse.databinding.FragmentSelectLabelCreateGroupBinding
import com.dranerio.inisland.pulse.ui.activity.SetGroupNameActivity
import com.dranerio.inisland.pulse.ui.adapter.TeamClassAdapter
import com.dranerio.inisland.pulse.ui.viewmodel.CreateGroupViewModel
import kotlinx.android.synthetic.main.fragment_select_label_create_group.*

class SelectLabelCreateGroupFragment :
    ZKBaseFragment<FragmentSelectLabelCreateGroupBinding, CreateGroupViewModel>(),
    TeamClassAdapter.OnItemClick {
    var teamClassAdapter: TeamClassAdapter? = null

    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_select_label_create_group
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // The button starts disabled and grey, and only an item tap enables it.
        setNextBtnStatus(false)
        teamClassAdapter = TeamClassAdapter(context)
        rlvGroupLabel.layoutManager = GridLayoutManager(context, 3)
        rlvGroupLabel.adapter = teamClassAdapter

        // The result comes back through onGetGroupClassList and is handled in onCreateObserver.
        viewModel.onGetTeamClassListData()

        teamClassAdapter?.setOnItemClick(this)

        //下一步
        tvNext.setOnClickListener {
            // A blank id or "0" counts as no selection, so the user gets a toast instead of the
            // next screen.
            if (teamClassAdapter?.getSelectCateId().isNullOrEmpty() || teamClassAdapter?.getSelectCateId() == "0") {
                ZKToastUtils.showLong(context,"请选择群组分类")
            } else {
                context?.startActivity(Intent(context, SetGroupNameActivity::class.java).apply {
                    this.putExtra("cate_id",teamClassAdapter?.getSelectCateId())
                })
            }
        }
    }

    private fun setNextBtnStatus(isSelect: Boolean) {
        if (isSelect) {
            tvNext.isEnabled = true
            // When the fragment has no context, the color lookup is skipped and the text keeps its
            // current color.
            context?.resources?.getColor(R.color.white)?.let {
                tvNext.setTextColor(
                    it
                )
            }
            tvNext.setBackgroundResource(R.drawable.bg_4d6bc2_radius_20)
        } else {
            tvNext.isEnabled = false
            context?.resources?.getColor(R.color.base_color_999999)?.let {
                tvNext.setTextColor(
                    it
                )
            }
            tvNext.setBackgroundResource(R.drawable.bg_f4f5fa_radius_20)
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        //群组分类列表
        viewModel.onGetGroupClassList.observe(this) {
            parseState(it, {
                // On success the adapter's list is replaced by the fetched categories.
                teamClassAdapter?.setDataList(it as ArrayList<TeamClass>)
            }, {
                // On failure, any loading dialog is closed and the list stays unchanged.
                dismissDialog()
                it.printStackTrace()
            })
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        val teamClass = teamClassAdapter?.getData(position)
        // When the tapped item or its id is null, the stored id is null, and Next then shows the
        // toast.
        teamClassAdapter?.setSelectCateId(teamClass?.id)
        setNextBtnStatus(true)
    }

}
