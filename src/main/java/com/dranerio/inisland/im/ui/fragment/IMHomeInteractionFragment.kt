/*
 * Shows a paged list of interaction messages for one selected tab and handles taps on a row's
 * right button, the row itself and its avatar. The recycler view's page callback and
 * setCurrentSelectPosition both ask the view model for messages, and the observers from
 * onCreateObserver put the results into the list, update follow state or show a toast. The tapped
 * row's index is saved in itemClickPosition before a follow request, so the later focus result can
 * find that row. interactionAdapter is set only in onFragmentFirstVisible, so observers and clicks
 * that use it need that call to have run first.
 */
package com.dranerio.inisland.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nim.uikit.dialog.ZKInputDialog
import com.dranerio.common.BR
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.startPersonalActivity
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemChildClickListener
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.bean.InteractiveMsgBean
import com.dranerio.inisland.im.bean.InteractiveMsgData
import com.dranerio.inisland.im.databinding.FragmentImHomeInteractionBinding
import com.dranerio.inisland.im.ui.adapter.InteractionAdapter
import com.dranerio.inisland.im.ui.viewmodel.IMHomeIteractionViewModel
import kotlinx.android.synthetic.main.fragment_im_home_interaction.*

class IMHomeInteractionFragment : ZKBaseFragment<FragmentImHomeInteractionBinding, IMHomeIteractionViewModel>(),
    OnItemChildClickListener {

    // Tab index, sent as a string in the first argument of every getInteractiveMsg call; changed
    // only through setCurrentSelectPosition.
    var position = 0
    // Row index saved on a right-button tap and read when the focus result arrives.
    var itemClickPosition = 0

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_im_home_interaction
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        commonRecyclerView.layoutManager = LinearLayoutManager(context)
        commonRecyclerView.setLoadMoreEnable(true)
        interactionAdapter = InteractionAdapter(R.layout.im_item_inter_action, null)
        commonRecyclerView.adapter = interactionAdapter
        commonRecyclerView.setiCommonRecyclerView {
            // The callback gets the page to load as it. When there is no user info, the user id
            // argument becomes the text "null".
            viewModel.getInteractiveMsg(position.toString(), ZKCommInfoUtil.getUserInfo()?.id.toString(), it)
        }
        // All three child views are sent to onItemChildClick, which tells them apart by view id.
        interactionAdapter.addChildClickViewIds(R.id.tvRightBtn, R.id.itemView, R.id.ivHead)
        interactionAdapter.setOnItemChildClickListener(this)
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.apply {
            interactiveMsgData.observe(this@IMHomeInteractionFragment) {
                getInteractiveMsgData(it)
            }
            focusData.observe(this@IMHomeInteractionFragment) {
                parseState(this@IMHomeInteractionFragment, it, {
                    // On success the returned status is written to the tapped row. Then every row
                    // with the same uid gets it too: if rows 0 and 3 both have uid X and row 3 was
                    // tapped, both rows change.
                    val interactiveMsgData = interactionAdapter.data[itemClickPosition] as InteractiveMsgData?
                    interactiveMsgData?.focusOnStatus = it.status.toString()
                    // Each pass reads the tapped row again to compare uids, and matching uses uid
                    // only.
                    for (data in interactionAdapter.data) {
                        val interactiveMsgData =
                            interactionAdapter.data[itemClickPosition] as InteractiveMsgData?
                        if (interactiveMsgData?.uid == data?.uid) {
                            data?.focusOnStatus = it.status.toString()
                        }
                    }
                    // Redraws every row, because any number of rows may have changed.
                    interactionAdapter.notifyDataSetChanged()
                }, {})
            }
            commentData.observe(this@IMHomeInteractionFragment) {
                parseState(this@IMHomeInteractionFragment, it, {
                    // Reply result: a success toast, or the error message on failure.
                    ZKToastUtils.showShort(context, "回复成功")
                }, {
                    ZKToastUtils.showShort(context, it.errorMsg)
                })
            }
        }
    }

    private fun getInteractiveMsgData(resultState: HttpResultState<InteractiveMsgBean>) {
        parseState(this, resultState, {
            // Success gives the list to the recycler view. Failure gives it the exception so it
            // can show its error state.
            commonRecyclerView.setListData(it.list)
        }, {
            commonRecyclerView.setAppException(it)
        })

    }

    fun setCurrentSelectPosition(position: Int) {
        // The new tab reloads from page 1. currentPage is force-unwrapped, so this throws if the
        // binding is null.
        this.position = position
        binding?.commonRecyclerView?.currentPage = 1
        viewModel.getInteractiveMsg(position.toString(), ZKCommInfoUtil.getUserInfo()?.id.toString(), binding?.commonRecyclerView?.currentPage!!)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tvRightBtn) {
            val tvToggle: TextView = view.findViewById(R.id.tvRightBtn)
            itemClickPosition = position
            // The button's current text decides the action: "回复" opens the input dialog to send a
            // reply, and any other text is treated as a follow toggle.
            if ("回复" == tvToggle.text) {
                ZKInputDialog.newIntance()
                    .showKBDialog(requireActivity().supportFragmentManager, 102)
                    .setOnItemClickListener {
                        // Runs when the dialog returns text. The reply fields are force-unwrapped,
                        // so a null in any of them throws.
                        val interactiveMsgData =
                            interactionAdapter.data[position] as InteractiveMsgData?
                        viewModel.comment(interactiveMsgData?.refId!!, interactiveMsgData.commentType!!,
                            interactiveMsgData.uid!!, it!!, interactiveMsgData.commendId!!, interactiveMsgData.commendId2!!)
                    }
            } else {
                val interactiveMsgData = interactionAdapter.data[position] as InteractiveMsgData?
                val status = interactiveMsgData?.focusOnStatus
                // Follow status "1" or "3" sends operateType "0", and any other status, null
                // included, sends "1". For example, status "3" gives "0" and status "2" gives "1".
                val operateType = if ("1" == status || "3" == status) {
                    "0"
                } else {
                    "1"
                }
                // Throws if there is no stored user id.
                val userId: String = ZKCommInfoUtil.getUserId()!!
                val data = interactionAdapter.data[position] as InteractiveMsgData?
                val uid = data?.uid
                viewModel.setFocus(operateType, userId, uid!!, "1")
            }
        } else if (view.id == R.id.itemView) {
            val interactiveMsgData = interactionAdapter.data[position] as InteractiveMsgData?
            if (interactiveMsgData?.isJump == "1") {
                if (interactiveMsgData.commentType == "1") {
                    // jumpCommentType "1" and any value other than "2" both open /topic/detail
                    // with the same extras.
                    if (interactiveMsgData.jumpCommentType == "1") {
                        ARouter.getInstance()
                            .build("/topic/detail")
                            .withString("dyNamingId", interactiveMsgData.refId)
                            .withString("CommentId", interactiveMsgData.jumpCommentId)
                            .navigation(context)
                    } else if (interactiveMsgData.jumpCommentType == "2") {  //跳二评
                        // This route passes commendId as CommentId and jumpCommentId separately,
                        // and it calls navigation without a context.
                        ARouter.getInstance()
                            .build("/detail/comment")
                            .withString("dyNamingId", interactiveMsgData.refId)
                            .withString("CommentId", interactiveMsgData.commendId)
                            .withString("jumpCommentId", interactiveMsgData.jumpCommentId)
                            .withString("CommentType", "1")
                            .navigation()
                    } else {   //动态
                        ARouter.getInstance()
                            .build("/topic/detail")
                            .withString("dyNamingId", interactiveMsgData.refId)
                            .withString("CommentId", interactiveMsgData.jumpCommentId)
                            .navigation(context)
                    }
                } else if (interactiveMsgData.commentType == "2") { //跳资讯
                    // An empty or null newsUrl opens nothing.
                    if (!interactiveMsgData.newsUrl.isNullOrEmpty()) {
                        ZKBaseWebViewActivity.forward(context, interactiveMsgData.newsUrl, "", true)
                    }
                }
            }
        } else if (view.id == R.id.ivHead) {
            val interactiveMsgData = interactionAdapter.data[position] as InteractiveMsgData?
            startPersonalActivity(interactiveMsgData?.uid)
        }
    }

    // Touching this before onFragmentFirstVisible runs throws
    // UninitializedPropertyAccessException.
    lateinit var interactionAdapter: InteractionAdapter

}
