/*
 * Binds each fan entry into a list row and drives its follow button. Each bind fills the
 * data-binding variables, gives the first row rounded top corners and the last row rounded bottom
 * corners, loads a round avatar, and maps the entry's status to the button's label and colours. A
 * tap on the avatar opens that user's personal page. A tap on the button goes to the
 * FansFocusInterface registered through setFocusListen, which gets a follow flag, both ids, the
 * button itself and a target-state constant.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dranerio.common.bean.ZKFansBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.startPersonalActivity
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.RecycleFansItemBinding

/**
 * @package name：com.dranerio.inisland.recruitment.ui.adapter
 */
class ZKAllFansRecyclerAdapter(layoutId: Int) :
    BaseQuickAdapter<ZKFansBean, BaseDataBindingHolder<RecycleFansItemBinding>>(layoutId) {
    /**
     * Read once when the adapter is built, so every click sends the user id that was current at
     * that moment.
     */
    private val userId = ZKCommInfoUtil.getUserId()
    /**
     * Holds the row last styled as the bottom row, so its rounded bottom can be removed when a
     * later bind makes a different row the last one.
     */
    private var previousItem: RelativeLayout? = null
    /**
     * setFocusListen must be called before any follow button is tapped; otherwise this lateinit
     * access throws.
     */
    private lateinit var fansFocusListen: FansFocusInterface

    fun setFocusListen(listener: FansFocusInterface) {
        fansFocusListen = listener
    }

    override fun convert(holder: BaseDataBindingHolder<RecycleFansItemBinding>, item: ZKFansBean) {
        val mBinding = holder.dataBinding
        val itemPosition = getItemPosition(item)
        mBinding?.bean = item
        // The separator only appears when both fields have text. For example, "Acme" and
        // "Engineer" give " · ", while "Acme" and an empty second field give "".
        mBinding?.dot = if (item.firmOrSchool.isNullOrEmpty() || item.positionOrProfessional.isNullOrEmpty()){
            ""
        } else{
            " · "
        }
        mBinding?.executePendingBindings()
        // Rows are recycled, so the background is reset to plain white first; without this, a
        // reused view could keep the rounded shape from its earlier position.
        mBinding?.rlItemFans?.background = ContextCompat.getDrawable(context, R.color.base_color_ffffff)
        mBinding?.btnFansFollow?.visibility = View.VISIBLE
        if (itemPosition == 0) {
            mBinding?.rlItemFans?.background = ContextCompat.getDrawable(context, R.drawable.bg_white_top_radius_18)
        }
        // This check runs after the first-row check, so a one-item list ends with the
        // bottom-rounded shape. When appended data makes a new row last, the stored previous last
        // row is set back to plain white.
        if (itemPosition == data.size - 1) {
            previousItem?.background = ContextCompat.getDrawable(context, R.color.base_color_ffffff)
            mBinding?.rlItemFans?.background = ContextCompat.getDrawable(context, R.drawable.bg_white_bottom_radius_18)
            previousItem = mBinding?.rlItemFans
        }
        ZKImageLoaderUtil.getInstance().loadRound(item.headImg, context, mBinding?.ivFansIcon)
        // Status "4" hides the button, but it still takes up space, so the row layout does not
        // shift.
        if (item.status == "4"){
            mBinding?.btnFansFollow?.visibility = View.INVISIBLE
        }
        mBinding?.ivFansIcon?.setOnClickListener {
            startPersonalActivity(item.uid)
        }
        // Statuses 0 to 3 each set a label and style. Status 0 uses a filled button with white
        // text; 1, 2 and 3 share the outlined style. Any other value leaves the button as it was.
        when (item.status?.toInt()) {
            0 -> {
                mBinding?.btnFansFollow?.text = "关注"
                mBinding?.btnFansFollow?.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_follow_yes)
                mBinding?.btnFansFollow?.setTextColor(ContextCompat.getColor(context, R.color.base_color_ffffff))
            }
            1 -> {
                mBinding?.btnFansFollow?.text = "相互关注"
                mBinding?.btnFansFollow?.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_follow_no)
                mBinding?.btnFansFollow?.setTextColor(ContextCompat.getColor(context, R.color.base_color_89A0E5))
            }
            2 -> {
                mBinding?.btnFansFollow?.text = "回关"
                mBinding?.btnFansFollow?.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_follow_no)
                mBinding?.btnFansFollow?.setTextColor(ContextCompat.getColor(context, R.color.base_color_89A0E5))
            }
            3 -> {
                mBinding?.btnFansFollow?.text = "已关注"
                mBinding?.btnFansFollow?.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_follow_no)
                mBinding?.btnFansFollow?.setTextColor(ContextCompat.getColor(context, R.color.base_color_89A0E5))
            }
        }
        mBinding?.btnFansFollow?.setOnClickListener {
            // The action is chosen from the button's current label, not from item.status. If the
            // listener rewrites the label after a request, the next tap follows the new label. "1"
            // asks to follow and "0" asks to unfollow.
            when (mBinding.btnFansFollow.text) {
                "关注" -> {
                    fansFocusListen.focus("1", userId, item.uid, mBinding.btnFansFollow, CHANGE_TO_FOLLOW)
                }
                "已关注" -> {
                    fansFocusListen.focus("0", userId, item.uid, mBinding.btnFansFollow, CHANGE_TO_UNFOLLOW)
                }
                "回关" -> {
                    fansFocusListen.focus("1", userId, item.uid, mBinding.btnFansFollow, CHANGE_TO_MUTUAL_FOCUS)
                }
                "相互关注" -> {
                    fansFocusListen.focus("0", userId, item.uid, mBinding.btnFansFollow, CHANGE_TO_BACK_FOCUS)
                }
            }
        }
    }

    interface FansFocusInterface {
        /**
         * textView is the tapped button, so the implementer can update its label. changeFocus is
         * one of the companion constants, naming the state the row should move to.
         */
        fun focus(status: String, uid: String?, toRefId: String?, textView: TextView, changeFocus: String)
    }

    /**
     * The four target states passed to focus: follow from none, unfollow, follow back into mutual,
     * and drop mutual back to follow-back.
     */
    companion object{
        const val CHANGE_TO_BACK_FOCUS = "change_to_back_focus"
        const val CHANGE_TO_MUTUAL_FOCUS = "change_to_mutual_focus"
        const val CHANGE_TO_FOLLOW = "change_to_follow"
        const val CHANGE_TO_UNFOLLOW = "change_to_unfollow"
    }
}
