/*
 * Shows the applications the user has received as one list, either the unread set or the read set,
 * chosen by the integer argument that createFragment stores in the bundle. initData reads that
 * argument and builds the list, and onFragmentFirstVisible requests the first data and subscribes
 * to the view model's results. Tapping a read application opens the talent info route at once.
 * Tapping an unread one first reports it as read, and the route opens only once that report
 * succeeds, using the item kept in detailBean.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.DetailBean
import com.dranerio.inisland.mine.databinding.FragmentZkReceiveApplyBinding
import com.dranerio.inisland.mine.ui.adapter.ReceiveApplyAdapter
import com.dranerio.inisland.mine.ui.viewmodel.ZKApplyViewModel

class ZKReceiveApplyFragment : ZKBaseFragment<FragmentZkReceiveApplyBinding, ZKApplyViewModel>(), OnItemClickListener{

    /**
     * Stays on the unread list until initData replaces it with the argument value.
     */
    private var type = UNREAD_RECEIVE
    /**
     * Holds the last tapped item, which the onHRReadData observer reads after a successful read
     * report, so tapping another item before the reply arrives changes which item is opened.
     */
    private var detailBean : DetailBean? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_zk_receive_apply
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // Throws if the fragment has no arguments. If the bundle lacks the key, getInt yields 0,
        // which is not UNREAD_RECEIVE and so selects the read list.
        type = arguments?.getInt(RECEIVE_TYPE)!!
        initView()
    }

    private lateinit var mAdapter : ReceiveApplyAdapter
    private fun initView() {
        mAdapter =
            ReceiveApplyAdapter(R.layout.item_recevie_apply_layout)
        requireView().findViewById<CommonRecyclerView>(R.id.rlvData).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // The callback given here requests the same list as the first load, so a reload stays
            // on this fragment's type.
            setiCommonRecyclerView(false){
                if (type == UNREAD_RECEIVE){
                    viewModel.getUnReadReceivePostList("0")
                }else{
                    viewModel.getReadReceivePostList("1")
                }
            }
        }
        mAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        detailBean = adapter.getItem(position) as DetailBean
        detailBean?.let {
            // An isRead of "0" means unread, so navigation waits for the onHRReadData observer
            // below.
            if (it.isRead == "0"){//未读
                viewModel.onHrRead(detailBean?.id.toString())
            }else{//已读
                ARouter.getInstance().build("/Recruitment/TalentInfo")
                    .withString("uid", detailBean?.applicant?.id)
                    .withString("job_id", detailBean?.firmJobPost?.id)
                    .withInt("user_type", 101).navigation()
            }
        }

    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        if (type ==  UNREAD_RECEIVE){
            viewModel.getUnReadReceivePostList("0")
        }else{
            viewModel.getReadReceivePostList("1")
        }

        // Only the LiveData for this fragment's type is observed: on success its list goes to the
        // recycler view, and on failure the exception is shown there.
        viewModel?.let {
            if (type == UNREAD_RECEIVE){//未读
                it.onGetUnReadReceivePostData.observe(this, Observer {
                    parseState(it, {
                        requireView().findViewById<CommonRecyclerView>(R.id.rlvData).setListData(it.list)
                    }, {
                        requireView().findViewById<CommonRecyclerView>(R.id.rlvData).setAppException(it)
                        it.printStackTrace()
                    })
                })
            }else{
                it.onGetReadReceivePostData.observe(this, Observer {
                    parseState(it, {
                        requireView().findViewById<CommonRecyclerView>(R.id.rlvData).setListData(it.list)
                    }, {
                        requireView().findViewById<CommonRecyclerView>(R.id.rlvData).setAppException(it)
                        it.printStackTrace()
                    })
                })
            }

            // No failure callback is given, so a failed read report leaves the user on this list.
            it.onHRReadData.observe(this, Observer {
                parseState(it, {
                    detailBean?.let {
                        ARouter.getInstance().build("/Recruitment/TalentInfo")
                            .withString("uid", detailBean?.applicant?.id)
                            .withString("job_id", detailBean?.firmJobPost?.id)
                            .withInt("user_type", 101).navigation()
                    }
                })
            })

        }
    }

    companion object {

        /**
         * Only UNREAD_RECEIVE is compared, so every other value, READ_RECEIVE included, takes the
         * read path.
         */
        const val UNREAD_RECEIVE = 1000
        const val READ_RECEIVE = 1001
        const val RECEIVE_TYPE = "RECEIVE_type"
        /**
         * initData depends on the arguments set here.
         */
        fun createFragment(type:Int): ZKReceiveApplyFragment {
            val bundle = Bundle()
            bundle.putInt(RECEIVE_TYPE, type)
            val fragment = ZKReceiveApplyFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
