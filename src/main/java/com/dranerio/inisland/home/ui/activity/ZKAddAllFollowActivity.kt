/*
 * Shows recommended users that can be followed one at a time or all at once, and closes this
 * screen on the way to the main page. initData requests the recommendations, and the userListData
 * observer stores them in mUserList and builds the list. Follow requests report back through
 * followData, and the isFollowAll flag, set before each request, decides whether a success
 * finishes this screen or only redraws the list. One error layout serves as both the no-data view
 * and the load-failure view.
 */
package com.dranerio.inisland.home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.event.ZKModuleMainPageEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ActivityAddAllFollowBinding
import com.dranerio.inisland.home.ui.adapter.AddAllFollowAdapter
import com.dranerio.inisland.home.ui.viewmodel.AddAllFollowViewModel

class ZKAddAllFollowActivity :
    ZKBaseActivity<ActivityAddAllFollowBinding, AddAllFollowViewModel>() {

    private var mAdapter: AddAllFollowAdapter? = null
    private var mUserList: List<ZKUserInfo>? = null

    //全部关注
    private var isFollowAll: Boolean = false


    companion object {
        fun startAddAllFollowActivity(context: Context) {
            context.startActivity(Intent(context, ZKAddAllFollowActivity::class.java))
        }
    }


    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_add_all_follow
    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()
        initErrorView()
        getUserList()
        binding.tvNext.setOnClickListener {
            goMainActivity()
        }
        binding.tvAllFollow.setOnClickListener {
            // getUserIds returns null for a missing or empty list, so this button does nothing
            // until recommendations have loaded.
            val userIds = getUserIds()
            if (userIds.isNullOrEmpty()) {
                return@setOnClickListener
            }
            isFollowAll = true
            val token = ZKCommInfoUtil.getToken()
            viewModel.goFollow(userIds, token)
        }
    }

    //跳转mainActivity
    private fun goMainActivity() {
        LiveEventBus.get(ZKModuleMainPageEvent::class.java)
            .post(ZKModuleMainPageEvent())
        // Stores the privacy-policy flag as agreed and then runs the application's remaining
        // startup tasks before the activity closes.
        ZKSpUtil.getInstance().setBooleanValue("isAgreePrivacyPolicy", true)
        ZKBaseApplication.getInstance().initOtherTask()
        finish()
    }

    /**
     * 获取全部关注id，拼凑成以','分割的字符串
     */
    private fun getUserIds(): String? {
        // Returns null rather than an empty string when there is nothing to follow, and the caller
        // checks for this with isNullOrEmpty.
        if (null == this.mUserList || this.mUserList!!.isEmpty()) {
            return null
        }
        var result = StringBuilder()
        // Every id is followed by a comma, so ids a and b give "a,b," with a trailing separator.
        for (i in mUserList?.indices!!) {
            result.append(this.mUserList!![i].id).append(",")
        }

        return result.toString()
    }


    /**
     * 获取推荐关注用户列表
     */
    private fun getUserList() {
        // If no stored user info exists, no request is made and neither observer fires.
        ZKCommInfoUtil.getUserInfo()?.let { userInfo ->
            viewModel.getRecommendUser(userInfo.id!!, ZKCommInfoUtil.getToken())
        }
    }

    /**
     * 设置关注的按钮状态
     *
     */
    private fun setFollowStatus(uid: String?) {
        // Marks every entry with a matching id as followed before the server answers. The list is
        // redrawn only when followData reports success.
        for (i in mUserList?.indices!!) {
            if (TextUtils.equals(uid, mUserList!![i].id)) {
                mUserList!![i].follow = true
            }
        }
    }

    private fun setRv() {
        mAdapter = AddAllFollowAdapter(R.layout.item_add_all_follow)
        binding.rvAllFollow.layoutManager = LinearLayoutManager(mContext)
        binding.rvAllFollow.adapter = mAdapter
        //关注状态
        val token = ZKCommInfoUtil.getToken()
        mAdapter?.followClick = object : AddAllFollowAdapter.FollowClickListener {
            override fun onClickFollow(bean: ZKUserInfo?) {
                if (null == bean) {
                    return
                }
                isFollowAll = false
                setFollowStatus(bean.id)
                viewModel.goFollow(bean.id.toString(), token)
            }
        }
        // setRv runs after every successful load, so a reload creates a new adapter and a new
        // click listener.
        mAdapter!!.setList(mUserList)

    }

    override fun onCreateObserver() {
        viewModel.followData.observe(this, Observer { resultState ->
            parseState(this@ZKAddAllFollowActivity, resultState, {
                if (isFollowAll) {
                    goMainActivity()
                } else {
                    mAdapter?.notifyDataSetChanged()
                }
            }, {
                ZKToastUtils.showShort(mActivity, "关注失败")
            })
        })
        viewModel.userListData.observe(this, Observer { resultState ->

            parseState(this@ZKAddAllFollowActivity, resultState, {
                mUserList = it
                // A null result and an empty result both show the no-data view instead of building
                // the list.
                if (mUserList.isNullOrEmpty()) {
                    showNoDataView()
                } else {
                    setRv()
                    // Hides the failure layer that an earlier error could have left visible.
                    showErrorView(true)
                }
            }, {
                showErrorView(false)
            })
        })
    }

    /**
     * Shows the outer error container with its no-data child. llLoadFailure keeps whatever
     * visibility it already had.
     */
    private fun showNoDataView() {
        binding.errorLayout.flLoadErr.visibility = View.VISIBLE
        binding.errorLayout.flNoData.visibility = View.VISIBLE
    }

    /**
     * 展示一个错误框
     */
    private fun showErrorView(isSuccess: Boolean) {
        binding.errorLayout.flLoadErr.visibility = if (isSuccess) View.GONE else View.VISIBLE
        binding.errorLayout.llLoadFailure.visibility = if (isSuccess) View.GONE else View.VISIBLE
    }

    /**
     * 初始化错误提示view
     */
    private fun initErrorView() {
        // Reload hides the failure view first and then repeats the recommendation request. Its
        // result arrives again through userListData.
        binding.errorLayout.llReload.setOnClickListener {
            showErrorView(true)
            getUserList()
        }
    }

}
