/*
 * A bottom-sheet menu of share, collect, delete and report actions for an Activity. The binding is
 * inflated once and becomes the dialog's content. Click listeners are attached in init and forward
 * to the callback fields, which stay null until setCallbacks runs, so clicks before then do
 * nothing. upgrade sets the collect icon and the delete/report visibility, and can be called again
 * to refresh them.
 */
package com.dranerio.inisland.pulse.ui.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dranerio.core.util.gone
import com.dranerio.core.util.visible
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.DialogMoreBinding
import com.dranerio.list.bean.Activity

class MoreDialog(
    context: Context,
    private val uid: String,
    info: Activity
) {

    private val binding =
        DataBindingUtil.inflate<DialogMoreBinding>(LayoutInflater.from(context), R.layout.dialog_more, null, false)
    private val dialog = BottomSheetDialog(context).apply { setContentView(binding.root) }

    private var wechatClickCallback: (() -> Unit)? = null
    private var momentClickCallback: (() -> Unit)? = null
    private var pinhnClickCallback: (() -> Unit)? = null
    private var linkClickCallback: (() -> Unit)? = null

    //收藏按钮：传收藏状态
    private var collectClickCallback: ((Boolean) -> Unit)? = null
    private var deleteClickCallback: (() -> Unit)? = null
    private var reportClickCallback: (() -> Unit)? = null

    init {
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        upgrade(info)

        binding.wechat.setOnClickListener { wechatClickCallback?.invoke() }
        binding.moment.setOnClickListener { momentClickCallback?.invoke() }
        binding.pinhn.setOnClickListener { pinhnClickCallback?.invoke() }
        binding.link.setOnClickListener { linkClickCallback?.invoke() }
        // This reads isCollect from the info object given to the constructor, not from a later
        // upgrade argument. It reports whatever that object holds at click time.
        binding.collect.setOnClickListener { collectClickCallback?.invoke(info.isCollect) }
        binding.delete.setOnClickListener { deleteClickCallback?.invoke() }
        binding.report.setOnClickListener { reportClickCallback?.invoke() }
    }

    fun setCallbacks(
        wechatClickCallback: () -> Unit,
        momentClickCallback: () -> Unit,
        pinhnClickCallback: () -> Unit,
        linkClickCallback: () -> Unit,
        collectClickCallback: (Boolean) -> Unit,
        deleteClickCallback: () -> Unit,
        reportClickCallback: () -> Unit
    ) {
        this.wechatClickCallback = wechatClickCallback
        this.momentClickCallback = momentClickCallback
        this.pinhnClickCallback = pinhnClickCallback
        this.linkClickCallback = linkClickCallback
        this.collectClickCallback = collectClickCallback
        this.deleteClickCallback = deleteClickCallback
        this.reportClickCallback = reportClickCallback
    }

    /**
     * If the viewer is not the creator, only report shows. If the creator has zero join users,
     * only delete shows. If anyone has joined, both are hidden. For example, with uid "a",
     * createUid "a" and joinUsersCount 2, neither button appears.
     */
    fun upgrade(info: Activity) {
        binding.collect.setCompoundDrawablesWithIntrinsicBounds(0, info.collectIconResource, 0, 0)
        if (uid != info.createUid) {
            binding.delete.gone()
            binding.report.visible()
        } else {
            if (info.joinUsersCount == 0) {
                binding.delete.visible()
                binding.report.gone()
            } else {
                binding.delete.gone()
                binding.report.gone()
            }
        }
    }

    fun show() = dialog.show()
    fun dismiss() = dialog.dismiss()

}
