/*
 * Shows a paged list of industry entries for an id read from the host activity's "BUNDLE" extra,
 * where each entry offers up to two firms that can be followed or opened. initData sets up the
 * adapter and recycler, wires the listeners, shows the loading view and requests the first page.
 * Later pages are requested through the recycler's load-more callback using its currentPage.
 * Tapping follow stores the row in index and the firm in focusPosition before calling addFocus,
 * and the focusData observer reads both fields back when the reply arrives.
 */
package com.dranerio.inisland.recruitment.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemChildClickListener
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.ZKIndustryBean
import com.dranerio.inisland.recruitment.databinding.FragmentIndustryBinding
import com.dranerio.inisland.recruitment.ui.activity.ZKCompanyHomepageActivity
import com.dranerio.inisland.recruitment.ui.activity.ZKMoreCompanyActivity
import com.dranerio.inisland.recruitment.ui.adapter.ZKIndustryAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.ZKIndustryViewModel

class ZKIndustryFragment : ZKBaseFragment<FragmentIndustryBinding, ZKIndustryViewModel>() {
    var bundle: Bundle? = null
    @set:JvmName("setId")
    var id_2: String = ""
    var adapter: ZKIndustryAdapter? = null

    //关注位置
    var focusPosition:Int = 0

    //点击位置
    var index : Int = 0


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_industry
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // 获取Intent
        val intent = activity?.intent
        // 通过Intent映射bundle对象
        bundle = intent?.getBundleExtra("BUNDLE")

        id_2 = bundle?.getString("id", "").toString()
        adapter = ZKIndustryAdapter(R.layout.adapter_industry)
        requireView().findViewById<CommonRecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<CommonRecyclerView>(R.id.recycler).adapter = adapter

        // Lets the recycler fire the load-more callback registered in initListener.
        requireView().findViewById<CommonRecyclerView>(R.id.recycler).loadMoreEnable = true

        // Must run after the adapter is created, because every call in initListener goes through
        // adapter?. and would do nothing on null.
        initListener()

        // The loading view stays until the industryListData observer calls showContentView, on
        // either success or error.
        showLoadingView()
        viewModel?.getIndustrialPark(
            id_2,
             requireView().findViewById<CommonRecyclerView>(R.id.recycler).currentPage.toString()
        )
    }

    fun initListener() {
        // Only views registered here send their taps to the child click listener below.
        adapter?.addChildClickViewIds(R.id.tvLook)
        adapter?.addChildClickViewIds(R.id.tvOneFocus)
        adapter?.addChildClickViewIds(R.id.tvTwoFocus)
        adapter?.addChildClickViewIds(R.id.layoutOne)
        adapter?.addChildClickViewIds(R.id.layoutTwo)

        adapter?.setOnItemChildClickListener( object : OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Assumes every row in the adapter is a ZKIndustryBean.
                val item = adapter.data[position] as ZKIndustryBean

                // Kept so the focusData observer knows which row to update after a follow reply.
                index = position

                if (view.id == R.id.tvLook) {
                    val intent = Intent(activity, ZKMoreCompanyActivity::class.java)
                    intent.putExtra("id", item.id)
                    startActivity(intent)

                } else if (view.id == R.id.tvOneFocus) {
                    // Position 0 means the first firm of the row, matching tvOneFocus.
                    focusPosition = 0
                    viewModel?.addFocus("1", ZKCommInfoUtil.getUserId().toString(),item.firmList?.get(0)?.id,"4");

                }else if(view.id == R.id.tvTwoFocus){
                    // Position 1 means the second firm, matching tvTwoFocus.
                    focusPosition = 1
                    viewModel?.addFocus("1", ZKCommInfoUtil.getUserId().toString(),item.firmList?.get(1)?.id,"4");

                }else if(view.id == R.id.layoutOne){
                    ZKCompanyHomepageActivity.start(mActivity,item.firmList[0].id)

                }else if(view.id == R.id.layoutTwo){
                    ZKCompanyHomepageActivity.start(mActivity,item.firmList[1].id)
                }

            }

        })

        // The lambda's argument is ignored, and the page number is read from the recycler each
        // time it fires.
        requireView().findViewById<CommonRecyclerView>(R.id.recycler).setiCommonRecyclerView { _ ->
                viewModel?.getIndustrialPark(
                    id_2,
                     requireView().findViewById<CommonRecyclerView>(R.id.recycler).currentPage.toString()
                )
            }
    }

    override fun initViewObservable() {
        viewModel?.industryListData?.observe(this){ resultState ->
            parseState(resultState, {
                // The received page is handed to the recycler before the loading view is replaced.
                requireView().findViewById<CommonRecyclerView>(R.id.recycler).setListData(it)
                showContentView()
            }, { exception ->
                showContentView()
                // The content view is shown first, so the recycler's error state is visible
                // instead of the loading view.
                requireView().findViewById<CommonRecyclerView>(R.id.recycler).setAppException(exception)

            })
        }
        viewModel?.focusData?.observe(this){ resultState ->
            parseState(resultState, {
                // Uses the index and focusPosition from the latest tap, so if another follow is
                // tapped before this reply, the later row and firm are marked instead.
                adapter?.data?.get(index)?.firmList?.get(focusPosition)?.isFollow = "1"
                // Only the changed row is redrawn. The list is not reloaded.
                adapter?.notifyItemChanged(index)

            }, { exception ->
               Log.e("TAG", "exception: $exception")

            })
        }

    }
}
