/*
 * Lets the user pick a work address on an AMap map. It starts from a location passed in by
 * startActivity or, if there is none, from a fresh location fix, then centres the camera there and
 * lists nearby points of interest. Every finished camera move reverse-geocodes the new centre,
 * bounces the centre pin and re-runs a POI search bounded to 5000 m around it, while typing in the
 * search box runs a keyword search instead. All searches share mQuery and mList, and onPoiSearched
 * only accepts the result of the latest query before refilling the list. Pressing complete posts
 * the POI at index on LiveEventBus and closes the screen.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.dranerio.common.bean.ZKLocationInfo
import com.dranerio.common.utils.ZKLocationInfoUtils
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.LiventMapInfoBean
import com.dranerio.inisland.recruitment.databinding.ActivityMapworkBinding
import com.dranerio.inisland.recruitment.ui.adapter.AddressAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.ZKWorkAroundViewModel
import com.dranerio.inisland.recruitment.utils.DataConversionUtils

/**
 * Implements the POI search callback itself, so each PoiSearch built in doSearchQuery reports back
 * to onPoiSearched on this activity.
 */
class ZKMapWorkActivity : ZKBaseActivity<ActivityMapworkBinding, ZKWorkAroundViewModel>(),PoiSearch.OnPoiSearchListener {

    companion object{
        /**
         * Puts the location into the intent as a Parcelable under the key "location", which
         * initData reads back, and logs the location as JSON.
         */
        fun startActivity(activity: Activity, location: AMapLocation) {
            var intent=Intent(activity,ZKMapWorkActivity::class.java)
            intent.putExtra("location",location)
            Log.i("location",Gson().toJson(location))
            activity.startActivity(intent)
        }
    }
    override fun onResume() {
        super.onResume()
        // The MapView has to be forwarded each lifecycle event; onResume is passed on after the
        // activity's own, while onPause below is passed on before it.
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

    override fun onDestroy() {
        // Stops updates, destroys the client and clears the field, so a later initLocation would
        // build a new client rather than reuse the destroyed one.
        stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        findViewById<MapView>(R.id.map)?.onDestroy()
        super.onDestroy()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mapwork
    }

    /**
     * BR.viewModel is the data-binding variable id used for the view model of this screen.
     */
    public override fun initVariableId(): Int {
        return BR.viewModel
    }

    public override fun initData() {
        // Marks the privacy notice as shown and agreed for the AMap search services before the
        // geocode and POI searches in this class are created.
        ServiceSettings.updatePrivacyShow(this,true,true);
        ServiceSettings.updatePrivacyAgree(this,true);
        //设置状态栏颜色
        ZKStatusBarUtil.setTransparentForWindow(this);
        //设置需要填充的view
        ZKStatusBarUtil.setPaddingTop(this,findViewById(R.id.fl_title));
        //设置状态栏字体亮色
        ZKStatusBarUtil.setDarkMode(this);
        // Stays null when the activity was started without the extra; initDataMap then falls back
        // to startLocation.
        location= intent.getParcelableExtra("location");
    }

    var isSearchData: Boolean = true

    override fun initDataMap(savedInstanceState: Bundle?) {
        //获取地图控件引用
        val map: MapView? = findViewById(R.id.map)
        // The MapView gets onCreate with the saved state before its map object is read on the next
        // line.
        map?.onCreate(savedInstanceState)
        mAMap = findViewById<MapView>(R.id.map).map;
        mUiSettings = mAMap!!.uiSettings;
        if (mUiSettings != null) {
            mUiSettings!!.isZoomControlsEnabled = false;//设置地图默认的缩放按钮是否显示
        }
        if(mUiSettings!=null){
            mUiSettings!!.isMyLocationButtonEnabled = false; //设置默认定位按钮是否显示
        }
        if(mUiSettings!=null){
            mUiSettings!!.isScaleControlsEnabled = true;//控制比例尺控件是否显示
        }

        // The built-in location layer stays off; the current position is shown by the red marker
        // from refleshLocationMark instead.
        mAMap!!.isMyLocationEnabled = false; // 隐藏定位层

        //创建定位数据集合
        mList = ArrayList();
        //绑定数据适配器
        mAddressAdapter = AddressAdapter(this, mList as ArrayList<PoiItem>);
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this);
        findViewById<RecyclerView>(R.id.recyclerview).adapter = mAddressAdapter;

        //初始化中心标记移动动画
        mTransAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.mIvCenterLocation), "translationY", 0f, -80f, 0f);
        // Each run of startTransAnimator lifts the centre pin 80 pixels and drops it back, over
        // 800 ms in total.
        if(mTransAnimator!=null){
            mTransAnimator!!.setDuration(800)
        }

        initListener();

        // With a location passed in, no fix is requested and the map goes straight to that
        // position.
        if(location==null){
            startLocation();
        }else{
            findViewById<TextView>(R.id.tvCity).text = location?.city;
            doWhenLocationSucess()
        }
    }

    /**
     * Wires every callback, so it must run after mAMap and mAddressAdapter are set in initDataMap;
     * mAMap is dereferenced with !! here.
     */
    fun initListener(){

        //定位监听回调
        mAMapLocationListener= AMapLocationListener { location ->
            if (location != null) {
                // The first callback stops the client, so although the options ask for continuous
                // updates, each startLocation leads to one handled fix.
                try {
                    //关闭定位
                    stopLocation();
                    this.location=location;
                    //定位失败时使用已保存的位置信息
                    if (location.getErrorCode() != 0) {
                        showToastWithErrorInfo(location.getErrorCode());
                        this.location?.city =zkLocationInfo.city;
                        this.location?.latitude = zkLocationInfo.latitude;
                        this.location?.longitude = zkLocationInfo.longitude;
                    }
                    findViewById<TextView>(R.id.tvCity).text = this.location?.city;
                    doWhenLocationSucess()
                }catch (e : Exception ){
                    e.printStackTrace()
                }
            }
        };

        //地图旋转改变监听器
        mAMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }
            // Runs after every camera move, including the one doWhenLocationSucess triggers, and
            // does nothing until a location exists.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                if(location!=null){
                    // Stores the user's zoom so that later moveMapCamera calls keep it instead of
                    // going back to 14.
                    zoom=cameraPosition.zoom
                    if (mSelectByListMarker != null) {
                        mSelectByListMarker?.isVisible = false;
                    }

                    try{
                        // Reverse-geocodes the new centre; the answer reaches userSelectPoiItem
                        // through mOnGeocodeSearchListener.
                        getAddressInfoByLatLong(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    }catch (e : AMapException){
                        e.printStackTrace()
                    }

                    startTransAnimator();
                    try{
                        // With an empty keyword and scope true, the POIs within 5000 m of the new
                        // centre, in the location's city, replace the list.
                        doSearchQuery(true,"", location?.city,LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude),true)
                    }catch (e : AMapException){
                        e.printStackTrace()
                    }
                }
            }
        });

        //地图点击事件监听器
        mAMap!!.setOnMapClickListener { latLng -> isSearchData=true

        }

        //地址解析器
        mOnGeocodeSearchListener = object : GeocodeSearch.OnGeocodeSearchListener {
            //根据经纬度查询地址
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, rCode: Int) {
                // A failed reverse geocode leaves the previous userSelectPoiItem in place.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    userSelectPoiItem = DataConversionUtils.changeToPoiItem(regeocodeResult);//查询回来
                }
            }

            //通过关键词查询地址
            override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {

            }
        }

        mAddressAdapter?.setOnItemClickLisenter(object : AddressAdapter.OnItemClickLisenter{
            override fun onItemClick(position: Int) {
                try {
                    // Remembers the tapped row for tvComplete and centres the map on it, which in
                    // turn fires onCameraChangeFinish and a new nearby search around that point.
                    index=position

                    mList?.get(position)?.latLonPoint?.latitude?.let { latitude ->
                        mList?.get(position)?.latLonPoint?.longitude?.let { longitude ->
                            moveMapCamera(latitude, longitude)
                        }
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }


            }

        })

        findViewById<EditText>(R.id.etMap).addTextChangedListener(object : TextWatcherAdapter(){
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                /* 不传地址的时候按照当前地区搜索*/
                var isAroundData = true
                // Example: an empty box gives isAroundData true, so the search is bounded to 5000
                // m around location; typing "park" gives false, so the keyword is searched across
                // the city without a bound.
                if (s.toString() == "") {
                    isAroundData = true
                } else {
                    isAroundData = false
                }

                try{
                    // Without a location the centre is null, so the search is unbounded even when
                    // the box is empty.
                    doSearchQuery(true,s.toString(),location?.city,if(location!=null){
                        LatLonPoint(location!!.latitude,location!!.longitude)
                    }else{
                        null
                    },isAroundData)
                }catch (e : AMapException){
                    e.printStackTrace()
                }
            }
        })

        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }

        // Without a location this requests a fresh fix; otherwise it re-centres on the stored
        // location and repeats the address search.
        findViewById<ImageView>(R.id.ivLocation).setOnClickListener {
            if(location==null){
                startLocation()
            }else{
                try{
                    doWhenLocationSucess()
                }catch (e : AMapException){
                    e.printStackTrace()
                }

            }
        }

        findViewById<TextView>(R.id.tvLocation).setOnClickListener {
            if(location==null){
                startLocation()
            }else{
                try{
                    doWhenLocationSucess()
                }catch (e : AMapException){
                    e.printStackTrace()
                }
            }
        }

        findViewById<TextView>(R.id.tvComplete).setOnClickListener {
            // An empty result list closes the screen without posting anything.
            if (mList != null && mList?.size == 0) {
                finish()
                return@setOnClickListener
            }else
            {
                // index starts at 0, is set by row taps and goes back to 0 after each successful
                // search; if mList is null, the post carries null.
                var recommendPoiItem= index?.let { mList?.get(it) };
                LiveEventBus.get(LiventMapInfoBean::class.java).post(recommendPoiItem?.let { LiventMapInfoBean(it.title, it) })
            }
            finish()
        }
    }











    /**********设置AMap地图相关属性、地图手势监听 end***************/


    /********设置定位相关属性、实现定位回调*****start************/

    /**
     * 初始化定位
     */
    var locationClient: AMapLocationClient? = null;//定位发起端

    /**
     * Creates the client only once; later calls reuse it, so the default options and the listener
     * are applied only when it is created.
     */
    private fun initLocation() {
        //初始化client
        if (locationClient == null) {
            locationClient = AMapLocationClient(applicationContext);
            //设置定位参数
            if (locationClient != null) {
                locationClient?.setLocationOption(getDefaultOption());
            }
            // 设置定位监听
            locationClient?.setLocationListener(mAMapLocationListener);
        }
    }

    /**
     * 默认的定位参数
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        // High-accuracy continuous mode with a 2 s interval and a 30 s network timeout, returning
        // address data and accepting mock locations.
        var mOption = AMapLocationClientOption()
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy; //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.isGpsFirst = false;//可选，设置是否gps优先
        mOption.httpTimeOut = 30000;//可选，设置网络请求超时时间
        mOption.interval = 2000;//可选，设置定位间隔
        mOption.isNeedAddress = true;//可选，设置是否返回逆地理地址信息
        mOption.isOnceLocation = false;//可选，设置是否单次定位
        mOption.isOnceLocationLatest = false;//可选，设置是否等待wifi刷新
        // Called on the class rather than on mOption, so this protocol setting is not part of the
        // returned option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); //可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.isWifiScan = true; //可选，设置是否开启wifi扫描
        mOption.isMockEnable = true; //可选，设置是否允许模拟位置
        return mOption;
    }

    var locationOption: AMapLocationClientOption=AMapLocationClientOption();
    /**
     * initLocation has to run first, because the client is dereferenced with !! below.
     */
    fun startLocation(){
        initLocation()
        // 设置定位参数
        locationClient!!.setLocationOption(locationOption);
        // 启动定位
        locationClient!!.startLocation();
    }

    //关闭定位
    private fun stopLocation() {
        // Does nothing when no client has been created yet.
        locationClient?.stopLocation();
    }

    /**
     * 在定位成功后调用
     *
     * @throws AMapException
     */
    @Throws(AMapException::class)
    private fun doWhenLocationSucess() {
        // Turns the current location into userSelectPoiItem and searches its address as a keyword
        // across its city (scope false, so unbounded). It then animates the camera there and moves
        // the red marker; that camera move leads to onCameraChangeFinish, which follows with a
        // 5000 m nearby search.
        isSearchData = false


        /* 使用定位得到的数据去请求周边地址 */
        userSelectPoiItem = DataConversionUtils.changeToPoiItem(location)//查询回来
        // 执行关键字搜索
        doSearchQuery(true, location?.address, location?.city, location?.latitude?.let { latitude ->
            location?.longitude?.let { longitude -> LatLonPoint(latitude, longitude) }
        }, false)
        //地图上绘制当前定位位置
        location?.latitude?.let { latitude ->
            location?.longitude?.let { longitude -> moveMapCamera(latitude, longitude) }
        }
        //绘制定位红点
        location?.latitude?.let { latitude ->
            location?.longitude?.let { longitude -> refleshLocationMark(latitude, longitude) }
        }
    }

    /**
     * 定位失败后调用
     *
     * @param error
     */
    private fun showToastWithErrorInfo(error: Int){
        // Each listed error code maps to a fixed hint text; any other code is shown as the raw
        // number after a prefix.
        var state=""
        when (error) {
            4 -> state= "请检查设备网络是否通畅，检查通过接口设置的网络访问超时时间，建议采用默认的30秒。"
            7 -> state= "请仔细检查key绑定的sha1值与apk签名sha1值是否对应。"
            12 -> state= "请在设备的设置中开启app的定位权限。"
            18 -> state= "建议手机关闭飞行模式，并打开WIFI开关"
            19 -> state= "建议手机插上sim卡，打开WIFI开关"
            else -> state="定位错误码："+error;
        }
        ZKToastUtils.showShort(this,state)
    }

    var mAMap: AMap? = null;
    var mUiSettings: UiSettings? = null;//定义一个UiSettings对象
    var mAMapLocationListener: AMapLocationListener?=null;//定位回调类

    var refresh: Boolean? = false
    var mAddressAdapter:AddressAdapter?=null

    var mMarker: Marker? = null

    /**
     * 刷新gps定位红点
     */
    var mLocationGpsMarker: Marker? = null
    /**
     * Adds the draggable red marker on the first call only; every call then moves that single
     * marker to the given point.
     */
    private fun refleshLocationMark(latutide: Double, longitude: Double) {
        if (mLocationGpsMarker == null) {          //创建gps定位标记
            mLocationGpsMarker = mAMap!!.addMarker(MarkerOptions().position(LatLng(latutide, longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.resources, R.drawable.icon_red))).draggable(true))
        }
        mLocationGpsMarker!!.position = LatLng(latutide, longitude) //更新gps定位标记
    }

    /**
     * Zoom used by moveMapCamera, starting at 14 and replaced by the camera's zoom after each
     * move.
     */
    var zoom = 14f

    /***
     * 移动当前checkMarker到屏幕中心
     *
     * @param latutide 纬度
     * @param longitude 经度
     */
    private fun moveMapCamera(latutide: Double, longitude: Double) {
        // Animates rather than jumps, keeps the current zoom field and does nothing before the map
        // exists.
        if(mAMap!=null){
            mAMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latutide, longitude), zoom))
        }
    }

    /**
     * 列表选中地址更新地图Marker
     *
     * @param latutide
     * @param longitude
     */
    var mSelectByListMarker: Marker? = null
    /**
     * Row that tvComplete posts; it starts at 0.
     */
    var index: Int?=0;
    /**
     * Creates the list-selection marker once, then moves it and shows it again after
     * onCameraChangeFinish has hidden it.
     */
    private fun refleshSelectByListMark(latutide: Double, longitude: Double) {
        if (mSelectByListMarker == null) {
            //创建列表选中标记
            mSelectByListMarker = mAMap!!.addMarker(MarkerOptions().position(LatLng(latutide, longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.resources, R.drawable.icon_red))).draggable(true))
        }
        mSelectByListMarker!!.position= LatLng(latutide, longitude)
        if (!mSelectByListMarker!!.isVisible) {
            mSelectByListMarker!!.isVisible= true
        }
    }

    /**
     * 查询记录
     */
    var mQuery: PoiSearch.Query?=null
    /**
     * 重新搜索记录
     */
    var mPoiSearch: PoiSearch?=null
    /**
     * 展示数据
     */
    var mList: MutableList<PoiItem>?=null

    /************地图数据选择******************end**********/



//    我的位置

    var location: AMapLocation?=null

    /**
     * Read when the activity object is built, and used as the fallback position when a location
     * fix fails.
     */
    var zkLocationInfo: ZKLocationInfo =ZKLocationInfoUtils.getLocationInfo()

    /*********中心点旋转动画********************************/
    var mTransAnimator: ObjectAnimator?=null

    /**
     * 根据经纬度获取地址
     * @param latitude
     * @param longitude
     */
    @Throws(AMapException::class)
    private fun getAddressInfoByLatLong(latitude: Double, longitude: Double) {
        // Builds a new GeocodeSearch on each call; the query carries a 200 m radius and the AMAP
        // coordinate type, and the result arrives later in onRegeocodeSearched.
        val geocodeSearch = GeocodeSearch(this)
        val query = RegeocodeQuery(LatLonPoint(latitude, longitude), 200f, GeocodeSearch.AMAP)
        geocodeSearch.getFromLocationAsyn(query)
        geocodeSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener)
    }

    /* 地址解析器 */
    var mOnGeocodeSearchListener: GeocodeSearch.OnGeocodeSearchListener? = null

    /**
     * 以下所有操作是关于地图相关，
     * 与选择地址列表操作无关
     *
     */

    /**
     * 用户选中Poiltem
     */
    var userSelectPoiItem: PoiItem? = null // 用户选中的Poiltem

    /**
     * 开始进行poi搜索
     *
     * keyWord: 关键字[搜索框内文本]
     * city :  当前定位到的城市
     * lpTemp ： 搜索中心点的经纬度
     * scope : 是否限定在lpTemp周围5000米内搜索
     */
    @Throws(AMapException::class)
    protected fun doSearchQuery(isReflsh: Boolean, keyWord: String?, city: String?, lpTemp: LatLonPoint?, scope: Boolean) {
        // Each call replaces mQuery, and onPoiSearched compares results against it, so answers to
        // superseded searches are dropped.
        mQuery = PoiSearch.Query(keyWord, "", city)
        // No page number is set, so one page of up to 40 items comes back per search.
        mQuery?.setPageSize(40);// 设置每页最多返回多少条poiitem
        // 搜索poi的结果
        mPoiSearch = PoiSearch(this, mQuery);
        mPoiSearch?.setOnPoiSearchListener(this);
        // A bound is set only when there is a centre and scope is true; the third argument asks
        // for results sorted by distance.
        if (lpTemp != null && scope) {
            mPoiSearch?.bound =  PoiSearch.SearchBound(lpTemp, 5000, true)//
            // 设置搜索区域为以lp点为圆心，其周围5000米范围
        }
        mPoiSearch?.searchPOIAsyn();// 异步搜索
    }

    /**
     * 搜索回来
     * @param result
     * @param rCode
     */
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // Example: typing "ab" quickly fires two searches; if the "a" result arrives after mQuery
        // already holds the "ab" query, the equality check below drops it.
        if (rCode == com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS) {// 如果搜索成功
            if (result != null && result.query != null) {// 且搜索条件不为空
                if (result.query == mQuery) {// 是否是同一条
                    if (mList != null && mList != null) {
                        mList?.clear()
                    }

                    Log.i("onPoiSearched",Gson().toJson(result))
                    var poiItems = result.pois
                    // The list is cleared and refilled in place, then handed to the adapter again
                    // before scrolling back to the top.
                    mList?.addAll(poiItems)

                    /* 更新列表 */
                    if(mAddressAdapter!=null){
                        mAddressAdapter?.setList(mList as ArrayList<PoiItem>?)
                        findViewById<RecyclerView>(R.id.recyclerview)?.smoothScrollToPosition(0)
                    }


                    // An empty result swaps the list for layoutOut; otherwise the first row is
                    // preselected and index is reset to 0 to match.
                    if (mList?.size == 0) {
                        findViewById<RecyclerView>(R.id.recyclerview).visibility= View.INVISIBLE
                        findViewById<LinearLayout>(R.id.layoutOut).visibility= View.VISIBLE
                    } else {
                        /* 默认选中第一条 */
                        mAddressAdapter?.setSelectPosition(0)
                        index = 0
                        findViewById<LinearLayout>(R.id.layoutOut).visibility= View.GONE
                        findViewById<RecyclerView>(R.id.recyclerview).visibility= View.VISIBLE
                    }

                }
            }
        }
    }

    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {

    }

    //动画执行
    private fun startTransAnimator() {
        if(mTransAnimator!=null){
            // A bounce that is still running is not restarted, so rapid camera stops do not cut it
            // short.
            if( !mTransAnimator!!.isRunning){
                mTransAnimator?.start();
            }
        }

    }
    /**
     * Returns false to the base class hook for swipe-back on this screen.
     */
    override fun isSupportSwipeBack(): Boolean {
        return false;
    }


}
