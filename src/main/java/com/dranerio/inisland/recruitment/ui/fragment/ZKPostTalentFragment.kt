/*
 * Shows a paged list of talents for one job post and lets the user narrow it by sort order, city
 * and a multi-tab filter. The PostTagBean passed in through createFragment supplies the job post
 * id used for list requests, chat requests and the detail screen. The sort tabs, city dialog and
 * filter dialog each update fragment fields or the TalentHomeConfig and then restart the search at
 * page 1, while the list view asks for later pages through onRequestData. Results come back
 * through the view model's onGetTalentListData and are pushed into rlvData. Tapping a chat action
 * stores that talent, asks the view model to communicate, and on success opens a peer-to-peer
 * session with the talent's uid through the IM bridge.
 */
package com.dranerio.inisland.recruitment.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.City
import com.dranerio.common.bean.Province
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.im.IIMBridge
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKLocationInfoUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener
import com.dranerio.common.widget.rlv.rlvinterface.ICommonRecyclerView
import com.dranerio.inisland.filter.view.CitySelectDialog
import com.dranerio.inisland.filter.view.MultiSortDialog
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.PostTagBean
import com.dranerio.inisland.recruitment.bean.TalentInfo
import com.dranerio.inisland.recruitment.databinding.FragmentZkPostTalentBinding
import com.dranerio.inisland.recruitment.ui.activity.TalentInfoActivity
import com.dranerio.inisland.recruitment.ui.adapter.TalentHomeAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.TalentViewModel
import com.dranerio.inisland.recruitment.utils.TalentHomeConfig
import com.dranerio.inisland.recruitment.utils.TalentUtils
import com.dranerio.list.bean.ZKFilterBean
import kotlinx.android.synthetic.main.fragment_zk_post_talent.*

/**
 * @Description: 职位人才列表
 */
class ZKPostTalentFragment : ZKBaseFragment<FragmentZkPostTalentBinding, TalentViewModel>(),
    ICommonRecyclerView, TalentHomeAdapter.OnMakeChatClick, OnItemClickListener {
    // Created in initDataView, so it is null until then; calls on it therefore go through the
    // safe-call operator.
    private var talentHomeAdapter: TalentHomeAdapter? = null
    // Read from the arguments in initData; searches, item clicks and chat clicks dereference it
    // with !!, so they rely on initData having run first.
    private var tagBean: PostTagBean? = null

    companion object {
        /**
         * The same key is used to write the bean in createFragment and to read it back in
         * initData.
         */
        const val POST_TAG_BEAN = "post_tag_bean"
        /**
         * Puts the bean in the fragment arguments as a Serializable rather than passing it to a
         * constructor, so the value is restored with the arguments when the system recreates the
         * fragment.
         */
        fun createFragment(postTagBean: PostTagBean): ZKPostTalentFragment {
            val fragment = ZKPostTalentFragment()
            val bundle = Bundle()
            bundle.putSerializable(POST_TAG_BEAN, postTagBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Set to the talent whose chat button was tapped last and read only when the communicate
    // request succeeds; a second tap before the response arrives changes which uid the session
    // opens with.
    var talentInfo: TalentInfo? = null
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_zk_post_talent
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    // Reads the tag bean before wiring the views, because every click handler set up in initView
    // ends in a search that needs the job post id.
    override fun initData() {
        super.initData()
        tagBean = arguments?.getSerializable(POST_TAG_BEAN) as PostTagBean
        initView()
    }

    private fun initView() {
        initDataView()
        tvCity.setOnClickListener {
            showCitySelectDialog()
        }
        tvFilter.setOnClickListener {
            showTalentFilterDialog()
        }
    }

    // Registers this fragment as the list's ICommonRecyclerView, which is how paging reaches
    // onRequestData, and as both the item-click and chat-click listener of the adapter.
    private fun initDataView() {
        createHeaderView()
        talentHomeAdapter = TalentHomeAdapter(R.layout.item_talent_home_layout)
        rlvData.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = talentHomeAdapter
            it.setiCommonRecyclerView(this)
            talentHomeAdapter?.setOnItemClickListener(this)
            talentHomeAdapter?.setMakeChatClick(this)
        }
    }

    // Sets up three mutually exclusive sort tabs, with recommend highlighted at start. Each click
    // repaints all three so only the tapped tab has the rounded background and blue text, stores
    // its order string in config.orderType through type 1, and restarts the search at page 1.
    private fun createHeaderView() {

        tvRecommend.background = context?.getDrawable(R.drawable.bg_f4f5fa_radius_20)
        tvRecommend.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
        tvNearBy.setBackgroundColor(resources.getColor(R.color.transparent))
        tvNearBy.setTextColor(resources.getColor(R.color.base_color_ABAFB3))
        tvNewest.setBackgroundColor(resources.getColor(R.color.transparent))
        tvNewest.setTextColor(resources.getColor(R.color.base_color_ABAFB3))
        tvRecommend.setOnClickListener {
            tvRecommend.background = context?.getDrawable(R.drawable.bg_f4f5fa_radius_20)
            tvRecommend.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
            tvNearBy.setBackgroundColor(resources.getColor(R.color.transparent))
            tvNearBy.setTextColor(resources.getColor(R.color.base_color_ABAFB3))
            tvNewest.setBackgroundColor(resources.getColor(R.color.transparent))
            tvNewest.setTextColor(resources.getColor(R.color.base_color_ABAFB3))
            //保存搜索条件
            onSaveSearchConfig(1, "recommend")
            // The adapter's isNearBy flag is true only for the location order; both other tabs
            // clear it.
            talentHomeAdapter?.isNearBy = false
            onStartSearch(1)
        }
        tvNearBy.setOnClickListener {
            tvRecommend.setBackgroundColor(resources.getColor(R.color.transparent))
            tvRecommend.setTextColor(resources.getColor(R.color.base_color_ABAFB3))
            tvNearBy.background = context?.getDrawable(R.drawable.bg_f4f5fa_radius_20)
            tvNearBy.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
            tvNewest.setBackgroundColor(resources.getColor(R.color.transparent))
            tvNewest.setTextColor(resources.getColor(R.color.base_color_ABAFB3))
            //保存搜索条件
            onSaveSearchConfig(1, "location")
            talentHomeAdapter?.isNearBy = true
            onStartSearch(1)
        }
        tvNewest.setOnClickListener {
            tvRecommend.setBackgroundColor(resources.getColor(R.color.transparent))
            tvRecommend.setTextColor(resources.getColor(R.color.base_color_ABAFB3))
            tvNearBy.setBackgroundColor(resources.getColor(R.color.transparent))
            tvNearBy.setTextColor(resources.getColor(R.color.base_color_ABAFB3))
            tvNewest.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
            tvNewest.background = context?.getDrawable(R.drawable.bg_f4f5fa_radius_20)
            //保存搜索条件
            onSaveSearchConfig(1, "time")
            talentHomeAdapter?.isNearBy = false
            onStartSearch(1)
        }

    }

    /**
     * 获取缓存得到省市区数据
     */
    private var province: Province? = null
    // Parses the cached province JSON under "province_data" with Gson on each open. If the cache
    // is empty, an earlier parsed province is kept; only when none was ever parsed does it toast
    // and return without showing the dialog.
    private fun showCitySelectDialog() {
        val zkBean: String = ZKSpUtil.getInstance().getBean("province_data")
        if (zkBean.isNotEmpty()) {
            province = Gson().fromJson(zkBean, Province::class.java)
        }
        if (province == null) {
            ZKToastUtils.showShort(context, "获取数据失败")
            return
        }
        context?.let { ctx ->
            if (citySelectDialog == null) {
                // Prepends an entry with an empty id, labelled "全部". This runs only while the
                // dialog is first built, so the entry is added once per fragment, and picking it
                // takes the reset branch in the callback below.
                province!!.cityList?.add(0, City("", "全部"))
                // A non-empty cityId shows the city name in blue with the blue arrow; an empty one
                // restores the default "城市" label and grey arrow. Either way the id is saved
                // through type 0 and the search restarts at page 1.
                citySelectDialog =
                    CitySelectDialog(ctx, listOf(province!!), { cityName, cityId ->
                        if (!TextUtils.isEmpty(cityId)) {
                            tvCity.text = cityName
                            tvCity.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
                            val drawable = resources.getDrawable(R.drawable.list_icon_arrow_down_blue)
                            drawable.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            )
                            tvCity.setCompoundDrawables(null, null, drawable, null)
                        } else {
                            tvCity.text = "城市"
                            tvCity.setTextColor(resources.getColor(R.color.base_color_666666))
                            val drawable = resources.getDrawable(R.drawable.list_icon_arrow_down)
                            drawable.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            )
                            tvCity.setCompoundDrawables(null, null, drawable, null)
                        }
                        //保存搜索条件
                        onSaveSearchConfig(0, cityId)
                        onStartSearch(1)
                    })
            } else {
                // Reopening reuses the dialog and re-checks the last saved cityId, which
                // onSaveSearchConfig keeps in step with config.cityId.
                citySelectDialog?.setSelectCity(cityId)
            }
        }
        citySelectDialog!!.show()
    }

    /**
     * 筛选
     */
    private var positionSelects = HashMap<Int, ArrayList<Int>>()
    // Builds the filter dialog once from TalentUtils.getPositionFilterData; later opens restore
    // the previous checks from positionSelects, which the callback replaces on each confirm.
    private fun showTalentFilterDialog() {
        if (positionSortDialog == null) {
            positionSortDialog = MultiSortDialog(context, TalentUtils.getPositionFilterData()) { postBean, selects ->
                positionSelects = selects
                // Counts selected tabs whose name is not "不限"; the filter label shows this number.
                var count = 0
                //重置数据参数
                salary=""
                degrees=""
                experienceTypes=""
                // Each group's tag routes its tab ids into one string. Example: salary tabs with
                // ids 3 and 5 build "3,5,", trimmed to "3,5" below. A "不限" tab still adds its id,
                // and a group with any other tag is counted but adds nothing.
                val size = postBean.size
                if (size > 0) {
                    for (index in 0 until size) {
                        val sort = postBean[index] as ZKFilterBean
                        //配置参数值
                        val tabs = sort.tabs!!
                        val size1 = tabs.size
                        if (size1 > 0) {
                            for (zkBean in tabs) {
                                if ("不限" != zkBean.tabName) {
                                    count++
                                }
                                if ("salary" == sort.tag) {
                                    salary=salary+zkBean.tagId+","
                                } else if ("degree" == sort.tag) {
                                    degrees=degrees+zkBean.tagId+","
                                } else if ("experienceType" == sort.tag) {
                                    experienceTypes=experienceTypes+zkBean.tagId+","
                                }
                            }
                        }
                    }
                }
                // Drops the trailing comma that each append leaves; an empty string means nothing
                // was selected in that group.
                if(salary.isNotEmpty()) salary=salary.substring(0,salary.length-1)
                if(degrees.isNotEmpty()) degrees=degrees.substring(0,degrees.length-1)
                if(experienceTypes.isNotEmpty())experienceTypes=experienceTypes.substring(0,experienceTypes.length-1)
                // With no counted selections the label returns to the plain grey "筛选" style;
                // otherwise it turns blue and shows the count, for example "筛选2".
                if (count == 0) {
                    tvFilter.text = "筛选"
                    tvFilter.setTextColor(resources.getColor(R.color.base_color_666666))
                    val drawable = resources.getDrawable(R.drawable.list_icon_arrow_down)
                    drawable.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    tvFilter.setCompoundDrawables(null, null, drawable, null)
                } else {
                    tvFilter.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
                    tvFilter.text = "筛选$count"
                    val drawable = resources.getDrawable(R.drawable.list_icon_arrow_down_blue)
                    drawable.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    tvFilter.setCompoundDrawables(null, null, drawable, null)
                }
                onStartSearch(1)
            }
            // The title is set only when the dialog is created, since the same instance is reused
            // afterwards.
            positionSortDialog!!.setTitle("人才筛选")
        } else {
            positionSortDialog!!.setCheckedIndex(positionSelects)
        }
        positionSortDialog!!.show()
    }

    /**
     * 保存筛选参数
     */
    private fun onSaveSearchConfig(type: Int, content: String) {
        // Type 0 stores the city in both config.cityId and the cityId field, 1 stores the order,
        // and 2 to 4 store list strings; any other type changes nothing.
        when (type) {
            0 -> {
                config.cityId = content
                cityId = content
            }
            1 -> config.orderType = content
            2 -> config.salaryIdListString = content
            3 -> config.educationIdListString = content
            4 -> config.experienceIdListString = content
        }
    }

    /**
     * 筛选参数开始查询
     */
    private var name = ""
    private var cityId = ""
    private var salary = ""
    private var degrees = ""
    private var experienceTypes = ""
    private var config=TalentHomeConfig()
    private var positionSortDialog: MultiSortDialog? = null
    private var citySelectDialog: CitySelectDialog? = null
    // Reads the current location on every call. City and order come from config, while salary,
    // degree and experience come from the fields the filter dialog rebuilds, so both sources must
    // be current before calling. The page is sent as a string.
    private fun onStartSearch(page: Int) {
        val longitude = ZKLocationInfoUtils.getLocationInfo().longitude
        val latitude = ZKLocationInfoUtils.getLocationInfo().latitude
        viewModel.getTalentList(
            tagBean!!.jobPostId.toString(),
            config.cityId,
            salary,
            degrees,
            experienceTypes,
            longitude.toString(),
            latitude.toString(),
            config.orderType,
            page.toString()
        )
        Log.e("TAG", "onStartSearch: config: "+JSON.toJSON(config) )
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.let {
            it.onGetTalentListData.observe(this, Observer { baseEntity ->
                parseState(baseEntity, { data ->
                    rlvData.setListData(data.list)
                    // The current page is read after setListData, and only page 1 decides the
                    // empty state: an empty first page shows viewTemp and gives the status view a
                    // white bottom-rounded background, while any other result hides viewTemp.
                    val currentPage = rlvData.currentPage
                    if (currentPage == 1) {
                        if (data.list.isNullOrEmpty()) {
                            rlvData.statusView.background =
                                resources.getDrawable(R.drawable.bg_white_bottom_radius_24)
                            viewTemp.visibility = View.VISIBLE
                        } else {
                            viewTemp.visibility = View.GONE
                            rlvData.statusView.setBackgroundColor(resources.getColor(R.color.base_color_F4F5FA))
                        }
                    } else {
                        viewTemp.visibility = View.GONE
                        rlvData.statusView.setBackgroundColor(resources.getColor(R.color.base_color_F4F5FA))
                    }
                }, {
                    // Failures are printed and handed to rlvData.setAppException so the list view
                    // can show the error state.
                    it.printStackTrace()
                    rlvData.setAppException(it)
                })
            })
            // On success, looks up the IM bridge by its simple class name; if the store or entry
            // is missing, or is not an IIMBridge, the safe cast yields null and no session starts.
            it.onCommunicateData.observe(this, { baseEntity ->
                parseState(baseEntity, {
                    if (talentInfo != null) {
                        val iimBridge =
                            ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName) as? IIMBridge
                        iimBridge?.startP2PSession(requireContext(), talentInfo?.uid.orEmpty())
                    }
                })
            })
        }
    }

    // Opens the talent detail screen with the tapped item's uid, this fragment's job post id and
    // 101.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = talentHomeAdapter?.getItem(position)!!
        TalentInfoActivity.start(
            requireContext(), item.uid.toString(),
            tagBean!!.jobPostId.toString(), 101
        )
    }

    // Stores the tapped talent before the request so the success observer knows whose uid to open
    // a session with.
    override fun onMakeChatClickListener(view: View, position: Int) {
        val item = talentHomeAdapter?.getItem(position)!!
        talentInfo = item
        viewModel.onCommunicate(
            "2", tagBean!!.jobPostId.toString(),
            talentInfo?.uid.toString()
        )
    }

    // Paging callback from the list view; it reuses the current filters and only changes the page
    // number.
    override fun onRequestData(page: Int) {
        onStartSearch(page)
    }

}
