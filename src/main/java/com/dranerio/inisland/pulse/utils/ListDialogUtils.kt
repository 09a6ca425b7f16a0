/*
 * Shows two dialogs, a tap-to-pick list of ActivityTypeBean items and a single text field. Both
 * are made by the nested Builder, which creates a Dialog from a layout and style and places its
 * window through setLocationView by GravityView. Each helper then sizes the window to full width
 * and content height and shows it. Results leave through the two callback interfaces: the list
 * reports the tapped position, and the input reports its text when that text is not empty. A
 * non-null context is required, since both helpers end with dialog!!.
 */
package com.dranerio.inisland.pulse.utils

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.TextWatcherAdapter
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.ActivityTypeBean
import com.dranerio.inisland.pulse.ui.adapter.ListDialogAdapter

object ListDialogUtils {

    /**
     * Tapping a row dismisses the dialog first and then reports the zero-based position, so
     * tapping the third row passes 2.
     */
    fun listDialog(
        context: Context?,
        data: MutableList<ActivityTypeBean>,
        gravity: GravityView,
        dialogCallback: Builder.DialogCallback
    ) {
        var dialog: Dialog? = null
        var recyclerView: RecyclerView? = null
        if (context != null) {
            dialog = Builder(context)
                .setContentView(R.layout.dialog_list)
                .setCancelable(false)
                .setGravity(gravity)
                .build()
        }
        if (dialog != null) {
            recyclerView = dialog.findViewById(R.id.recyclerView)
        }
        val adapter = ListDialogAdapter(R.layout.dialog_listitem)
        adapter.setData(data)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            dialog?.dismiss()
            dialogCallback.onConfirmClick(position)
        }
        // The size is set after build, overriding the style's size, and the changed attributes are
        // written back through window.attributes before show.
        val window: Window = dialog!!.window!!
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        dialog.show()
    }

    /**
     * The back icon dismisses without any callback. showPeople only switches tvPeople between
     * VISIBLE and GONE.
     */
    fun inputDialog(
        context: Context?,
        title: String,
        gravity: GravityView,
        dialogCallback: Builder.DialogInputCallback,
        showPeople: Boolean = true
    ) {
        var dialog: Dialog? = null
        if (context != null) {
            dialog = Builder(context)
                .setContentView(R.layout.dialog_input)
                .setCancelable(false)
                .setGravity(gravity)
                .build()
        }
        val imageBack: ImageView? = dialog?.findViewById(R.id.imageBack)
        val tvTitle: TextView? = dialog?.findViewById(R.id.tvTitle)
        val tvComplete: TextView? = dialog?.findViewById(R.id.tvComplete)
        val etInput: EditText? = dialog?.findViewById(R.id.etInput)
        val tvPeople: TextView? = dialog?.findViewById(R.id.tvPeople)

        // Deleting a character fires afterTextChanged again, so leading zeros are stripped one at
        // a time: "007" becomes "07" and then "7", while a lone "0" is kept.
        etInput?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                // 获取输入框的文本
                val input = editable.toString()
                // 去掉开头和结尾的空格
                val trimmedInput = input.trim()

                // 如果去掉空格后的文本以 "0" 开头且不止一位
                if (trimmedInput.length > 1 && trimmedInput.startsWith("0")) {
                    // 删除开头的字符
                    editable.delete(0, 1)
                }
            }
        })
        tvTitle?.text = title
        imageBack?.setOnClickListener {
            dialog?.dismiss()
        }
        if (!showPeople) {
            tvPeople?.visibility = View.GONE
        }else {
            tvPeople?.visibility = View.VISIBLE
        }

        // Complete always dismisses, but the callback runs only for non-empty text. isEmpty does
        // not trim, so text made only of spaces is passed on.
        tvComplete?.setOnClickListener {
            dialog?.dismiss()
            if (!TextUtils.isEmpty(etInput?.text?.toString())) {
                dialogCallback.onConfirmClick(etInput?.text?.toString())
            }
        }
        val window: Window = dialog!!.window!!
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        dialog.show()
    }

    /**
     * TOP and CENTER set only the window gravity. BOTTOM also applies the common bottomToTopAnim
     * window animation style.
     */
    fun setLocationView(locationView: GravityView, window: Window) {
        when (locationView) {
            GravityView.TOP -> window.setGravity(Gravity.TOP)
            GravityView.CENTER -> window.setGravity(Gravity.CENTER)
            GravityView.BOTTOM -> {
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(com.dranerio.common.R.style.bottomToTopAnim)
            }
        }
    }

    class Builder(private val mContext: Context) {
        /**
         * build hands this value to Dialog.setContentView, so setContentView must be called before
         * build.
         */
        private var mContentView = 0
        private var mWindowAnimations = 0
        private var mCancelable = false
        private var mBackgroundDimEnabled = false
        private var mTouchOutsideCancel = true
        private var mGravity: GravityView = GravityView.CENTER
        private var mDialogStyle: ZKDialogUtils.DialogStyle? = ZKDialogUtils.DialogStyle.STYLE
        private var mClickCallback: DialogCallback? = null

        fun setContentView(@LayoutRes contentView: Int): Builder {
            mContentView = contentView
            return this
        }

        fun setTouchOutsideCancel(touchOutsideCancel: Boolean): Builder {
            mTouchOutsideCancel = touchOutsideCancel
            return this
        }

        fun setWindowAnimations(@StyleRes windowAnimations: Int): Builder {
            mWindowAnimations = windowAnimations
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            mCancelable = cancelable
            return this
        }

        /**
         * A null gravity throws at the !! here rather than falling back to CENTER.
         */
        fun setGravity(gravity: GravityView?): Builder {
            mGravity = gravity!!
            return this
        }

        /**
         * The style is chosen from mBackgroundDimEnabled. The flags are then applied, and the
         * window is positioned only when the dialog has a window.
         */
        fun build(): Dialog {
            val dialog =
                Dialog(
                    mContext,
                    if (mBackgroundDimEnabled) R.style.dialog2 else R.style.dialog
                )
            dialog.setContentView(mContentView)
            dialog.setCancelable(mCancelable)
            dialog.setCanceledOnTouchOutside(mTouchOutsideCancel)
            val window = dialog.window
            if (window != null) {
                setLocationView(mGravity, window)
            }
            return dialog
        }

        /**
         * 用于点击确认后的操作
         */
        interface DialogCallback {
            /**
             * listDialog passes the clicked row's position here, never null.
             */
            fun onConfirmClick(isConfirm: Int?)
        }


        interface DialogInputCallback {
            /**
             * inputDialog calls this only with the non-empty text of etInput.
             */
            fun onConfirmClick(isConfirm: String?)
        }
    }

    /**
     * setLocationView maps each value to the matching android.view.Gravity constant. CENTER is the
     * Builder's default.
     */
    enum class GravityView {
        CENTER,
        TOP,
        BOTTOM
    }
}
