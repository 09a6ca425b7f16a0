/*
 * Shows one job post with its company, recruiter and map location, and lets the user publish,
 * edit, republish or close it. The activity's intent bundle picks the mode. Type "0" or "1"
 * previews a FirmJobPost passed in that bundle. Any other type loads the post by id through the
 * view model and uses status to label the bottom button. initData reads the bundle and wires the
 * clicks, setPostData turns a click into one view-model call, and the observers in
 * initViewObservable handle each result by broadcasting on LiveEventBus, showing a toast and
 * finishing the activity. The MapView is created in setMap and follows the fragment lifecycle only
 * while mAMap is set.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.ServiceSettings
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.FirmJobPost
import com.dranerio.common.ext.parseState
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.util.getDp
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.FragmentPostDetailBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKPostDetailViewModel

class ZKPostDetailFragment :
    ZKBaseFragment<FragmentPostDetailBinding, ZKPostDetailViewModel>() {
    /**
     * Map handle taken from the MapView. It is null until setMap runs and again after
     * onDestroyView, and the lifecycle overrides check it before touching the view.
     */
    var mAMap: AMap? = null
    var mUiSettings: UiSettings? = null
    /**
     * Captured in initContentView so that setMap can later pass it to MapView.onCreate.
     */
    var savedState: Bundle? = null
    /**
     * These are read from the bundle with toString(), so a missing key becomes the text "null"
     * rather than null. A missing type therefore falls into the load-by-id path.
     */
    var id: String = ""
    var status: String = ""
    var type: String = ""
    /**
     * Only setData fills this, and it is passed to the company detail screen. It stays empty until
     * setData runs with a non-null post.
     */
    var companyId: String = ""
    /**
     * Kept in a field so that onDestroyView can remove the same instance that observeForever
     * registered.
     */
    private val finishObserver = Observer<String> { activity?.finish() }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        savedState = savedInstanceState
        return R.layout.fragment_post_detail
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // The map is set up first. setMap calls requireView, so the fragment's view must already
        // exist.
        setMap()
        id = activity?.intent?.getBundleExtra("BUNDLE")?.getString("id").toString()
        status = activity?.intent?.getBundleExtra("BUNDLE")?.getString("status").toString()
        type = activity?.intent?.getBundleExtra("BUNDLE")?.getString("type").toString()
        // The right-hand title button belongs to the activity layout, not this fragment, and may
        // be absent, so it is styled null-safely.
        val rightText = activity?.findViewById<TextView>(R.id.text_right)
        rightText?.let {
            it.setTextColor(Color.parseColor("#333333"))
            it.setBackgroundResource(R.drawable.issue_bt_bg)
            it.setPadding(
                getDp(14), getDp(3), getDp(14),
                getDp(3)
            )
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }
        var postText = "发布该职位"
        // Preview mode: the post comes whole from the bundle, so nothing is requested and no
        // loading view is shown. If the bundle lacks the post, the fields stay as laid out.
        if (type == "0" || type == "1") {
            dataBean =
                activity?.intent?.getBundleExtra("BUNDLE")?.getParcelable<FirmJobPost>("firmJobPost")
            dataBean?.let {
                setData(it)
            }
            requireView().findViewById<TextView>(R.id.tvTalkChat).text = "发布该职位"
        } else {
            // Status sets the label and what is visible. "0" offers publish. "1" is an open post
            // that can only be closed, so the edit button is hidden and the button is restyled.
            // "2" offers republish. Any other value leaves the label empty, and "-1" also hides
            // the whole chat bar.
            if (status == "0") {
                postText = "发布该职位"
            } else if (status == "1") {
                rightText?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvTalkChat)
                    .setBackgroundResource(R.drawable.bg_f4f5fa_radius_20)
                requireView().findViewById<TextView>(R.id.tvTalkChat).setTextColor(Color.parseColor("#4D6BC2"))
                postText = "关闭职位"
            } else if (status == "2") {
                postText = "再次发布该职位"
            } else {
                if (status == "-1") {
                    requireView().findViewById<LinearLayout>(R.id.layoutChat).visibility = View.GONE
                }
                postText = ""
            }
            requireView().findViewById<TextView>(R.id.tvTalkChat).text = postText
            // The loading view stays until jobDetailData delivers a result. Success swaps in the
            // content, and failure shows an error view with a retry.
            showLoadingView()
            viewModel?.getJobDetail(id)
        }

        // The click is wired in every mode. setPostData decides from type and status what it does.
        requireView().findViewById<TextView>(R.id.tvTalkChat).setOnClickListener {
            setPostData()
        }
        // companyId is the logged-in user's firm id set in setData, so a tap before any post is
        // shown passes an empty id.
        requireView().findViewById<ConstraintLayout>(R.id.ctlCompanyInfo).setOnClickListener {
            ARouter.getInstance().build("/Recruitment/ZKCompanyDetailActivity")
                .withString("companyId", companyId).navigation(activity)
        }
    }

    fun setMap() {
        // Privacy consent is given to the AMap services before the MapView is created, as the AMap
        // SDK requires before its map is used.
        ServiceSettings.updatePrivacyShow(mActivity, true, true)
        ServiceSettings.updatePrivacyAgree(mActivity, true)
        requireView().findViewById<MapView>(R.id.mapView)?.onCreate(savedState)
        mAMap = requireView().findViewById<MapView>(R.id.mapView).map
        mUiSettings = mAMap!!.uiSettings
        // The map is a fixed, non-interactive preview. It has no zoom buttons, no location button
        // or layer, and no scroll or zoom gestures, but the scale bar stays.
        mUiSettings?.isZoomControlsEnabled = false
        mUiSettings?.isMyLocationButtonEnabled = false
        mUiSettings?.isScaleControlsEnabled = true
        mAMap!!.isMyLocationEnabled = false
        mUiSettings?.setScrollGesturesEnabled(false)
        mUiSettings?.setZoomGesturesEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the host's lifecycle callbacks forwarded to it. The mAMap check skips this
        // once the map has been torn down.
        if (mAMap != null) view?.findViewById<MapView>(R.id.mapView)?.onResume()
    }

    override fun onPause() {
        // The map is paused before super.onPause, while the fragment is still fully in place.
        if (mAMap != null) view?.findViewById<MapView>(R.id.mapView)?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Removing the forever observer here stops a destroyed view from still finishing the
        // activity on later "finish" events.
        LiveEventBus.get<String>("finish", String::class.java).removeObserver(finishObserver)
        // The map is destroyed before super.onDestroyView, while view is still reachable. Clearing
        // mAMap then makes onResume and onPause skip the map.
        if (mAMap != null) view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        mAMap = null
        super.onDestroyView()
    }

    override fun onRightClick() {
        // In preview mode the right button just closes this screen.
        if (type == "0" || type == "1") {
            activity?.finish()
            return
        }
        // Otherwise it opens the post editor preloaded with the shown post and tagged with type
        // "0". The cast needs dataBean to be a Parcelable FirmJobPost, and a null dataBean is put
        // as null.
        val bundle = Bundle()
        val parcelable = dataBean as Parcelable?
        bundle.putParcelable("firmJobPost", parcelable)
        bundle.putString("type", "0")
        HomeSecondActivity.build()
            .setFragment("com.dranerio.inisland.recruitment.ui.fragment.ZKOpenPosttionsFragment")
            .setTitle("发布职位")
            .setRightText("预览").setWhiteBackground(true).setBundle(bundle).setWhiteBar(false, false)
            .startActivity(activity)
    }


    override fun initViewObservable() {
        viewModel?.run {
            // On success the views are filled from firmJobPost (skipped if it is null) and the
            // content is revealed. On failure an error view appears whose retry repeats the
            // request for the same id.
            jobDetailData.observe(this@ZKPostDetailFragment) { resultState ->
                parseState(resultState, {
                    it.firmJobPost?.let { it1 -> setData(it1) }
                    showContentView()
                }, {
                    showErrorView {
                        viewModel?.getJobDetail(id)
                    }
                    dismissDialog()
                    it.printStackTrace()
                })

            }
            // On a successful republish, the position management screen opens at index 0, a "post"
            // event tells listeners to refresh, and this activity closes. On failure only the
            // message is shown, so the user can tap again.
            againPostData.observe(this@ZKPostDetailFragment) { resultState ->
                parseState(resultState, {
                    val bundle = Bundle()
                    bundle.putInt("index", 0)
                    HomeSecondActivity.build()
                        .setFragment("com.dranerio.inisland.mine.ui.fragment.ZKPositionManageFragment")
                        .setWhiteBar(false, false)
                        .setTitle("职位管理")
                        .setBundle(bundle)
                        .startActivity(context)
                    LiveEventBus.get<String>("post").post("刷新界面")
                    ZKToastUtils.showShort(context, "发布成功")
                    activity?.finish()
                }, {
                    dismissDialog()
                    ZKToastUtils.showShort(context, it.errorMsg)
                    it.printStackTrace()
                })
            }

            // A successful close broadcasts the refresh and finishes, returning to the previous
            // screen instead of opening the management list.
            shutDownPostData.observe(this@ZKPostDetailFragment) { resultState ->
                parseState(resultState, {
                    LiveEventBus.get<String>("post").post("刷新界面")
                    ZKToastUtils.showShort(context, "关闭成功")
                    activity?.finish()
                }, {
                    dismissDialog()
                    ZKToastUtils.showShort(context, it.errorMsg)
                    it.printStackTrace()
                })
            }

            creatPostListData.observe(this@ZKPostDetailFragment) { resultState ->
                parseState(resultState, {
                    // Creating also broadcasts "finish" so that other screens listening on that
                    // key close. This fragment's own finishObserver listens on it too.
                    LiveEventBus.get<String>("finish").post("关闭界面")
                    LiveEventBus.get<String>("post").post("刷新界面")
                    val bundle = Bundle()
                    bundle.putInt("index", 0)
                    HomeSecondActivity.build()
                        .setFragment("com.dranerio.inisland.mine.ui.fragment.ZKPositionManageFragment")
                        .setWhiteBar(false, false)
                        .setTitle("职位管理")
                        .setBundle(bundle)
                        .startActivity(context)
                    ZKToastUtils.showShort(context, "发布成功")
                    activity?.finish()
                }, {
                    ZKToastUtils.showShort(context, it.errorMsg)
                    dismissDialog()
                    it.printStackTrace()
                })

            }
        }

        // This observer is forever and stays registered until this fragment's view is
        // destroyed.
        LiveEventBus.get<String>("finish", String::class.java).observeForever(finishObserver)

    }

    /**
     * Turns a bottom-button tap into one request. Type "0" saves edits to the existing post by
     * dataBean.id with a trailing "0". Type "1" creates a new post with "1". Otherwise status "0"
     * or "2" republishes by id, "1" closes the post, and any other status does nothing. For types
     * "0" and "1", dataBean and every field passed must be non-null, or the !! throws a
     * NullPointerException.
     */
    fun setPostData() {
        if (type == "0") {
            viewModel?.editPost(
                dataBean?.id.toString(), dataBean?.name!!, dataBean?.jobPostId!!,
                dataBean?.jobPostTypeId!!, dataBean?.experienceType!!, dataBean?.degree!!,
                dataBean?.salaryMin!!, dataBean?.salaryMax!!,
                dataBean?.salaryMonth!!,
                dataBean?.desc!!,
                dataBean?.cityId!!, "0"
            )
        } else if (type == "1") {
            viewModel?.creatPost(
                dataBean?.name!!, dataBean?.jobPostId!!,
                dataBean?.jobPostTypeId!!, dataBean?.experienceType!!, dataBean?.degree!!,
                dataBean?.salaryMin!!, dataBean?.salaryMax!!,
                dataBean?.salaryMonth!!,
                dataBean?.desc!!,
                dataBean?.cityId!!, "1"
            )
        } else {
            if (status == "0" || status == "2") {
                viewModel?.creatAgainPost(id)
            } else if (status == "1") {
                viewModel?.shutDownPost(id)
            }
        }
    }

    /**
     * The post currently on screen. It is set from the bundle in preview mode or from the detail
     * response, and setPostData and onRightClick read it.
     */
    var dataBean: FirmJobPost? = null

    /**
     * Writes the post into the views. When the post has no creator, the recruiter section falls
     * back to the logged-in user's stored info, and when it has no firm, the company section falls
     * back to the stored firm info. A null post only clears dataBean and leaves the views
     * untouched.
     */
    fun setData(jobDetail: FirmJobPost?) {
        Log.i("setData", Gson().toJson(jobDetail))
        dataBean = jobDetail
        dataBean?.let {
            // Taken from the user's info, not from the post's firm, so the company link targets
            // the logged-in firm. A missing user yields the text "null".
            companyId = ZKCommInfoUtil.getUserInfo()?.firmId.toString()
            requireView().findViewById<TextView>(R.id.tvJobName).text = dataBean?.name
            requireView().findViewById<TextView>(R.id.tvJobSalary).text = dataBean?.salary
            requireView().findViewById<TextView>(R.id.tvCity).text = dataBean?.cityName
            requireView().findViewById<TextView>(R.id.tvEducation).text = dataBean?.degreeZh
            requireView().findViewById<TextView>(R.id.tvExperience).text =
                dataBean?.experienceTypeZh
            requireView().findViewById<TextView>(R.id.tvPostDesc).text = dataBean?.desc
            val creator = dataBean?.creator
            creator?.let {
                ZKImageLoaderUtil.getInstance().loadRound(
                    creator.avatar?.toString(),
                    context, requireView().findViewById<ImageView>(R.id.ivHRAvatar)
                )
                requireView().findViewById<TextView>(R.id.tvHRName).text = creator?.name
                // Concatenating nullable values prints "null" for a missing part. For example,
                // firm name X with no job gives "X·null".
                requireView().findViewById<TextView>(R.id.tvHRPost).text =
                    creator?.firmName + "·" + creator?.firmJob

            } ?: run {
                val it = ZKCommInfoUtil.getUserInfo()
                ZKImageLoaderUtil.getInstance().loadRound(
                    it?.avatar?.toString(),
                    context, requireView().findViewById<ImageView>(R.id.ivHRAvatar)
                )
                requireView().findViewById<TextView>(R.id.tvHRName).text = it?.name
                requireView().findViewById<TextView>(R.id.tvHRPost).text =
                    it?.firm + "·" + it?.jobPost
            }
            val firm = dataBean?.firm
            firm?.let {
                requireView().findViewById<TextView>(R.id.tvCompanyName).text = firm.name
                requireView().findViewById<TextView>(R.id.tvCompanyInfo).text =
                    firm.industryName + "   " + firm.financingTypeZh + "    " + firm.personnelTypeZh
                requireView().findViewById<TextView>(R.id.tvCompanyDesc).text = firm.introduce
                ZKImageLoaderUtil.getInstance().loadRound(
                    it.logo?.toString(),
                    context, requireView().findViewById<ImageView>(R.id.ivCompanyLogo)
                )
                requireView().findViewById<TextView>(R.id.tvAddress).text = firm.address
                if (firm.longitude != null && firm.longitude != "" && firm.latitude != null && firm.latitude != "") {
                    moveMapCamera(
                        firm.latitude!!.toDouble(),
                        firm.longitude!!.toDouble()
                    )
                }
            } ?: run {
                // Fallback from the stored firm info. The address and the map position are left as
                // they were, since this info is not used for them.
                val it = ZKCommInfoUtil.getFirmInfo()
                requireView().findViewById<TextView>(R.id.tvCompanyName).text =
                    it?.info?.name
                requireView().findViewById<TextView>(R.id.tvCompanyInfo).text =
                    it?.info?.industry + "   " + it?.info?.financing + "    " + it?.info?.personnel
                requireView().findViewById<TextView>(R.id.tvCompanyDesc).text =
                    it?.introduce
                ZKImageLoaderUtil.getInstance().loadRound(
                    it?.info?.logoUrl?.toString(),
                    context, requireView().findViewById<ImageView>(R.id.ivCompanyLogo)
                )
            }
        }
    }

    /**
     * 以动画方式将地图镜头移动到指定经纬度。
     */
    private fun moveMapCamera(lat: Double, lng: Double) {
        // The zoom level is fixed at 14. The null-safe call skips the move when the map is not yet
        // set up or has been torn down.
        mAMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    lat, lng
                ), 14f
            )
        )
    }
}
