/*
 * Loads one user's dynamic list page by page: on first visibility it shows a loading dialog and
 * gives the recycler a page callback that asks the view model for that user's page, and the
 * observer dismisses the dialog and passes either the list or the error back to the recycler.
 */
package com.dranerio.inisland.mine.ui.fragment

import com.dranerio.common.ext.parseState
import com.dranerio.list.ui.fragment.ZKBaseDyNamingFragment
import com.dranerio.list.ui.viewmodel.ZKBaseDyNamingViewModel

class ZKUserDynamicListFragment : ZKBaseDyNamingFragment<ZKBaseDyNamingViewModel>() {


    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        showDialog("")
        reqDyNamingData()

    }

    private fun reqDyNamingData(){
        val userId = arguments?.getString("userId")
        // The callback passes its page value on as a string, and with no userId argument it sends
        // no request.
        binding?.recycler?.setiCommonRecyclerView {
            if (userId != null) {
                viewModel?.getUserDynamicList(userId,"$it")
            }
        }
    }



    override fun initReqObserver() {
        // Because the activity is the lifecycle owner, updates follow the activity's lifecycle
        // rather than the fragment's view.
        viewModel?.circleListData?.observe(requireActivity()) {
            dismissDialog()
            parseState(it,{
                // nudge the list slightly when the first page arrives
                if (binding?.recycler?.currentPage == 1 && binding != null&& binding?.recycler != null) {
                    binding!!.recycler.rlvData?.smoothScrollBy(0, 2)
                }
                binding?.recycler?.setListData(it.list)
            },{
                binding?.recycler?.setAppException(it)
            })
        }
    }

    override fun getViewModel(): ZKBaseDyNamingViewModel? {
        return viewModel
    }

    override fun getNotifyTypeName(): Int? {
        return 1001
    }
}
