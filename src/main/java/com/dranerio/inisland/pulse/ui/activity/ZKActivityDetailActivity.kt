package com.dranerio.inisland.pulse.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.DrawableIndicator
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.bean.ShareInfoBean
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.im.IIMBridge
import com.dranerio.common.ext.parseState
import com.dranerio.common.imageloader.ZKImageLoadBuilder
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKAppUtils
import com.dranerio.common.utils.ZKClipboardUtils
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKMapUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.startPersonalActivity
import com.dranerio.common.widget.TitleView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.core.util.getDp
import com.dranerio.core.util.gone
import com.dranerio.core.util.visible
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.LayoutActivityDetailBinding
import com.dranerio.inisland.pulse.ui.fragment.ZKCancelJoinActivityFragment
import com.dranerio.inisland.pulse.ui.fragment.ZKLaunchEventFragment
import com.dranerio.inisland.pulse.ui.view.MoreDialog
import com.dranerio.inisland.pulse.utils.ButtonPanelDecider
import com.dranerio.list.bean.Activity
import com.dranerio.list.bean.ShareActivityResult
import com.dranerio.list.bean.User
import com.dranerio.list.ui.viewmodel.ZKActivityViewModel
import com.dranerio.phonelive.MobCallbackAdapter
import com.dranerio.phonelive.MobShareUtil

class ZKActivityDetailActivity :
    ZKBaseTitleActivity<LayoutActivityDetailBinding, ZKActivityViewModel>(),
    View.OnClickListener {

    private val activityId by lazy { intent.getStringExtra("activity_id") }

    private lateinit var buttonPanelDecider: ButtonPanelDecider

    private val uid by lazy { ZKCommInfoUtil.userId ?: "" }

    private lateinit var activityInfo: Activity

    private lateinit var moreDialog: MoreDialog

    private var shareResult: ShareActivityResult? = null

    private var shareType = -1

    private var isDelete = false

    override val layoutId: Int
        get() = R.layout.layout_activity_detail

    override fun initVariableId() = BR.viewModel

    override fun customTitleView(titleView: TitleView) {
        titleView
            .setColor(Color.WHITE)
            .setTitle("\u6d3b\u52a8\u8be6\u60c5")
    }

    override fun onInit() {
        initBanner()
        initUserAvatarList()
        initRemainsViews()
        getActivityInfo()
    }

    private fun initBanner() {
        binding2.banner.setIndicator(
            DrawableIndicator(
                this,
                R.drawable.indicator_normal,
                R.drawable.indicator_selected
            )
        )
    }

    private fun initUserAvatarList() {
        binding2.avatarList
            .apply {
                layoutManager =
                    GridLayoutManager(this@ZKActivityDetailActivity, 5, RecyclerView.VERTICAL, false)
                addItemDecoration(
                    GridSpacingItemDecoration(5, ZKDpUtil.dp2px(27), false)
                )
                adapter = UserAvatarAdapter()
            }
    }

    private fun initRemainsViews() {
        buttonPanelDecider = ButtonPanelDecider(this, binding2.btnPanel, uid)
    }

    private fun getActivityInfo(showLoading: Boolean = false) {
        activityId?.let {
            // A user-triggered load shows the full loading view. A refresh after join or cancel
            // passes showLoading = true instead and keeps the content on screen.
            if (!showLoading) showLoadingView()
            viewModel.getActivityInfo(it, showLoading)
        } ?: showErrorView("\u6d3b\u52a8 ID \u4e3a\u7a7a", null)
    }

    override fun onCreateObserver() {
        observeActivityInfo()
        observeJoinResult()
        observeCollectResult()
        observeCancelCollectResult()
        observeGetShareInfoResult()
        observeDeleteResult()
    }

    private fun observeActivityInfo() {
        viewModel.activityInfo.observe(this) {
            parseState(it,
                { activity ->
                    this@ZKActivityDetailActivity.activityInfo = activity
                    binding.apply {
                        showContentView()
                        // The more button and dialog appear only after the first successful load.
                        // Until then onMoreClick would touch an uninitialised moreDialog.
                        showMoreButton(true)
                        ensureMoreDialog(activity)
                        moreDialog.upgrade(activityInfo)
                    }
                    display(activity)
                },
                { appException ->
                    showErrorView(appException.errorMsg) { getActivityInfo() }
                }
            )
        }
    }

    private fun ensureMoreDialog(activityInfo: Activity) {
        // The dialog is built once, with the first loaded Activity. Later loads only push new
        // state through upgrade(), so the callbacks keep the id captured here.
        if (::moreDialog.isInitialized) {
            return
        }
        val id = activityId ?: ""
        moreDialog =
            MoreDialog(this, uid, activityInfo)
        moreDialog.setCallbacks(
            { share(SHARE_TYPE_WECHAT) },
            { share(SHARE_TYPE_MOMENT) },
            { share(SHARE_TYPE_PINHN) },
            { share(SHARE_TYPE_LINK) },
            { isCollecting ->
                if (isCollecting) {
                    // isCollecting is the dialog's current collect state, so true means cancel the
                    // collect. The result observers then set activityInfo.isCollect and refresh
                    // the dialog.
                    viewModel.cancelCollectActivity(id)
                } else {
                    viewModel.collectActivity(id)
                }
            },
            { deleteActivity(id) },
            {
                moreDialog.dismiss()
                HomeSecondActivity
                    .build()
                    .setFragment("com.dranerio.inisland.im.ui.fragment.IMReportFragment")
                    .setTitle("\u4e3e\u62a5")
                    .setRightText("\u63d0\u4ea4")
                    .setBundle(Bundle().apply {
                        putString("type", "3")
                        // The reported id passed here is the activity id, not a user id, sent with
                        // report type "3".
                        putString("reportedUid", id)
                    })
                    .startActivity(this)
            })
    }

    private fun display(activityInfo: Activity) {
        buttonPanelDecider.update(activityInfo)
        binding2.apply {
            showImagesInBanner(activityInfo.images ?: listOf())
            ZKImageLoaderUtil
                .getInstance()
                .loadNormal(
                    ZKImageLoadBuilder()
                        .load(activityInfo.createAvater)
                        .imgView(createAvatar)
                        .with(this@ZKActivityDetailActivity)
                        .placeHolder(R.drawable.ic_vector_default_avatar)
                )
            createName.text = activityInfo.createName
            createName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                activityInfo.createGenderIconResource,
                0
            )
            createAuthStatus.setImageResource(activityInfo.authStatusIconResource)
            activityStatus.setImageResource(activityInfo.activityStatusIconResource)
            time.text = activityInfo.fullTime
            location.text = activityInfo.location
            genderLimit.text = activityInfo.genderLimitText
            joinUserCount.text = activityInfo.joinUsersCountText
            // The group-chat hint is hidden once the activity is finished.
            desc.isGone = activityInfo.isFinished
            desc.text = if (activityInfo.isJoin) {
                "\u5df2\u62a5\u540d\u6210\u529f\uff0c\u53ef\u4ee5\u8fdb\u5165\u7fa4\u804a\u4e0e\u5176\u4ed6\u53c2\u4e0e\u8005\u804a\u5929"
            } else {
                "\u62a5\u540d\u6210\u529f\u540e\u5c06\u81ea\u52a8\u52a0\u5165\u5230\u8be5\u6d3b\u52a8\u804a\u5929\u7fa4"
            }
            showUserAvatar(activityInfo)
            fare.text = activityInfo.fareText
            activityName.text = activityInfo.name
            activityDesc.text = activityInfo.desc
            this.joinActivity.apply {
                when {
                    // The join button is hidden for finished activities and for the creator's own
                    // activity.
                    activityInfo.isFinished || uid == activityInfo.createUid -> {
                        gone()
                    }
                    // Once joined, the button only shows the joined label and has no click
                    // listener. Cancelling goes through joinActivityBottom instead.
                    activityInfo.isJoin -> {
                        text = JOIN_SUCCESS
                        backgroundTintList = getColorStateList(R.color.base_color_ed6461)
                        setOnClickListener(null)
                    }
                    else -> {
                        text = JOIN
                        // leftNum is a string, so only the exact text "0" disables the button. A
                        // null or differently formatted count leaves it clickable.
                        if (activityInfo.leftNum == "0") {
                            backgroundTintList = getColorStateList(R.color.color_999999)
                            setOnClickListener(null)
                        } else {
                            backgroundTintList = getColorStateList(R.color.base_color_89A0E5)
                            // The activity itself is the listener, routing taps to onClick under
                            // R.id.joinActivity.
                            setOnClickListener(this@ZKActivityDetailActivity)
                        }
                    }
                }
            }
        }
    }

    private fun showImagesInBanner(images: List<String>) = binding2.banner.run {
        // The adapter is set only once, with the first image list. Later refreshes from
        // getActivityInfo(true) do not replace the banner images.
        if (adapter == null) {
            setAdapter(object : BannerImageAdapter<String>(images) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String,
                    position: Int,
                    size: Int
                ) {
                    ZKImageLoaderUtil
                        .getInstance()
                        .loadNormal(
                            ZKImageLoadBuilder()
                                .load(data)
                                .with(this@ZKActivityDetailActivity)
                                .imgView(holder.imageView)
                                .placeHolder(R.drawable.placehoder_activity_image)
                        )
                }
            })
        }
    }

    private fun showUserAvatar(activityInfo: Activity) {
        // A null joinUsers returns here and leaves the list as it was. Only an empty list hides
        // it.
        val users = activityInfo.joinUsers ?: return
        binding2.avatarList.apply {
            if (users.isEmpty()) {
                gone()
                return
            }
            visible()
            val list = mutableListOf<User>()
            // At most nine avatars are shown, then a SHOW_ALL placeholder fills the tenth cell.
            // Twelve users become nine real items plus one "more" cell. In the five-column grid
            // that makes exactly two rows.
            if (users.size > 9) {
                list.addAll(users.subList(0, 9))
                list.add(User(SHOW_ALL, "", ""))
            } else {
                list.addAll(users)
            }
            (adapter as UserAvatarAdapter).setList(list)
        }
    }

    private fun observeJoinResult() {
        viewModel.joinActivityResult.observe(this) {
            parseState(
                it,
                {
                    // 参加成功，更新显示
                    getActivityInfo(true)
                },
                { appException ->
                    ZKToastUtils.showShort(this, appException.errorMsg)
                }
            )
        }
    }

    private fun observeCollectResult() {
        viewModel.collectActivityResult.observe(this) {
            parseState(
                it,
                {
                    activityInfo.isCollect = true
                    moreDialog.upgrade(activityInfo)
                    // The local flag is changed without refetching, so the dialog's collect state
                    // comes from this assignment.
                    ZKToastUtils.showShort(this, "\u6536\u85cf\u6210\u529f")
                    moreDialog.dismiss()
                },
                { appException ->
                    ZKToastUtils.showShort(this, appException.errorMsg)
                }
            )
        }
    }

    private fun observeCancelCollectResult() {
        viewModel.cancelCollectActivityResult.observe(this) {
            parseState(
                it,
                {
                    activityInfo.isCollect = false
                    moreDialog.upgrade(activityInfo)
                    ZKToastUtils.showShort(this, "\u53d6\u6d88\u6536\u85cf")
                    moreDialog.dismiss()
                },
                { appException ->
                    ZKToastUtils.showShort(this, appException.errorMsg)
                }
            )
        }
    }

    private fun observeGetShareInfoResult() {
        viewModel.shareActivityResult.observe(this) {
            parseState(
                it,
                { result ->
                    onGetShareInfoSuccess(result)
                },
                { appException ->
                    ZKToastUtils.showShort(this, appException.errorMsg)
                }
            )
        }
    }

    private fun observeDeleteResult() {
        viewModel.deleteActivityResult.observe(this) {
            parseState(
                it,
                {
                    moreDialog.dismiss()
                    ZKDialogUtils.singleBtnDialog(
                        this,
                        "\u8be5\u6d3b\u52a8\u5df2\u88ab\u5220\u9664"
                    ) { dialog, _ ->
                        isDelete = true
                        dialog.dismiss()
                        finish()
                    }
                },
                { appException ->
                    ZKToastUtils.showShort(this, appException.errorMsg)
                }
            )
        }
    }

    /**
     * The launcher is registered as a property so it exists before the activity starts, as the
     * result API requires. A RESULT_OK from the cancel screen refreshes the detail.
     */
    private val launcherCancelJoinActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                ZKToastUtils.showShortCenter(this, getString(R.string.pulse_cancel_join_activity_success))
                getActivityInfo(true)
            }
        }

    private fun cancelJoinActivity() {
        launcherCancelJoinActivity.launch(ZKCancelJoinActivityFragment.createIntent(activityInfo, this))
    }

    private fun joinActivity(activityId: String) {
        operateActivity(activityId, JOIN_ACTIVITY)
    }

    private fun deleteActivity(activityId: String) {
        operateActivity(activityId, DELETE_ACTIVITY)
    }

    /**
     * Both join and delete use the same confirmation dialog. The request goes out only when the
     * user confirms, and any code other than JOIN_ACTIVITY deletes.
     */
    private fun operateActivity(activityId: String, operateCode: Int) {
        val tip = if (operateCode == JOIN_ACTIVITY) {
            getString(R.string.list_is_join_activity)
        } else {
            getString(R.string.pulse_is_delete_activity)
        }
        ZKDialogUtils.twoBtnDialog(this, tip,
            object : ZKDialogUtils.SimpleCallback3Adapter() {
                override fun onConfirmClick(
                    dialog: Dialog,
                    content: String
                ) {
                    if (operateCode == JOIN_ACTIVITY) {
                        viewModel.joinActivity(activityId)
                    } else {
                        viewModel.deleteActivity(activityId)
                    }
                }
            })
    }

    /**
     * WeChat and Moments need the WeChat app. The check runs before shareType is stored, so a
     * rejected request leaves the previous type in place.
     */
    private fun share(shareType: Int) {
        if ((shareType == SHARE_TYPE_WECHAT || shareType == SHARE_TYPE_MOMENT) &&
            !ZKAppUtils.isAppInstalled(this, WETCHAT_PKG)) {
            ZKToastUtils.showShort(this, "\u8bf7\u4e0b\u8f7d\u5fae\u4fe1")
            return
        }
        this.shareType = shareType
        // Share info is fetched once and cached in shareResult. Later share choices reuse it and
        // dispatch straight away on the new shareType.
        shareResult?.let {
            onGetShareInfoSuccess(it)
        } ?: (activityId
            ?.let {
                viewModel.shareActivity(it)
            })
    }

    private fun onGetShareInfoSuccess(result: ShareActivityResult) {
        // Cache the result before dispatching so repeated shares skip the network call.
        shareResult = result

        // shareType is read at delivery time. If the user picks another channel while the request
        // is in flight, the newer choice is the one used.
        when (shareType) {
            SHARE_TYPE_PINHN -> {
                moreDialog.dismiss()
                ARouter.getInstance()
                    .build("/im/create_team")
                    .withInt("im_type", 100)
                    .withSerializable(
                        "share_bean",
                        ShareInfoBean(
                            activityId,
                            "3",
                            result.img,
                            result.title,
                            result.url
                        )
                    )
                    .navigation()
            }
            SHARE_TYPE_LINK -> {
                ZKClipboardUtils.saveToClipboard(this, "${result.title} \n ${result.desc} \n ${result.url}")
                ZKToastUtils.showShort(this, "\u94fe\u63a5\u5df2\u590d\u5236\u5230\u7c98\u8d34\u677f")
                moreDialog.dismiss()
            }
            else -> {
                // Any type other than the group and link cases goes here. Only SHARE_TYPE_WECHAT
                // maps to "wechat", and everything else is sent as "moment".
                MobShareUtil.getInstance(this)
                    .execute(
                        this,
                        if (this.shareType == SHARE_TYPE_WECHAT) "wechat" else "moment",
                        result.title,
                        result.img,
                        result.url,
                        result.desc,
                        object : MobCallbackAdapter() {
                            override fun onSuccess(obj: Any?) {
                                ZKToastUtils.showShort(this@ZKActivityDetailActivity, "\u5206\u4eab\u6210\u529f")
                                // The dialog stays open on failure so the user can try another
                                // channel.
                                moreDialog.dismiss()
                            }

                            override fun onError() {
                                ZKToastUtils.showShort(this@ZKActivityDetailActivity, "\u5206\u4eab\u5931\u8d25")
                            }
                        })
            }
        }
    }

    private fun navigateTo() {
        val location = activityInfo.location
        val longitude = activityInfo.longitude
        val latitude = activityInfo.latitude
        // Map navigation needs a place name and both coordinates. If any is missing or empty, the
        // tap does nothing.
        if (location.isNullOrEmpty() || longitude.isNullOrEmpty() || latitude.isNullOrEmpty()) {
            return
        }
        ZKMapUtils.showLocation(
            this, longitude, latitude, location)
    }

    override fun onBackClick() {
        finish()
    }

    override fun onBackPressed() {
        onBackClick()
    }

    override fun onMoreClick() {
        moreDialog.show()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Every click action needs an activity id. Without one, all taps in this handler are
        // ignored.
        val id = activityId ?: return
        when (view.id) {
            R.id.createAvatar -> {
                // This and the later branches read activityInfo, which exists only after a
                // successful load. The views they serve only hold content once display() has run.
                activityInfo.createUid?.let(::startPersonalActivity)
            }
            R.id.joinActivity -> {
                joinActivity(id)
            }
            R.id.joinActivityBottom -> {
                binding2.joinActivity
                    .run {
                        // Comparing the label text is how this branch tells joined from not
                        // joined. display() sets JOIN_SUCCESS only when activityInfo.isJoin is
                        // true, so changing that label breaks cancel-join here.
                        if (text == JOIN_SUCCESS) { // 已参与 -> 取消参与
                            cancelJoinActivity()
                        } else { // 未参与 -> 参与活动
                            joinActivity(id)
                        }
                    }
            }
            R.id.chat -> {
                activityInfo.createUid?.let {
                    (ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName) as? IIMBridge)
                        ?.startP2PSession(this, it)
                }
            }
            R.id.groupChat -> {
                activityInfo.groupChatTid?.let {
                    (ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName) as? IIMBridge)
                        ?.startTeamSession(this, it)
                }
            }
            R.id.createAgain -> ZKLaunchEventFragment.startForRelaunch(
                this, activityInfo.transform()
            )
            R.id.location -> {
                navigateTo()
            }
            R.id.collapse -> {
                onCollapseVisibilityChange(false)
                showUserAvatar(activityInfo)
            }
        }
    }

    /**
     * The collapse control and the card's bottom padding swap. When the control is visible, the
     * card loses its 20dp bottom padding and the control gets 18dp on all sides.
     */
    private fun onCollapseVisibilityChange(isVisible: Boolean) {
        binding2.apply {
            if (isVisible) {
                collapse.visible()
                val padding = getDp(18)
                collapse.setPadding(padding, padding, padding, padding)
                card.updatePadding(bottom = 0)
            } else {
                collapse.gone()
                card.updatePadding(bottom = getDp(20))
            }
        }
    }

    /**
     * The adapter is an inner class because the SHOW_ALL cell reads binding2 and activityInfo from
     * the activity.
     */
    inner class UserAvatarAdapter :
        BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_user_avatar) {

        override fun convert(holder: BaseViewHolder, item: User?) {
            holder.getView<TextView>(R.id.name).text = item?.name
            // SHOW_ALL is a sentinel uid. It marks the synthetic "more" cell, which opens the full
            // list rather than a profile.
            if (item?.uid == SHOW_ALL) {
                holder.itemView.setOnClickListener {
                    binding2.apply {
                        onCollapseVisibilityChange(true)
                        // Tapping the placeholder replaces the list with every joined user and
                        // shows the collapse control. R.id.collapse hides that control again and
                        // goes back through showUserAvatar to the trimmed list.
                        setList(activityInfo.joinUsers)
                    }
                }
                holder.setImageResource(R.id.avatar, R.drawable.ic_vector_icon_more_gray)
            } else {
                ZKImageLoaderUtil
                    .getInstance()
                    .loadNormal(
                        ZKImageLoadBuilder()
                            .load(item?.avater)
                            .imgView(holder.getView(R.id.avatar))
                            .with(this@ZKActivityDetailActivity)
                            .placeHolder(R.drawable.ic_vector_default_avatar)
                    )
                holder.getView<View>(R.id.avatar).setOnClickListener {
                    item?.uid?.let(::startPersonalActivity)
                }
            }
        }
    }

    companion object {
        private const val WETCHAT_PKG = "com.tencent.mm"
        private const val JOIN_ACTIVITY = 1
        private const val DELETE_ACTIVITY = 2
        private const val JOIN = "\u62a5\u540d"
        const val JOIN2 = "\u62a5\u540d\u53c2\u4e0e"
        const val JOIN_SUCCESS = "\u62a5\u540d\u6210\u529f"
        const val CANCEL_JOIN = "\u53d6\u6d88\u62a5\u540d"
        private const val SHOW_ALL = "show_all"
        /**
         * These share codes are matched only against each other, so their values just need to be
         * distinct.
         */
        private const val SHARE_TYPE_WECHAT = 11
        private const val SHARE_TYPE_MOMENT = 22
        private const val SHARE_TYPE_PINHN = 44
        private const val SHARE_TYPE_LINK = 33

        @JvmStatic
        fun start(context: Context, activityId: String) {
            Intent(context, ZKActivityDetailActivity::class.java).apply {
                putExtra("activity_id", activityId)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
