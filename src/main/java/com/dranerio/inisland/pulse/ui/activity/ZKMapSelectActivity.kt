/*
 * Lets the user pick an address on an AMap map and hands it to other screens through LiveEventBus.
 * initDataMap prepares the MapView, the list adapter and the pin animator, installs the listeners
 * and starts location. The first location fix, or a default location on error, centres the camera,
 * places a marker and runs a POI search. Each finished camera move reverse-geocodes the map centre
 * and searches POIs within 5000 m of it, and typing in the search box searches by keyword.
 * onPoiSearched refills the shared mList shown by AddressAdapter, and confirming a tapped row
 * posts a LiventMapInfoBean and closes the screen.
 */
package com.dranerio.inisland.pulse.ui.activity

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.android.material.internal.TextWatcherAdapter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKAMapLocationUtils
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.LiventMapInfoBean
import com.dranerio.inisland.pulse.databinding.ActivityMapselectBinding
import com.dranerio.inisland.pulse.ui.adapter.AddressAdapter
import com.dranerio.inisland.pulse.ui.viewmodel.ZKPulseViewModel
import com.dranerio.inisland.pulse.utils.DataConversionUtils

/**
 * Implements PoiSearch.OnPoiSearchListener itself, so every PoiSearch built in doSearchQuery
 * reports back to onPoiSearched on this activity.
 */
class ZKMapSelectActivity : ZKBaseActivity<ActivityMapselectBinding, ZKPulseViewModel>(), PoiSearch.OnPoiSearchListener {

    /**
     * Map controller taken from the MapView in initDataMap; the !! uses elsewhere assume that
     * method has already run.
     */
    var mAMap: AMap? = null

    var mUiSettings: UiSettings? = null

    var mTransAnimator: ObjectAnimator? = null

    var isSearchData:Boolean = true
    /**
     * Zoom used by moveMapCamera. onCameraChangeFinish copies the user's latest zoom here, so
     * recentering keeps it: zoom to 17, tap the location button, and the camera returns at 17
     * rather than 14.
     */
    var zoom: Float = 14f
    var mMarker: Marker? = null
    /**
     * Hidden on every finished camera move and shown again only by refleshSelectByListMark.
     */
    var mSelectByListMarker: Marker? = null
    var mLocationGpsMarker: Marker? = null
    /**
     * Options applied to the client on every startLocation call; built with the library defaults.
     */
    var locationOption = AMapLocationClientOption()

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    /**
     * MapView needs the activity lifecycle forwarded to it: resume, pause and saved state here,
     * onCreate in initDataMap and onDestroy below.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map)?.onResume()
    }

    override fun onPause() {
        findViewById<MapView>(R.id.map)?.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.map)?.onSaveInstanceState(outState)
    }

    /**
     * Stops and destroys the location client and clears the field, so a later initLocation would
     * build a fresh client, then destroys the MapView before the base class tears down.
     */
    override fun onDestroy() {
        stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        findViewById<MapView>(R.id.map)?.onDestroy()
        super.onDestroy()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mapselect
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // The AMap search services require these privacy flags before a GeocodeSearch or PoiSearch
        // is used.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, findViewById<FrameLayout>(R.id.fl_title))
        ZKStatusBarUtil.setDarkMode(this)
    }

    override fun initDataMap(savedInstanceState: Bundle?) {

        // Must get the saved state and run before getMap, so the map can restore itself before it
        // is configured.
        findViewById<MapView>(R.id.map)?.onCreate(savedInstanceState)

        mAMap = findViewById<MapView>(R.id.map).getMap()
        mUiSettings = mAMap!!.getUiSettings();


        if(mUiSettings!=null)
            mUiSettings!!.setZoomControlsEnabled(false)

        if(mUiSettings!=null)
            mUiSettings!!.setMyLocationButtonEnabled(false)
        if(mUiSettings!=null)
            mUiSettings!!.setScaleControlsEnabled(true)
        mAMap!!.isMyLocationEnabled = false // false 表示隐藏定位层并不可触发定位

        //单个Item的Data数据
        mList  = ArrayList<PoiItem>()
        mAddressAdapter= AddressAdapter(this@ZKMapSelectActivity, mList)
        findViewById<RecyclerView>(R.id.recyclerview).setLayoutManager(LinearLayoutManager(this@ZKMapSelectActivity))
        findViewById<RecyclerView>(R.id.recyclerview).setAdapter(mAddressAdapter)

        // Bounces the centre pin up 80 px and back over 800 ms; it plays after each finished
        // camera move to mark the newly picked centre.
        mTransAnimator = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.mIvCenterLocation), "translationY", 0f, -80f, 0f)
        mTransAnimator?.duration = 800
        initListener()
        // initListener must run first, because initLocation hands mAMapLocationListener to the
        // client only when it creates the client; a null listener at that point would never be
        // replaced.
        startLocation()
    }

    fun initListener() {
        mAMapLocationListener = object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                if (location != null) {
                    try {
                        // Stopping on the first callback turns the continuous mode set in
                        // getDefaultOption into one fix per startLocation call.
                        stopLocation()
                        this@ZKMapSelectActivity.location = location
                        // A non-zero errorCode means the fix failed. The failed location is
                        // swapped for the default from ZKAMapLocationUtils before the UI is
                        // updated, while the toast still reports the original code.
                        if (location.errorCode != 0) {
                            val myInfoUtil = ZKAMapLocationUtils(applicationContext)
                            val defaultLocation = myInfoUtil.getDefaultLocation(null)
                            this@ZKMapSelectActivity.location = defaultLocation
                            //定位失败后的默认位置
                            showToastWithErrorInfo(location.getErrorCode())
                        }
                        findViewById<TextView>(R.id.tvCity).setText(this@ZKMapSelectActivity.location?.city)
                        doWhenLocationSucess()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        mAMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }

            // Acts only once a location exists, so camera moves before the first fix do nothing.
            // Each finished move hides the list marker, reverse-geocodes the centre into
            // userSelectPoiItem, bounces the pin and searches with an empty keyword inside 5000 m
            // of the new centre.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                this@ZKMapSelectActivity.location?.let {
                    zoom = cameraPosition.zoom
                    if (mSelectByListMarker!=null)
                        mSelectByListMarker!!.isVisible =false
                    try {
                        getAddressInfoByLatLong(cameraPosition.target.latitude, cameraPosition.target.longitude)
                    } catch (e: AMapException) {
                        e.printStackTrace()
                    }
                    startTransAnimator()
                    try {
                        doSearchQuery(
                            true, "",
                            this@ZKMapSelectActivity.location?.city, LatLonPoint(
                                cameraPosition.target.latitude,
                                cameraPosition.target.longitude
                            ), true
                        )
                    } catch (e: AMapException) {
                        e.printStackTrace()
                    }
                }
            }
        })

        mAMap!!.setOnMapClickListener { latlng ->
            isSearchData = true
        }

        mOnGeocodeSearchListener = object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult, i: Int) {
                // 1000 is the AMap success code; on any other code the previous userSelectPoiItem
                // is kept.
                if (i == 1000) {
                    userSelectPoiItem = DataConversionUtils.changeToPoiItem(result)
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult, i: Int) {

            }
        }


        //Item条目的点击事件
        mAddressAdapter!!.setOnItemClickLisenter(object : AddressAdapter.OnItemClickLisenter{
            // Exceptions here, such as a position no longer inside mList, are caught and printed,
            // so the screen stays open and no dialog is shown.
            override fun onItemClick(position: Int) {
                try {
                    val selectedItem = mList!![position]
                    ZKDialogUtils.twoInputBtnDialog(this@ZKMapSelectActivity, "确定为此地址吗？",
                        "确认当前地址无误，否则会严重影响活动的进行哦！","确认","补充详细地址(选填)", ZKDialogUtils.GravityView.CENTER,
                        object : ZKDialogUtils.SimpleCallback3{
                            override fun onCancelClick(dialog: Dialog) {

                            }
                            override fun onConfirmClick(dialog: Dialog, content: String) {
                                // The item is taken from mList when the row is clicked, so a
                                // search that finishes while the dialog is open does not
                                // change it.
                                var bean = LiventMapInfoBean(content,selectedItem)
                                // Receivers registered for LiventMapInfoBean get the optional
                                // detail text together with the chosen PoiItem; finish then
                                // returns to the previous screen.
                                LiveEventBus.get(LiventMapInfoBean::class.java).post(bean)
                                finish()
                            }

                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })


        //在输入框输入对应数据的时候进行搜索
        findViewById<EditText>(R.id.etMap).addTextChangedListener(object : TextWatcherAdapter(){
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty box searches within 5000 m of the user's location, not the camera
                // centre. Any keyword, for example "咖啡", searches the whole city with no distance
                // bound.
                val keepPosition = s.toString().equals("")
                try {
                    doSearchQuery(true,s.toString(),
                        location?.city,location?.let { LatLonPoint(it.latitude,it.longitude) },keepPosition)
                } catch (e: AMapException) {
                    e.printStackTrace()
                }
            }
        })

        //返回
        findViewById<ImageView>(R.id.btnBack).setOnClickListener{
            finish()
        }

        // Without a location the button starts a new fix; with one it recentres, re-marks and
        // re-searches the known location without asking the client again.
        findViewById<ImageView>(R.id.ivLocation).setOnClickListener{view:View->
            if(location==null) {
                startLocation()
            } else {
                try {
                    doWhenLocationSucess()
                } catch (e: AMapException) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Last fix or its fallback, shared by the camera, text and button handlers; it stays null
     * until the first location callback.
     */
    var location: AMapLocation? = null

    var locationClient: AMapLocationClient? = null
    var mAMapLocationListener: AMapLocationListener? = null

    var refresh:Boolean?=false
    var index:Int?=0
    var userSelectPoiItem: PoiItem? = null
    var mOnGeocodeSearchListener: GeocodeSearch.OnGeocodeSearchListener? = null

    /**
     * 初始化定位
     */
    private fun initLocation() {
        // The client and its listener are created only once; later calls reuse the existing
        // client.
        if (null == locationClient) {
            locationClient = AMapLocationClient(this.applicationContext)
            //设置定位参数
            locationClient!!.setLocationOption(getDefaultOption())
            // 设置定位监听
            locationClient!!.setLocationListener(mAMapLocationListener)
        }
    }

    /**
     * 默认的定位参数
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy) //设置定位模式为高精度模式

        mOption.isGpsFirst = false //设置是否gps优先
        mOption.httpTimeOut = 30000 //设置网络请求超时时间
        mOption.interval = 2000 //设置定位间隔

        mOption.isNeedAddress = true //设置是否返回逆地理地址信息
        mOption.isOnceLocation = false //设置是否单次定位
        mOption.isOnceLocationLatest = false //设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP) //设置网络请求的协议
        mOption.isSensorEnable = false //设置是否使用传感器
        mOption.isWifiScan = true //设置是否开启wifi扫描

        mOption.setMockEnable(true) //设置是否允许模拟位置
        return mOption
    }

    /**
     * 开始定位
     */
    fun startLocation() {
        initLocation()
        // Replaces the options set in initLocation with the locationOption field on every start.
        locationClient!!.setLocationOption(locationOption)
        locationClient!!.startLocation()
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        locationClient?.stopLocation()
    }


    @Throws(AMapException::class)
    private fun doWhenLocationSucess() {
        // Seeds userSelectPoiItem from the fix itself, so a pick exists before any reverse-geocode
        // result arrives.
        isSearchData = false
        userSelectPoiItem = DataConversionUtils.changeToPoiItem(location)
        // Uses the location's address as keyword with scope false, so no distance bound is set.
        // The camera move that follows normally ends in onCameraChangeFinish, whose newer bounded
        // query replaces mQuery, so these results are then ignored in onPoiSearched.
        doSearchQuery(true,location?.address,
            location?.city,location?.let { LatLonPoint(it.latitude,it.longitude) },false)

        location?.let { moveMapCamera(it.latitude, it.longitude) }
        location?.let { refleshLocationMark(it.latitude, it.longitude) }
    }

    /**
     * Starts with a message carrying the raw code, then swaps in a hint for the listed codes: code
     * 12 shows the permission hint, while code 5 falls through and shows "定位错误码：5".
     */
    private fun showToastWithErrorInfo(errorCode: Int) {
        var errorInfo = ""
        errorInfo = "定位错误码：$errorCode"

        when (errorCode) {
            12 ->                             //没有定位权限
                errorInfo = "请在设备的设置中开启app的定位权限。"
            19 -> //定位时所连接的基站过少
                errorInfo = "建议手机插上sim卡，打开WIFI开关"
            18 -> //开启了飞行模式
                errorInfo = "建议手机关闭飞行模式，并打开WIFI开关"
            7 ->
                errorInfo = "请仔细检查key绑定的sha1值与apk签名sha1值是否对应。"
            4 ->
                errorInfo = "请检查设备网络是否通畅，检查通过接口设置的网络访问超时时间，建议采用默认的30秒。"
        }

        ZKToastUtils.showShort(this, errorInfo)
    }

    private fun refleshLocationMark(lat: Double, lng: Double) {
        // The marker is added once and later moved, so repeated fixes never stack markers on the
        // map.
        if (mLocationGpsMarker == null) {
            mLocationGpsMarker = mAMap!!.addMarker(
                MarkerOptions().position(LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.icon_red)))
                    .draggable(true)
            )
        }
        mLocationGpsMarker!!.setPosition(LatLng(lat, lng))
    }

    private fun moveMapCamera(lat: Double, lng: Double) {
        if (mAMap != null) {
            mAMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat, lng), zoom
                )
            )
        }
    }

    /**
     * 根据选择的列表信息位置 刷新其 mSelectByListMarker
     * @param lat Double
     * @param lng Double
     */
    private fun refleshSelectByListMark(lat: Double, lng: Double) {
        // Same lazy create-then-move pattern as refleshLocationMark, and it also makes the marker
        // visible again after onCameraChangeFinish hid it.
        if (mSelectByListMarker == null) {
            mSelectByListMarker = mAMap!!.addMarker(
                MarkerOptions().position(LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.icon_red)))
                    .draggable(true)
            )
        }
        mSelectByListMarker!!.setPosition(LatLng(lat, lng))
        if (!mSelectByListMarker!!.isVisible) {
            mSelectByListMarker!!.isVisible = true
        }
    }


    @Throws(AMapException::class)
    private fun getAddressInfoByLatLong(lat: Double, lng: Double) {
        // A new GeocodeSearch is built per call; its result is delivered to
        // mOnGeocodeSearchListener, which stores it in userSelectPoiItem.
        val mGeocodeSearch = GeocodeSearch(this)
        mGeocodeSearch.getFromLocationAsyn(
            RegeocodeQuery(
                LatLonPoint(
                    lat,
                    lng
                ), 200f,
                GeocodeSearch.AMAP
            )
        )
        mGeocodeSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener)
    }


    private fun startTransAnimator() {
        mTransAnimator?.let {
            // A bounce that is still running is not restarted, so quick successive camera moves do
            // not interrupt it.
            if(!it.isRunning) it.start()
        }
    }

    var mPoiSearch: PoiSearch? = null
    var mQuery: PoiSearch.Query? = null

    @Throws(AMapException::class)
    protected fun doSearchQuery(isReflsh:Boolean, keyWord:String?, city:String?, lpTemp:LatLonPoint?,scope:Boolean) {
        // Category is left empty and the city limits the search; mQuery keeps this newest query
        // for the staleness check in onPoiSearched.
        mQuery = PoiSearch.Query(keyWord, "", city)
        // At most 40 POIs are returned per search.
        mQuery!!.pageSize = 40
        mPoiSearch = PoiSearch(this, mQuery)
        mPoiSearch!!.setOnPoiSearchListener(this)
        // Bounds the search to a 5000 m radius around lpTemp with results sorted by distance;
        // without a point or with scope false it is limited only by keyword and city.
        if (lpTemp != null && scope) {
            mPoiSearch!!.setBound(
                PoiSearch.SearchBound(
                    lpTemp,
                    5000,
                    true
                )
            ) //设置搜索地点为中心点、以及范围
        }
        mPoiSearch!!.searchPOIAsyn()
    }

    var mList: MutableList<PoiItem>? = null
    var mAddressAdapter: AddressAdapter?=null //显示poi搜索出来的地址
    override fun onPoiSearched(result: PoiResult?, i: Int) {
        // Only successful results for the newest query are shown; failures and other codes leave
        // the current list untouched.
        if (i == 1000) {
            if (result != null && result.query != null) {
                // Searches run asynchronously, so a slower, older query can finish after a newer
                // one; comparing with mQuery drops such stale results.
                if (result.query == mQuery) {
                    if (mList != null && mList != null) {
                        mList!!.clear()
                    }
                    Log.i("onPoiSearched", Gson().toJson(result))
                    val poiItemList = result.pois
                    mList?.addAll(poiItemList)

                    if (mAddressAdapter != null) {
                        mAddressAdapter!!.setList(mList)
                        //重置到顶部
                        findViewById<RecyclerView>(R.id.recyclerview)?.smoothScrollToPosition(0)
                    }
                    // An empty result hides the list but keeps its space; otherwise the first row
                    // is selected and the list is shown again.
                    if (mList != null && mList!!.size == 0) {
                        findViewById<RecyclerView>(R.id.recyclerview).setVisibility(View.INVISIBLE)
                    } else {
                        mAddressAdapter?.setSelectPosition(0)
                        findViewById<RecyclerView>(R.id.recyclerview).setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }
    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

    }
}
