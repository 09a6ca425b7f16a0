/*
 * Shows one of two company lists, chosen by the type stored in the arguments, and lets the user
 * narrow it by industry. The first time the fragment becomes visible, it asks the view model for
 * industries and hands reqCompanyList to the recycler as its callback. The observers set up in
 * initData then route the results: industries are kept in list for the picker dialog, and company
 * results fill the recycler. Picking an industry stores its id in mIndustryId and calls
 * reqCompanyList again, so the type and the current industry together decide every request.
 * Tapping a row routes to the company homepage with that row's id.
 */
package com.dranerio.inisland.recruitment.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.FragmentCompanyHotListBinding
import com.dranerio.inisland.recruitment.ui.adapter.CompanyHotListAdapter
import com.dranerio.inisland.recruitment.ui.dialog.SelectIndustryDialog
import com.dranerio.inisland.recruitment.ui.viemodel.ZKRecruitmentViewModel

class CompanyHotListFragment() :
    ZKBaseFragment<FragmentCompanyHotListBinding, ZKRecruitmentViewModel>() {
    /** The type is kept in the arguments, so a fragment the system re-creates shows the same list. */
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }

    /**
     * The type is read from the arguments on every access. It falls back to TYPE_HOT_LIST when
     * there are no arguments or no "type" key, as happens with the no-argument constructor.
     */
    val type: Int
        get() = arguments?.getInt("type", TYPE_HOT_LIST) ?: TYPE_HOT_LIST
    private var mAdapter: CompanyHotListAdapter? = null

    private var mDialog: SelectIndustryDialog? = null

    /**
     * Holds the entries from schoolListData. It stays null until that result arrives and is passed
     * unchanged to the industry picker.
     */
    var list: List<SearchCompanyBean.DataBean>? = null

    /**
     * Industry id sent with every company request; it stays "0" until the user picks an industry
     * in the dialog.
     */
    private var mIndustryId: String = "0"

    companion object {
        const val TYPE_HOT_LIST = 0
        const val TYPE_ATTENTION_LIST = 1
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_company_hot_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        initView()
        createObserver()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        viewModel?.industriesAll()
        // loading indicator until the first list arrives
        showDialog("")
        // The company request runs only when the recycler invokes this callback; nothing here
        // calls reqCompanyList directly.
        binding?.recycler?.setiCommonRecyclerView {
            reqCompanyList()

        }
    }

    private fun createObserver() {
        // This observer uses the activity as its lifecycle owner, while the company observer below
        // uses the fragment. A failure only shows a toast and leaves list unchanged.
        viewModel?.schoolListData?.observe(requireActivity(), {
            parseState(it, {
                list = it
            }, {
                ZKToastUtils.showShort(requireActivity(), it.errorMsg)
            })
        })

        viewModel?.companyHotListData?.observe(this, {
            dismissDialog()
            parseState(it, {
                binding?.recycler?.setListData(it)
                // Each success replaces the whole list and paging stays off, so the recycler never
                // asks for a further page.
                binding?.recycler?.setLoadMoreEnable(false)
            }, {
                binding?.recycler?.setAppException(it)
            })
        })
    }

    private fun reqCompanyList() {
        // The hot list sends "1" and any other type sends "2"; both pass the current industry
        // filter.
        if (type == TYPE_HOT_LIST) {
            viewModel?.getCompanyHotList("1", mIndustryId)

        } else {
            viewModel?.getCompanyHotList("2", mIndustryId)
        }
    }

    private fun initView() {
        setImageBg()
        mAdapter = CompanyHotListAdapter(R.layout.item_company_hot)
        val recycler = binding?.recycler
        recycler?.setAdapter(mAdapter)
        recycler?.setLayoutManager(LinearLayoutManager(recycler.context))
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val s = mAdapter?.data?.get(position)?.id
            ARouter.getInstance().build("/Recruitment/CompanyHomepage")
                .withString("companyId", s).navigation(activity)
        }
        binding?.recycler?.setLoadMoreEnable(false)
        binding!!.tvTrade.setOnClickListener {
            showDialog()
        }
    }

    private fun setImageBg() {
        if (type == TYPE_HOT_LIST) {
            binding?.ivCompanyBg?.setImageResource(R.mipmap.icon_company_hot_bg)
        } else {
            binding?.ivCompanyBg?.setImageResource(R.mipmap.icon_company_ittention_bg)
        }
    }

    private fun showDialog() {
        // The dialog is built once and then reused. Its listener and data are set again on every
        // open, so it always reflects the current selection.
        if (mDialog == null) {
            mDialog = SelectIndustryDialog(requireActivity(), R.style.dialog4)
        }
        mDialog?.setOnItemClickListener(object : SelectIndustryDialog.OnItemClickListener {
            override fun onItemClick(industryId: String, name: String) {
                mDialog?.dismiss()
                mIndustryId = industryId
                binding!!.tvTrade.text = name
                reqCompanyList()
            }

        })
        // If the industry result has not arrived yet, list is still null at this point.
        mDialog?.setListData(list, mIndustryId)
        mDialog?.show()
    }
}
