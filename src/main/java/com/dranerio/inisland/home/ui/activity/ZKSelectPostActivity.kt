/*
 * Lets the user pick a post from a sectioned list and returns the choice to the caller. initData
 * reads the current choice from the "postId" extra, styles the status bar and wires the list,
 * whose callback asks the view model for all posts. The postListData observer keeps the sections
 * in list, marks the preselected post and its section, then gives rvPost the whole list as one
 * page. Tapping a post finds it in list, writes its name, id and section into the intent and
 * finishes with RESULT_OK.
 */
package com.dranerio.inisland.home.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.PostBean
import com.dranerio.common.bean.SectionBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ActivitySelectPostBinding
import com.dranerio.inisland.home.ui.adapter.SelectPositionAdapter
import com.dranerio.inisland.home.ui.viewmodel.SearchCompanyViewModel

@Route(path = "/home/PositionSelect")
class ZKSelectPostActivity :
    ZKBaseActivity<ActivitySelectPostBinding, SearchCompanyViewModel>() {

    var mAdapter: SelectPositionAdapter? = null

    /**
     * Sections from the last successful load. The item click handler searches them to find the
     * tapped post's parent section.
     */
    var list: MutableList<SectionBean>? = null

    var mPostId: String? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_post
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        ZKStatusBarUtil.setColor(this, Color.parseColor("#F4F5FA"))
        // Sets the status placeholder to at least the status bar's height, so the content starts
        // below the bar.
        binding.mFLStatus.minimumHeight = ZKStatusBarUtil.getStatusBarHeight(this)
        mPostId = intent.getStringExtra("postId")
        clickListener()
        initRv()
    }

    private fun initRv() {
        mAdapter = SelectPositionAdapter()
        binding!!.rvPost.layoutManager = LinearLayoutManager(this)
        binding!!.rvPost.adapter = mAdapter
        // Each time this callback runs it calls postAll. The data comes back through the
        // postListData observer, not from this lambda.
        binding!!.rvPost.setiCommonRecyclerView {
            viewModel!!.postAll()
        }

        binding!!.rvPost.setLoadMoreEnable(false)

        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val postBean = (adapter.getItem(position) as PostBean)

            var parentId: String? = null
            var parentPostType: String? = null

            // Scans every section. If the same id appears under several sections, the last match's
            // section id and name win. If nothing matches, both stay null and are still put as
            // extras.
            for (i in list!!.indices) {
                for (j in list!![i].childNode.indices) {
                    if ((list!![i].childNode[j] as PostBean).id == postBean.id) {
                        (list!![i].childNode[j] as PostBean).isSelect = true

                        parentId = list!![i].id
                        parentPostType = list!![i].name
                    }
                }

            }

            // The extras go onto the intent that started this activity, so the incoming "postId"
            // is replaced by the chosen one before the intent is returned with RESULT_OK.
            intent.putExtra("postName", postBean.name)
            intent.putExtra("postId", postBean.id)
            intent.putExtra("parentPostId", parentId)
            intent.putExtra("parentPostType", parentPostType)
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()

        viewModel?.run {
            postListData.observe(this@ZKSelectPostActivity) { resultState ->
                parseState(
                    resultState,
                    {
                        list = it as MutableList<SectionBean>
                        // Example: with mPostId "7" and section A holding a child with id "7",
                        // that child gets isSelect and A gets isSelct and isExpanded, all before
                        // setListData shows the list.
                        if (!TextUtils.isEmpty(mPostId)) {
                            // Pre-select the post passed in and expand its section
                            for (i in list!!.indices) {
                                for (j in list!![i].childNode.indices) {
                                    if ((list!![i].childNode[j] as PostBean).id == mPostId) {
                                        (list!![i].childNode[j] as PostBean).isSelect = true
                                        list!![i].isSelct = true
                                        list!![i].isExpanded = true
                                    }
                                }
                            }
                            // Page 1 with load-more turned off, so the whole list is shown as a
                            // single page.
                            binding!!.rvPost.setCurrentPage(1)
                            binding!!.rvPost.setListData(list)
                            binding?.rvPost?.setLoadMoreEnable(false)
                        } else {
                            binding!!.rvPost.setCurrentPage(1)
                            binding!!.rvPost.setListData(it)
                            binding?.rvPost?.setLoadMoreEnable(false)
                        }

                    },
                    {
                        binding!!.rvPost.setAppException(it)
                    }
                )
            }

        }
    }

    private fun clickListener() {
        binding.btnBack.setOnClickListener {
            finish()
        }
    }


}
