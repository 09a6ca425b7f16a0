/*
 * Shows a map of industrial park distribution using AMap, with one marker per area and a tap on a
 * marker opening that area's park list. initDataMap creates the MapView, hides the zoom buttons,
 * registers the click handlers, animates to a fixed centre and asks the view model for marker
 * data. When schoolListData delivers a success state, the entries are stored in list and each one
 * is drawn as a marker. onMarkerClick then matches the tapped marker's title against that stored
 * list to find the id it passes on. The activity's resume, pause and destroy callbacks are
 * forwarded to the MapView.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.ServiceSettings
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.ZKMapDistBean
import com.dranerio.inisland.recruitment.databinding.ActivityMapdistributionBinding
import com.dranerio.inisland.recruitment.ui.fragment.ZKIndustryFragment
import com.dranerio.inisland.recruitment.ui.viemodel.ZKMapDistributionViewModel

/**
 * 产业园地图分布
 */
class ZKMapDistributionActivity : ZKBaseActivity<ActivityMapdistributionBinding, ZKMapDistributionViewModel>(),
    AMap.OnMarkerClickListener {

    var mAMap: AMap? = null
    var mUiSettings: UiSettings? = null
    var zoomPosition: Float? = 8.2f

    /**
     * Holds the last delivered entries; onMarkerClick resolves a marker's id by matching its title
     * to an entry name here.
     */
    var list: List<ZKMapDistBean>? = ArrayList()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mapdistribution
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Records privacy display and consent for the AMap services SDK before any map service is
        // used.
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, findViewById<FrameLayout>(R.id.fl_title))
        ZKStatusBarUtil.setDarkMode(this)
    }

    override fun initDataMap(savedInstanceState: Bundle?) {
        // The saved state must be forwarded to MapView.onCreate before its map is read on the next
        // line.
        findViewById<MapView>(R.id.map)!!.onCreate(savedInstanceState)
        mAMap = findViewById<MapView>(R.id.map).map
        mUiSettings = mAMap!!.uiSettings
        mUiSettings?.isZoomControlsEnabled = false
        initListener()
        moveMapCamera()

        viewModel?.getIndustrialPark() //获取产业园地图标注信息
    }

    fun initListener() {
        mAMap?.setOnMarkerClickListener(this)
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }
    }

    override fun initViewObservable() {
        viewModel?.let {
            it.schoolListData.observe(this) { resultState ->
                parseState(
                    resultState,
                    {
                        // Stored before drawing, so every marker already has a matching entry when
                        // it can be tapped.
                        list = it
                        it.forEach {
                            drawMarkers(it)
                        }
                    },
                    { e ->
                        Log.e("TAG", "exception: " + e)
                    }
                )
            }
        }
    }

    /**
     * 绘制点标记
     */
    fun drawMarkers(data: ZKMapDistBean) {
        val latlng = LatLng(data.lat, data.lng)
        // The inflated view is never attached; BitmapDescriptorFactory.fromView turns it into a
        // static image used as the marker icon.
        val contentInflate: View = View.inflate(this, R.layout.view_marker, null)
        val tvArea = contentInflate.findViewById<TextView>(R.id.tvArea)
        val tvNumber = contentInflate.findViewById<TextView>(R.id.tvNumber)

        tvArea.text = data.name
        // For example, num 3 gives "3个产业园".
        tvNumber.text = "${data.num}个产业园"
        mAMap?.addMarker(
            MarkerOptions().position(latlng).title(data.name)
                .icon(
                    BitmapDescriptorFactory.fromView(contentInflate)
                ).draggable(false)
        )
    }

    //移动地图到初始位置
    private fun moveMapCamera() {
        mAMap?.animateCamera(
            zoomPosition?.let {
                // Centres on fixed coordinates at the zoom held in zoomPosition, 8.2 unless
                // changed.
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(19.157998, 109.784185),
                    it,
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.map).onDestroy()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Stays empty when no entry name equals the title; with duplicate names, the last matching
        // entry wins.
        var idS = ""
        list?.forEach {
            if (marker?.title == it.name) {
                idS = it.id
            }
        }
        val bundle = Bundle()
        bundle.putString("id", idS)
        HomeSecondActivity.build()
            .setFragment(ZKIndustryFragment::class.java.canonicalName)
            .setTitle("${marker?.title}产业园")
            .setWhiteBackground(true)
            .setWhiteBar(false, true)
            .setBundle(bundle)
            .startActivity(this)
        // Returning true marks the click as handled, so the map's default marker behaviour is
        // skipped.
        return true
    }

    override fun isSupportSwipeBack() = false
}
