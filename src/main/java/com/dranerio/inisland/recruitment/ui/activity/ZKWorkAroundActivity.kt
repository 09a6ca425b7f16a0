/*
 * Shows a map centred on a location and a paged list of nearby jobs loaded through
 * viewModel.getMapJob. initDataMap sets up the map with gestures turned off, loads a default
 * location and registers the listeners and the event-bus observer. It then either runs a single
 * location request or goes straight on with the default location. Four triggers all send the same
 * filter fields plus the current location's coordinates: the location result, list paging,
 * confirming the filter dialog and an address picked through LiveEventBus. Results come back
 * through mapJobListData into the recycler, and the map view's lifecycle is forwarded from the
 * activity callbacks.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.ServiceSettings
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKAMapLocationUtils
import com.dranerio.common.widget.ZKFakeBoldTextView
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.inisland.filter.view.MultiSortDialog
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.LiventMapInfoBean
import com.dranerio.inisland.recruitment.bean.ZKWorkAroundItemBean
import com.dranerio.inisland.recruitment.databinding.ActivityWorkaroundBinding
import com.dranerio.inisland.recruitment.ui.adapter.ZKWorAroundAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.ZKWorkAroundViewModel
import com.dranerio.inisland.recruitment.utils.MapUtils
import com.dranerio.list.bean.ZKFilterBean
import com.dranerio.list.manager.ZKFilterConfigManager

class ZKWorkAroundActivity : ZKBaseActivity<ActivityWorkaroundBinding, ZKWorkAroundViewModel>() {
    var location: AMapLocation? = null
    var adapter: ZKWorAroundAdapter? = null
    /**
     * Dialog selection per tab index, saved on confirm and handed back to the dialog when it is
     * reopened so earlier choices stay checked.
     */
    var positionSelects = HashMap<Int, ArrayList<Int>>()
    /**
     * Built on the first call to showPositionFilterView and reused after that.
     */
    lateinit var positionSortDialog: MultiSortDialog
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_workaround
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Both privacy calls run before any map or location object is created in initDataMap.
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        adapter = ZKWorAroundAdapter(R.layout.adapter_workaround)
        val layoutManager = LinearLayoutManager(this)
        findViewById<CommonRecyclerView>(R.id.recycler).layoutManager = layoutManager
        findViewById<CommonRecyclerView>(R.id.recycler).adapter = adapter
    }

    override fun initDataMap(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate with the saved state before its map is read on the
        // next line.
        binding!!.map.onCreate(savedInstanceState)
        mAMap = binding!!.map.map
        mUiSettings = mAMap!!.uiSettings
        mUiSettings?.isZoomControlsEnabled = false
        //是否开启拖动手势
        mUiSettings?.isScrollGesturesEnabled = false
        //是否开启双指放大缩小手势
        mUiSettings?.isZoomGesturesEnabled = false

        // Starting value, so that address clicks and requests have coordinates even before a real
        // fix arrives.
        location = ZKAMapLocationUtils(applicationContext).getDefaultLocation(null)

        // Must run before initLocation, because the client registers whatever listener is in
        // mAMapLocationListener when it is first created.
        initListener()
        mapObserveForever()
        // When the system location setting is off, no request is started; the default location is
        // used at once, after a toast.
        if (isLocationEnabled) {
            initLocation()
        } else {
            MapUtils.showToastWithErrorInfo(applicationContext, 12)
            doWhenLocationSucess()
        }
    }

    fun initListener() {
        // Stops the client on the first callback, so each startLocation yields one fix. A non-zero
        // errorCode shows a toast and replaces the stored result with the default location, so
        // doWhenLocationSucess still runs. Exceptions are printed and swallowed, so a failure
        // there leaves the list unloaded.
        mAMapLocationListener = AMapLocationListener { amapLocation ->
            if (null != amapLocation) {
                try {
                    stopLocation()
                    //解析定位结果
                    location = amapLocation
                    if (amapLocation.errorCode != 0) {
                        MapUtils.showToastWithErrorInfo(
                                applicationContext,
                                amapLocation.errorCode
                        )
                        location = ZKAMapLocationUtils(applicationContext).getDefaultLocation(
                                null
                        )
                    }

                    doWhenLocationSucess()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // If adapter is still null when this runs, no item click handler is attached.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as ZKWorkAroundItemBean
            ZKJobDetailActivity.startActivity(mActivity, bean.id)
        }

        findViewById<TextView>(R.id.tvScreening).setOnClickListener {
            showPositionFilterView()
        }

        findViewById<LinearLayout>(R.id.layoutAddress).setOnClickListener {
            // Opens the map screen only when a location exists, passing the current one.
            if (location != null) ZKMapWorkActivity.startActivity(mActivity, location!!)
        }

        findViewById<ImageView>(R.id.btnBack).setOnClickListener { finish() }

        // Paging callback: repeats the request with the recycler's currentPage and the current
        // filters.
        findViewById<CommonRecyclerView>(R.id.recycler).setiCommonRecyclerView {
            viewModel?.getMapJob(
                    name, cityId, salary, salaryMin, salaryMax,
                    degree, experienceType, firmIndustryId, firmFinancingType, firmPersonnelType,
                    location?.longitude.toString(),
                    location?.latitude.toString(),
                    firmId, order,
                    findViewById<CommonRecyclerView>(R.id.recycler).currentPage.toString()
            )
        }
    }

    private fun doWhenLocationSucess() {

        // Called after a fix, after a failed fix with the default location, or when location is
        // off. If location is null, Kotlin's toString on a null longitude or latitude sends the
        // text "null" in the request.
        findViewById<ZKFakeBoldTextView>(R.id.tvAddress).text = location?.poiName
        // latitude and longitude are non-null Doubles, so this is true exactly when location is
        // non-null.
        if (location?.latitude != null && location?.longitude != null) {
            moveMapCamera(location?.latitude!!, location?.longitude!!)
        }
        //发送请求
        viewModel?.getMapJob(
                name, cityId, salary, salaryMin, salaryMax,
                degree, experienceType, firmIndustryId, firmFinancingType, firmPersonnelType,
                location?.longitude.toString(),
                location?.latitude.toString(),
                firmId, order,
                findViewById<CommonRecyclerView>(R.id.recycler).currentPage.toString()
        )
    }

    private fun moveMapCamera(latitude: Double, longitude: Double) {
        // Animates to the point at zoom level 14.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 14f)
        mAMap?.animateCamera(cameraUpdate)
    }

    var mAMap: AMap? = null
    var mUiSettings: UiSettings? = null
    var mAMapLocationListener: AMapLocationListener? = null
    var locationClient: AMapLocationClient? = null
    private fun initLocation() {

        // The client is created and configured once; later calls only restart it.
        if (null == locationClient) {
            //初始化client
            locationClient = AMapLocationClient(applicationContext)
            //设置定位参数
            locationClient?.setLocationOption(MapUtils.getDefaultOption())
            // 设置定位监听
            locationClient?.setLocationListener(mAMapLocationListener)
        }

        locationClient?.startLocation()
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        // 停止定位
        locationClient?.stopLocation()
    }

    /**
     * Query fields passed as they are to every getMapJob call. The dialog rebuilds salary, degree
     * and experienceType; the others keep these values.
     */
    var firmPersonnelType = ""
    var name = ""
    var cityId = ""
    var salary = ""
    var salaryMin = ""
    var salaryMax = ""
    var degree = ""
    var experienceType = ""
    var firmIndustryId = ""
    var firmFinancingType = ""
    var longitude = ""
    var latitude = ""
    var firmId = ""
    /**
     * Default sort key sent with each request.
     */
    var order = "distanceAsc"

    private fun showPositionFilterView() {
        if (!this::positionSortDialog.isInitialized) {
            // Confirm callback of the dialog; it receives the chosen tabs and the index map.
            positionSortDialog = MultiSortDialog(
                this@ZKWorkAroundActivity,
                getPositionFilterData()
            ) { tabs, positions: HashMap<Int, ArrayList<Int>> ->
                val list = tabs.filterIsInstance<ZKFilterBean>()
                positionSelects = positions
                // Cleared so that each confirm builds the three fields from scratch instead of
                // adding to earlier picks.
                salary = ""
                degree = ""
                experienceType = ""
                // Counts chosen tabs whose name is not "不限"; that count becomes the button label.
                var count = 0
                if (list.size > 0) {
                    // Each chosen tab appends its tagId and a comma to the field named by its
                    // group tag. For example, salary tabs with tagIds 3 and 5 give "3,5,". Tabs in
                    // groups with other tags are counted but not added to any field.
                    list.forEach { itemOut ->
                        itemOut.tabs!!.forEach { itemIn ->
                            if ("不限" != itemIn.tabName) {
                                count++
                            }
                            when {
                                itemOut.tag == "salary" -> {
                                    salary += (itemIn.tagId.toString() + ",")
                                }
                                itemOut.tag == "degree" -> {
                                    degree += (itemIn.tagId.toString() + ",")
                                }
                                itemOut.tag == "experienceType" -> {
                                    experienceType += (itemIn.tagId.toString() + ",")
                                }
                            }
                        }
                    }
                }
                // Drops the trailing comma, so "3,5," becomes "3,5". Any non-empty value is at
                // least two characters, because each entry ends with a comma.
                if (salary.length > 1) {
                    salary = salary.substring(0, salary.length - 1)
                }
                if (degree.length > 1) {
                    degree = degree.substring(0, degree.length - 1)
                }
                if (experienceType.length > 1) {
                    experienceType = experienceType.substring(0, experienceType.length - 1)
                }

                if (salary.isEmpty()) {
                }
                if (degree.isEmpty()) {
                }

                if (experienceType.isEmpty()) {
                }
                // For example, two non-"不限" tabs give the label "筛选2"; with none the label is
                // "筛选".
                if (count != 0) findViewById<TextView>(R.id.tvScreening).text =
                    "筛选$count" else findViewById<TextView>(R.id.tvScreening).text = "筛选"
                //发送请求
                viewModel?.getMapJob(
                    name, cityId, salary, salaryMin, salaryMax,
                    degree, experienceType, firmIndustryId, firmFinancingType, firmPersonnelType,
                    location?.longitude.toString(),
                    location?.latitude.toString(),
                    firmId, order,
                    findViewById<CommonRecyclerView>(R.id.recycler).currentPage.toString()
                )
            }
            // Title and button texts are set only when the dialog is created.
            positionSortDialog.setTitle("职位筛选")
            positionSortDialog.setLeft("清空")
            positionSortDialog.setRight("查看职位")
        } else {
            // On reopening, restores the selection saved at the last confirm.
            positionSortDialog.setCheckedIndex(positionSelects)
        }
        positionSortDialog.show()
    }

    // 获取职位筛选栏的配置
    private fun getPositionFilterData(): MutableList<ZKFilterBean> {
        val list = mutableListOf<ZKFilterBean>()
        // Returns an empty list when no filter config is available. Otherwise it returns salary,
        // degree and experienceType in that order, tagged so the confirm callback can match them.
        // A null group throws NullPointerException through !!.
        ZKFilterConfigManager.getFilterConfig()?.let {
            // salary
            val salary = it.salary!!.setTag("salary")
            list.add(salary)
            // degree
            val degree = it.degree!!.setTag("degree")
            list.add(degree)
            // experienceType
            val experience = it.experienceType!!.setTag("experienceType")
            list.add(experience)
        }
        return list
    }

    override fun initViewObservable() {
        viewModel?.mapJobListData?.observe(this, Observer { result ->
            parseState(result, {
                // Keeps the latest result's items in the list field as well as showing them.
                list = it.list
                findViewById<CommonRecyclerView>(R.id.recycler).setListData(it.list)
            }, { exception ->
                findViewById<CommonRecyclerView>(R.id.recycler).setAppException(exception)
            })
        })
    }

    /**
     * observeForever is not tied to the activity lifecycle, which is why onDestroy removes this
     * observer. Each picked address updates the label, writes the point into location so later
     * paging and filter requests use it, moves the camera and sends a new request. If location is
     * null, the point is not stored.
     */
    fun mapObserveForever() {
        //注册Observer监听数据变化
        mapInfoObserver = Observer<LiventMapInfoBean> { item ->
            findViewById<ZKFakeBoldTextView>(R.id.tvAddress).text = item.address
            latitude = item.data.latLonPoint.latitude.toString()
            longitude = item.data.latLonPoint.longitude.toString()
            location?.latitude = item.data.latLonPoint.latitude
            location?.longitude = item.data.latLonPoint.longitude
            moveMapCamera(item.data.latLonPoint.latitude, item.data.latLonPoint.longitude)
            //发送请求
            viewModel?.getMapJob(
                name,
                cityId,
                salary,
                salaryMin,
                salaryMax,
                degree,
                experienceType,
                firmIndustryId,
                firmFinancingType,
                firmPersonnelType,
                location?.longitude.toString(),
                location?.latitude.toString(),
                firmId,
                order,
                findViewById<CommonRecyclerView>(R.id.recycler).currentPage.toString()
            )
        }
        LiveEventBus.get(LiventMapInfoBean::class.java).observeForever(mapInfoObserver!!)
    }

    /**
     * Kept so the same instance can be passed to removeObserver in onDestroy.
     */
    private var mapInfoObserver: Observer<LiventMapInfoBean>? = null

    override fun onResume() {
        super.onResume()
        // The MapView must be told about every lifecycle step of the activity.
        binding!!.map.onResume()
    }

    override fun onPause() {
        // The map is paused before super.onPause, and in onDestroy it is torn down before
        // super.onDestroy.
        binding!!.map.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the MapView store its own state in the same bundle that initDataMap later passes to
        // onCreate.
        binding!!.map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        mapInfoObserver?.let { LiveEventBus.get(LiventMapInfoBean::class.java).removeObserver(it) }
        // Stops any running request and then releases the client; it is set to null so
        // initLocation would build a new one.
        stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        binding!!.map.onDestroy()
        super.onDestroy()
    }


    /**
     * On KitKat and later it reads LOCATION_MODE: any exception gives false, and otherwise it is
     * true unless the mode is LOCATION_MODE_OFF. Earlier versions are true when the
     * allowed-providers string is not empty.
     */
    val isLocationEnabled: Boolean
        get() {
            var locationMode = 0
            val locationProviders: String
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    locationMode = Settings.Secure.getInt(
                            contentResolver,
                            Settings.Secure.LOCATION_MODE
                    )
                } catch (e: Exception) {
                    return false
                }
                return locationMode != Settings.Secure.LOCATION_MODE_OFF
            } else {
                locationProviders =
                        Settings.Secure.getString(
                                contentResolver,
                                Settings.Secure.LOCATION_PROVIDERS_ALLOWED
                        )
                return !TextUtils.isEmpty(locationProviders)
            }
        }

    /**
     * Items from the most recent successful response.
     */
    var list: List<ZKWorkAroundItemBean> = ArrayList()
}
