/*
 * Lets the user search a friend list passed in by Intent and pick a friend to return to the
 * caller. initData reads the "data_list" and "select_data" extras, fills ContactListAdapter and
 * closes at once if the list is empty. Typing filters by exact uid, clearing the text calls the
 * adapter's cancelSearch, and tapping a row marks it selected and finishes with the adapter's
 * selection as the result.
 */
package com.dranerio.inisland.im.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.internal.TextWatcherAdapter
import com.netease.nim.uikit.common.activity.bean.FriendInfo
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.im.BR
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.databinding.ActivityImSearchFriendBinding
import com.dranerio.inisland.im.ui.adapter.ContactListAdapter
import com.dranerio.inisland.im.ui.impl.RecyclerViewImpl
import com.dranerio.inisland.im.ui.viewmodel.IMSearchFriendViewModel
import kotlinx.android.synthetic.main.activity_im_search_friend.*

/**
 * Description：搜索好友
 */
class IMSearchFriendActivity : ZKBaseActivity<ActivityImSearchFriendBinding, IMSearchFriendViewModel>(), RecyclerViewImpl.OnItemClick {

    private var contactListAdapter: ContactListAdapter? = null
    // Full list from the Intent; when it is empty the activity finishes before building any views.
    private var dataList: ArrayList<FriendInfo>? = null
    // Reused buffer for matches, cleared at the start of every search.
    private val searchData: ArrayList<FriendInfo> = java.util.ArrayList()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_im_search_friend
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, ctlTitle)
        ZKStatusBarUtil.setDarkMode(this)
        dataList = intent.getSerializableExtra("data_list") as ArrayList<FriendInfo>
        if (dataList != null && dataList!!.size > 0) {
            // Uids already chosen by the caller, marked as selected in the adapter before display.
            val selectData = intent.getStringArrayListExtra("select_data") as ArrayList<String>
            contactListAdapter = ContactListAdapter(this)
            contactListAdapter!!.setDataList(dataList!!)
            contactListAdapter!!.addSelectFriend(selectData)
            initView()
        } else {
            finish()
        }
    }

    private fun initView() {
        ivBack.setOnClickListener { finish() }
        rlvTest.layoutManager = LinearLayoutManager(this)
        rlvTest.adapter = contactListAdapter
        contactListAdapter!!.setOnItemClick(this)
        etSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Non-empty text shows the cancel button and searches; empty text hides the button
                // and calls cancelSearch on the adapter.
                if (s.isNotEmpty()) {
                    tvCancel.visibility = View.VISIBLE
                    doSearch(s.toString())
                } else {
                    tvCancel.visibility = View.GONE
                    cancelSearch()
                }
            }
        })
        // Cancel closes the screen without calling setResult.
        tvCancel.setOnClickListener {
            finish()
        }
    }

    private fun doSearch(searchContent: String) {
        searchData.clear()
        val listSize = dataList!!.size
        if (listSize > 0) {
            var i = 0
            while (i < listSize) {
                // Matching is exact equality on uid, not a prefix: with a uid "123", typing "12"
                // finds nothing until "123" is complete.
                if (dataList!![i].uid == searchContent) {
                    searchData.add(dataList!![i])
                }
                i++
            }
        }
        contactListAdapter?.addSearchData(searchData)
    }

    private fun cancelSearch() {
        contactListAdapter?.cancelSearch()
    }

    override fun onItemClickListener(view: View, position: Int) {
        val friendInfo = contactListAdapter?.getPositionData(position)
        if (friendInfo != null) {
            // Selecting also returns immediately, so each tap ends the screen with the selection
            // as it stands at that moment.
            contactListAdapter?.addSelectFriend(friendInfo.uid, position)
            onActivityResult()
        }
    }

    private fun onActivityResult() {
        val selectList = contactListAdapter?.getSelectList()
        val intent = Intent(this, IMCreateTeamActivity::class.java)
        intent.putExtra("select_data", selectList)
        // Result code 100 carries the list under "select_data"; the explicit IMCreateTeamActivity
        // component launches nothing, since the Intent is only delivered back through setResult.
        setResult(100, intent)
        finish()
    }

}
