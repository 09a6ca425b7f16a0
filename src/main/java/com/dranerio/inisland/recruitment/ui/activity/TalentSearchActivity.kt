/*
 * Runs a talent search screen for one province, passed in the intent, where the user types a
 * keyword, narrows it by city and by salary, degree and experience filters, and browses paged
 * results. The city and filter dialogs write their choices into a shared TalentHomeConfig through
 * onSaveSearchConfig. onStartSearch then reads that config together with the current keyword and
 * asks the view model for a page. Results come back through the observer set up in
 * onCreateObserver and fill the result list. Submitted keywords are kept newest-first in shared
 * preferences under one key and shown as a wrapping history list when the search box is empty.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.City
import com.dranerio.common.bean.Province
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.im.IIMBridge
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener
import com.dranerio.common.widget.rlv.rlvinterface.ICommonRecyclerView
import com.dranerio.inisland.filter.view.CitySelectDialog
import com.dranerio.inisland.filter.view.MultiSortDialog
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityTalentSearchBinding
import com.dranerio.inisland.recruitment.ui.adapter.SearchHistoryAdapter
import com.dranerio.inisland.recruitment.ui.adapter.TalentHomeAdapter
import com.dranerio.inisland.recruitment.ui.adapter.TalentSearchContentAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.TalentSearchViewModel
import com.dranerio.inisland.recruitment.utils.TalentHomeConfig
import com.dranerio.inisland.recruitment.utils.TalentUtils
import com.dranerio.list.bean.ZKFilterBean
import kotlinx.android.synthetic.main.activity_talent_search.*

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

/**
 * Implements its own editor-action, text-watcher, item-click, paging and chat-button callbacks, so
 * it registers itself as the listener on the search box and the result adapter.
 */
class TalentSearchActivity : ZKBaseActivity<ActivityTalentSearchBinding, TalentSearchViewModel>(), TextView.OnEditorActionListener,
    OnItemClickListener, ICommonRecyclerView, TalentHomeAdapter.OnMakeChatClick, TextWatcher {
    private var province: Province? = null
    private var historyAdapter: SearchHistoryAdapter? = null
    private var searchContentAdapter: TalentSearchContentAdapter? = null
    /**
     * Preferences key that holds the search history as one comma-separated string.
     */
    private val searchContent = "search_content"
    private var name = ""
    private var cityId = ""
    private var salary = ""
    private var degrees = ""
    private var experienceTypes = ""
    private var citySelectDialog: CitySelectDialog? = null
    private var positionSortDialog: MultiSortDialog? = null
    /**
     * Checked indexes from the last filter confirmation, kept so the filter dialog can reopen with
     * the same choices.
     */
    private var positionSelects = HashMap<Int, ArrayList<Int>>()
    /**
     * Current city and filter ids; onSaveSearchConfig writes them and onStartSearch reads them on
     * every request.
     */
    private val config = TalentHomeConfig()
    /**
     * In-memory search history with the newest entry at index 0; it is kept in step with the
     * adapter and the stored string.
     */
    private var searchContentList = LinkedList<String>()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_talent_search
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, ctlTitle)
        // Without a province the city dialog has nothing to list, so the screen closes before any
        // view is wired.
        province = intent.getSerializableExtra("province") as Province?
        if (province == null) {
            finish()
            return
        }
        initView()
    }

    private fun initView() {
        ivBack.setOnClickListener { finish() }
        initSearchHistory()
        initSearchContent()
        etSearch.setOnEditorActionListener(this)
        tvCity.setOnClickListener { showCitySelectDialog() }
        tvFilter.setOnClickListener { showTalentFilterDialog() }
        tvCancel.setOnClickListener { finish() }
        ivDeleteHistory.setOnClickListener {
            // Stores an empty string, so the next launch finds the value empty and hides the
            // history panel.
            searchContentList.clear()
            ZKSpUtil.getInstance().setStringValue(searchContent,"")
            historyAdapter?.clearData()
        }
        ivClearSearchContent.setOnClickListener {
            etSearch.setText("")
            inputSearch()
        }
        etSearch.addTextChangedListener(this)

    }

    private fun initSearchHistory() {
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.alignItems = AlignItems.CENTER
        manager.justifyContent = JustifyContent.FLEX_START
        historyAdapter = SearchHistoryAdapter(this)
        rlvSearchHistory.layoutManager = manager
        rlvSearchHistory.adapter = historyAdapter
        // The stored history is split on commas, so a keyword that contains a comma comes back as
        // several entries.
        val searchList = ZKSpUtil.getInstance().getStringValue(searchContent)
        if (searchList.isNotEmpty()){
            searchContentList.clear()
            val list = searchList.split(",")
            for (i in 0 .. list.size-1) {
                searchContentList.add(list[i])
            }
        }else{
            ctlSearchHistory.visibility = View.GONE
        }
        historyAdapter?.setData(searchContentList)
        historyAdapter?.setOnClearClick(object : SearchHistoryAdapter.OnClearClick {
            // Rebuilds searchContentList from the adapter after the removal and stores it again,
            // which keeps memory, preferences and the list in the same order.
            override fun onClearClickListener(view: View, position: Int) {
                historyAdapter?.reMoveData(position)
                searchContentList.clear()
                historyAdapter?.getData()?.let { searchContentList.addAll(it) }
                val saveSearch = TalentUtils.onLinkListToString(searchContentList)
                ZKSpUtil.getInstance().setStringValue(searchContent,saveSearch)
                if (saveSearch.isNullOrEmpty()){
                    ctlSearchHistory.visibility = View.GONE
                }else{
                    ctlSearchHistory.visibility = View.VISIBLE
                }
            }

        })
        historyAdapter?.setOnItemClick(object : SearchHistoryAdapter.OnItemClick{
            override fun onItemClickListener(view: View, position: Int) {
                // Setting the text also fires onTextChanged, which shows the clear button before
                // the page 1 search starts.
                etSearch.setText(historyAdapter?.getDataByPosition(position).toString())
                onStartSearch(1)
                ctlSearchHistory.visibility = View.GONE
                ctlSearchContent.visibility = View.VISIBLE
            }

        })
    }
    private fun initSearchContent() {
        searchContentAdapter = TalentSearchContentAdapter(R.layout.item_talent_search_content_layout)
        rlvSearchData.layoutManager = LinearLayoutManager(this)
        rlvSearchData.adapter = searchContentAdapter
        // Registers this activity as the list's paging callback, so later pages arrive through
        // onRequestData.
        rlvSearchData.setiCommonRecyclerView(false,this)
        rlvSearchData.setStatusViewVisible(false)
        searchContentAdapter?.setOnItemClickListener(this)
        searchContentAdapter?.setMakeChatClick(this)
    }
    /**
     * Shows history while the box is empty and results otherwise; text made only of spaces counts
     * as non-empty here.
     */
    private fun inputSearch() {
        if (etSearch.text.toString().isEmpty()){
            ctlSearchHistory.visibility = View.VISIBLE
            ctlSearchContent.visibility = View.GONE
        }else{
            ctlSearchHistory.visibility = View.GONE
            ctlSearchContent.visibility = View.VISIBLE
        }

    }

    private fun showCitySelectDialog() {
        if (province != null) {
            // The dialog is created only once, so the extra "全部" entry with an empty id is put
            // into the province's city list a single time. Later openings only restore the saved
            // cityId.
            if (citySelectDialog == null) {
                province?.cityList?.add(0, City("", "全部"))
                citySelectDialog = CitySelectDialog(this, listOf(province!!)) { cityName, selectCityId ->
                    if (!TextUtils.isEmpty(selectCityId)) {
                        tvCity.text = cityName
                        tvCity.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
                        val drawable = resources.getDrawable(R.drawable.list_icon_arrow_down_blue)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tvCity.setCompoundDrawables(null, null, drawable, null)
                    } else {
                        tvCity.text = "城市"
                        tvCity.setTextColor(resources.getColor(R.color.base_color_666666))
                        val drawable = resources.getDrawable(R.drawable.list_icon_arrow_down)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tvCity.setCompoundDrawables(null, null, drawable, null)
                    }
                    // The chosen id, empty for all cities, goes into the config first so the page
                    // 1 search below already uses it.
                    onSaveSearchConfig(0,selectCityId)
                    onStartSearch(1)
                }
            } else {
                citySelectDialog?.setSelectCity(cityId)
            }
            citySelectDialog?.show()
        } else {
            ZKToastUtils.showShort(this, "获取数据失败")
        }

    }
    /**
     * On its first opening the dialog is built with its confirm callback; on later openings it
     * gets back the last checked indexes.
     */
    private fun showTalentFilterDialog() {
        if (positionSortDialog == null) {
            positionSortDialog = MultiSortDialog(this, TalentUtils.getPositionFilterData()
            ) { beans, selects ->
                positionSelects = selects
                // The three id lists are rebuilt from scratch on each confirm, so earlier choices
                // do not pile up.
                salary = ""
                degrees = ""
                experienceTypes = ""
                var count = 0
                for (bean in beans) {
                    val filterBean = bean as ZKFilterBean
                    for (filterTabBean in filterBean.tabs!!) {
                        // Counts every selected tab except "不限", and that count becomes the number
                        // in the button label.
                        if ("不限" != filterTabBean.tabName) {
                            count++
                        }
                        // Each tab's tagId is appended with a trailing comma to the list named by
                        // the bean's tag. For example, salary tabs with ids 2 and 5 build "2,5,",
                        // which is trimmed to "2,5" below.
                        if ("salary" == filterBean.tag) {
                            salary += filterTabBean.tagId.toString() + ","
                        } else if ("degree" == filterBean.tag) {
                            degrees += filterTabBean.tagId.toString() + ","
                        } else if ("experienceType" == filterBean.tag) {
                            experienceTypes += filterTabBean.tagId.toString() + ","
                        }
                    }
                }
                // An empty list skips both the trim and the config update, so substring never
                // receives a length of -1.
                if (salary.isNotEmpty()){
                    salary = salary.substring(0,salary.length-1)
                    onSaveSearchConfig(2,salary)
                }
                if (degrees.isNotEmpty()){
                    degrees = degrees.substring(0,degrees.length-1)
                    onSaveSearchConfig(3,degrees)
                }
                if (experienceTypes.isNotEmpty()){
                    experienceTypes = experienceTypes.substring(0,experienceTypes.length-1)
                    onSaveSearchConfig(4,experienceTypes)
                }
                if (count == 0) {
                    tvFilter.text = "筛选"
                    tvFilter.setTextColor(resources.getColor(R.color.base_color_666666))
                    val drawable = resources.getDrawable(R.drawable.list_icon_arrow_down)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvFilter.setCompoundDrawables(null, null, drawable, null)
                } else {
                    tvFilter.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
                    tvFilter.text ="筛选"+count
                    val drawable = resources.getDrawable(R.drawable.list_icon_arrow_down_blue)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvFilter.setCompoundDrawables(null, null, drawable, null)
                }
                onStartSearch(1)
            }
            positionSortDialog?.setTitle("人才筛选")
        } else {
            positionSortDialog?.setCheckedIndex(positionSelects)
        }
        positionSortDialog?.show()
    }

    /**
     * Maps a type code to one config field: 0 city, 1 order type, 2 salary, 3 education, 4
     * experience. Any other code is ignored.
     */
    private fun onSaveSearchConfig(configType: Int, tagString: String) {
        when (configType) {
            0 -> {
                cityId = tagString
                config.setCityId(cityId)
            }
            1 -> {
                config.setOrderType(tagString)
            }
            2 -> {
                config.setSalaryIdListString(tagString)
            }
            3 -> {
                config.setEducationIdListString(tagString)
            }
            4 -> {
                config.setExperienceIdListString(tagString)
            }
            else -> {}
        }
    }
    private fun onSaveSearchContent(searchContent: String) {
        // An exact duplicate is ignored and keeps its old position, so repeating a search does not
        // move it to the front.
        if (searchContentList.contains(searchContent)){
            return
        }else{
            // History is limited to ten entries. With ten stored, a new keyword drops the oldest
            // one from the end, goes in at index 0, and the size stays at ten.
            if (searchContentList.size >=10){
                searchContentList.removeLast()
            }
            searchContentList.add(0,searchContent)
            val saveSearch = TalentUtils.onLinkListToString(searchContentList)
            ZKSpUtil.getInstance().setStringValue(this.searchContent,saveSearch)
            historyAdapter?.setData(searchContentList)
        }
    }
    /**
     * 开始搜索
     */
    private fun onStartSearch(mPageNumber: Int) {

        // Every request sends the raw keyword and the current config values, with the page number
        // as a string. A new keyword or filter change starts again from page 1.
        viewModel.onSearchTalent(etSearch.text.toString(), config.cityId,config.salaryIdListString,config.educationIdListString,config.experienceIdListString,mPageNumber.toString())
    }

    /**
     * Acts only on the keyboard's search action.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //先隐藏键盘
            val keyword = etSearch.text.toString()
            // A blank or whitespace-only keyword is not searched and returns false, so the event
            // is not consumed.
            if (keyword.trim().length > 0){
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(getCurrentFocus()!!.getWindowToken(), 0)
                inputSearch()
                //进行搜索
                onStartSearch(1)
                //保存搜索记录
                onSaveSearchContent(etSearch.text.toString())
                // Returning true consumes the search action after the keyboard is hidden, the
                // results panel is shown, page 1 is requested and the untrimmed text is saved to
                // history.
                return true
            }
        }
        return false
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val talent = searchContentAdapter?.getItem(position)
        // Opens the profile by the talent's uid, with an empty second argument and request code
        // 101.
        TalentInfoActivity.start(this, talent!!.uid.toString(),"", 101)
    }

    /**
     * Called by the result list for paging; it reuses the current keyword and config for the
     * requested page.
     */
    override fun onRequestData(mPageNumber: Int) {
        // 请求招聘搜索列表数据
        onStartSearch(mPageNumber)
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.onGetSearchData?.observe(this) { resulteData ->
            parseState(resulteData, {
                // On success the page's list is passed to the result list.
                rlvSearchData.setListData(it.list)
            }, {
                // On failure the loading dialog is closed and the error is handed to the list to
                // display.
                dismissDialog()
                rlvSearchData.setAppException(it)
                it.printStackTrace()
            })
        }

    }

    override fun onMakeChatClickListener(view: View, position: Int) {
        var info = searchContentAdapter?.getItem(position)!!
        val bridgeManager = ZKBridgeManager.bridgesStore
        // The IM bridge is looked up by the simple name of IIMBridge. If the store is missing, has
        // no entry or holds another type, the chat quietly does not start.
        val bridge = if (bridgeManager == null) {
            null
        } else {
            bridgeManager[IIMBridge::class.java.simpleName]
        }
        val imBridge = (if (bridge is IIMBridge) bridge else null) as IIMBridge?
        imBridge?.startP2PSession(this, info.uid.orEmpty())
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The clear button is visible only while the box has text; clicking it empties the box,
        // which hides the button again.
        if (s!!.isNotEmpty()){
            ivClearSearchContent.visibility = View.VISIBLE
        }else{
            ivClearSearchContent.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }


}
