/*
 * Runs the search input screen. It reads a search type and an optional hint word from the
 * launching intent, shows the stored history keys for that type as wrapping chips, and, for the
 * global type only, asks the view model for popular words and lists them once the observer
 * receives them. Submitting from the keyboard, or tapping a history or popular item, stores the
 * key through ZKSearchInfoManager under searchType and then routes to a results screen chosen by
 * searchType. searchType must be read before any list is built, because history storage, the
 * popular section and routing all depend on it.
 */
package com.dranerio.inisland.search.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.internal.TextWatcherAdapter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bridge.CommonCallback
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKInputUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.search.BR
import com.dranerio.inisland.search.R
import com.dranerio.inisland.search.bean.RecommendWord
import com.dranerio.inisland.search.databinding.SearchActivityInputBinding
import com.dranerio.inisland.search.manager.ZKSearchInfoManager
import com.dranerio.inisland.search.ui.adapter.ZKHistorySearchAdapter
import com.dranerio.inisland.search.ui.adapter.ZKPopularSearchAdapter
import com.dranerio.inisland.search.ui.viewmodel.SearchViewModel

/**
 * Description: 搜索输入页面
 */
@Route(path = "/Search/input")
class ZKSearchInputActivity : ZKBaseActivity<SearchActivityInputBinding, SearchViewModel>() {

    /**
     * Created in initSearchHistoryRv and later dereferenced with !! in initListener, so that
     * method must run first.
     */
    private var historySearchAdapter: ZKHistorySearchAdapter? = null
    /**
     * Assigned only when searchType is GLOBAL. Otherwise it stays null, and the observer's setList
     * call does nothing.
     */
    var popularSearchAdapter: ZKPopularSearchAdapter? = null

    /**
     * Serves both as the input hint and as the key that is searched when the user submits an empty
     * box.
     */
    private var popularText: String? = null// 热门搜索词条

    /**
     * Selects the history bucket in ZKSearchInfoManager, whether the popular section is shown, and
     * the result route.
     */
    private var searchType: Int = ZKConstant.SearchType.GLOBAL

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.search_activity_input
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        popularText = intent.getStringExtra("popularText")
        searchType =
            intent.getIntExtra("searchType", ZKConstant.SearchType.GLOBAL)

        // A non-empty popularText hint takes priority over the type-specific hints. For GLOBAL
        // with no popularText, the layout's own hint stays.
        if (!TextUtils.isEmpty(popularText)) {
            findViewById<EditText>(R.id.etSearch).hint = popularText
        } else if (searchType == ZKConstant.SearchType.DYNAMIC_ACTIVITY) {
            findViewById<EditText>(R.id.etSearch).hint = "搜索你感兴趣的动态与活动"
        } else if (searchType == ZKConstant.SearchType.COMPANY_POSITION) {
            findViewById<EditText>(R.id.etSearch).hint = "搜索你感兴趣的职位与企业"
        }

        // The order matters: the history adapter must exist before showSearchHistory fills it, and
        // before initListener attaches its click and delete callbacks.
        initSearchHistoryRv()
        initHotSearchView()
        showSearchHistory()
        initListener()

        ZKStatusBarUtil.setPaddingTop(this, findViewById<ConstraintLayout>(R.id.root))
    }





    // 初始化历史搜索数据列表
    private fun initSearchHistoryRv() {

        // The flex layout places history chips left to right and wraps them onto new rows when a
        // row is full.
        val layoutManager = FlexboxLayoutManager(this)
        //设置主轴排列方式
        layoutManager.flexDirection = FlexDirection.ROW
        //设置是否换行
        layoutManager.flexWrap = FlexWrap.WRAP
        //设置子 item 的对齐方式
        layoutManager.alignItems = AlignItems.CENTER
        //设置在主轴上子项的对齐方式。
        layoutManager.justifyContent = JustifyContent.FLEX_START
        findViewById<RecyclerView>(R.id.rvHistory)?.layoutManager = layoutManager

        // Starts with no data. showSearchHistory supplies the list right after this.
        historySearchAdapter = ZKHistorySearchAdapter(R.layout.search_item_history, null)
        findViewById<RecyclerView>(R.id.rvHistory)?.adapter = historySearchAdapter
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only searchType is refreshed here. The hint, history list and popular section built in
        // initData are not rebuilt, while later saves and routing use the new type.
        if (intent == null) return
        searchType =
            intent.getIntExtra("searchType", ZKConstant.SearchType.GLOBAL)
    }

    // 初始化热门搜索
    private fun initHotSearchView() {
        if (searchType == ZKConstant.SearchType.GLOBAL) {          // 只有全局搜索支持热门搜索
            // The request is sent before the adapter is attached. Results arrive through the
            // popularSearchData observer registered in onCreateObserver.
            viewModel?.getPopularSearchData_2()
            findViewById<RecyclerView>(R.id.rvPopular).visibility = View.VISIBLE
            findViewById<TextView>(R.id.hotSearch).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvPopular).layoutManager =
                LinearLayoutManager(this)
            popularSearchAdapter = ZKPopularSearchAdapter()
            findViewById<RecyclerView>(R.id.rvPopular).adapter = popularSearchAdapter
            // A tap fills the box, stores the word, then navigates. An item whose name is null
            // does nothing.
            popularSearchAdapter?.setOnItemClickListener { adapter, view, position ->
                val data: RecommendWord = adapter.data[position] as RecommendWord
                data.name?.apply {
                    selectKey(this)
                    toSearchActivity(this)
                }
            }
        } else {
            findViewById<RecyclerView>(R.id.rvPopular).visibility = View.GONE
            findViewById<TextView>(R.id.hotSearch).visibility = View.GONE
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        // On a successful parse, the recommendList replaces the popular adapter's contents.
        viewModel?.popularSearchData?.observe(this, {
            parseState(it, { result ->
                popularSearchAdapter?.setList(result.recommendList)
            })
        })
    }

    private fun initListener() {
        // Empties the box, which also hides this button through the text watcher, then reopens the
        // keyboard on the field.
        findViewById<ImageView>(R.id.ivClean).setOnClickListener {
            findViewById<EditText>(R.id.etSearch).setText("")
            ZKInputUtil.showInputMethod(this, findViewById<EditText>(R.id.etSearch))
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            finish()
        }
        findViewById<LinearLayoutCompat>(R.id.llSearch).setOnClickListener {

        }

        // 删除所有搜索历史
        findViewById<ImageView>(R.id.ivDelete).setOnClickListener {
            // Clears history only for the current searchType. The three history views are hidden
            // directly instead of being reloaded.
            ZKSearchInfoManager.get().deleteAllSearchKey(searchType)
            findViewById<TextView>(R.id.tvHistory).visibility = View.GONE
            findViewById<ImageView>(R.id.ivDelete).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvHistory).visibility = View.GONE
        }

        // Only the IME search action is handled. For example, "  abc " is trimmed and searched as
        // "abc". An all-space entry falls back to popularText if there is one; otherwise a toast
        // is shown and nothing is stored.
        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key: String = findViewById<EditText>(R.id.etSearch).text.toString()
                val keyTrim = key.trim()
                if (TextUtils.isEmpty(keyTrim)) {
                    // 如果搜索词条为空，则获取热门搜索词条，如果热门搜索词条不为空，打开搜索页面，否则则提示用户
                    if (!TextUtils.isEmpty(popularText)) {
                        saveKey(popularText!!)
                        toSearchActivity(popularText!!)
                    } else {
                        Toast.makeText(this, "关键字不能为空", Toast.LENGTH_LONG).show()
                    }
                } else {
                    // 搜索词条不为空
                    saveKey(keyTrim)
                    toSearchActivity(keyTrim)
                }
            }
            // Returning false marks the action as not consumed, so the editor's default handling
            // still runs.
            false
        }

        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcherAdapter() {
            // The clear button and llSearch follow the same rule: visible for length 1 or more,
            // gone at 0.
            override fun afterTextChanged(s: Editable) {
                // 当输入框内容为空时，隐藏清除按钮
                findViewById<ImageView>(R.id.ivClean).visibility =
                    if (s.length > 0) View.VISIBLE else View.GONE

                findViewById<LinearLayoutCompat>(R.id.llSearch).visibility =
                    if (s.length > 0) View.VISIBLE else View.GONE
            }
        })

        // Goes through selectKey, which stores the key again and refreshes the list before
        // navigating.
        historySearchAdapter!!.setOnItemClickListener { adapter, view, position ->
            val key: String = adapter.data[position] as String
            selectKey(key)
            toSearchActivity(key)
        }
        historySearchAdapter!!.setOnDataDeleteListener(object : CommonCallback<String>() {
            override fun callback(key: String) {
                // The adapter's own list is edited and redrawn here instead of reloading from
                // storage. The stored key is removed separately at the end.
                val data = historySearchAdapter?.data
                data?.remove(key)
                historySearchAdapter?.notifyDataSetChanged()
                //  如果删除之后 没有数据了，就更新 历史搜索组件显示状态
                if (data != null && data.size == 0) {
                    findViewById<TextView>(R.id.tvHistory).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivDelete).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rvHistory).visibility = View.GONE
                }
                // Deletion is scoped to searchType, so the same key under another type is kept.
                ZKSearchInfoManager.get().deleteSearchKey(key, searchType)

            }


        })

    }

    private fun saveKey(key: String) {
        // Unlike selectKey, this leaves the input text unchanged and only stores the key and
        // reloads the history.
        ZKSearchInfoManager.get().saveSearchKey(key, searchType)
        showSearchHistory()
    }

    // 跳转到搜索结果页面
    private fun toSearchActivity(key: String) {
        var router: String? = null
        // Each known searchType maps to one route, and the key is passed as the "searchText"
        // extra.
        if (ZKConstant.SearchType.GLOBAL == searchType) {
            router = "/Search/global"
        } else if (ZKConstant.SearchType.DYNAMIC_ACTIVITY == searchType) {
            router = "/Search/searchDynamicActivity"
        } else if (ZKConstant.SearchType.COMPANY_POSITION == searchType) {
            router = "/Search/searchPositionCompany"
        }
        ARouter.getInstance().build(router)
            .withString("searchText", key)
            .navigation()
    }

    // 选中某个关键字
    private fun selectKey(key: String) {
        findViewById<EditText>(R.id.etSearch).setText(key)
        // Puts the cursor after the last character. For example, "abc" leaves the cursor at index
        // 3.
        findViewById<EditText>(R.id.etSearch).setSelection(key.length)
        // The history then reloads, so the tapped key appears wherever the manager returns it.
        ZKSearchInfoManager.get().saveSearchKey(key, searchType)
        showSearchHistory()
    }

    // 显示搜索历史
    private fun showSearchHistory() {
        //获取存在本地的搜索历史关键字
        val keys: List<String>? = ZKSearchInfoManager.get().getSearchKey(searchType)
        //  刷新列表
        historySearchAdapter?.setList(keys)
        //  为空不显示控件
        findViewById<TextView>(R.id.tvHistory).visibility =
            if (keys!!.size > 0) View.VISIBLE else View.GONE
        // The header, the delete icon and the list share one condition, so they always appear or
        // disappear together.
        findViewById<ImageView>(R.id.ivDelete).visibility =
            if (keys!!.size > 0) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.rvHistory).visibility =
            if (keys!!.size > 0) View.VISIBLE else View.GONE
    }


}
