/*
 * Base full-screen dialog that puts a subclass's content view into a shared frame with a title, a
 * close icon and two optional buttons. Subclasses override the open hooks for texts and clicks and
 * add content with setView. The frame is inflated when the dialog is built, so setView works
 * before show. onCreate reads the text and showButtons hooks once, so later changes to what they
 * return are not reflected.
 */
package com.dranerio.inisland.filter.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.dranerio.inisland.filter.R
import com.dranerio.inisland.filter.databinding.FilterLayoutBaseDialogBinding

/**
 * description : dialog基类
 */
abstract class BaseDialog @JvmOverloads constructor(context: Context) : AppCompatDialog(context) {

    /**
     * Dialog根布局
     */
    private val binding = FilterLayoutBaseDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * Dialog标题
     */
    open fun title(): String {
        return ""
    }

    /**
     * 设置自定义view (插进弹窗容器)
     */
    protected fun setView(content: View) {
        binding.content.addView(content)
    }

    /**
     * 是否显示按钮
     */
    open fun showButtons(): Boolean {
        return true
    }

    /**
     * 左侧按钮文本
     */
    open fun leftButtonText(): String {
        return context.getString(R.string.filter_cancel)
    }

    /**
     * 右侧按钮文本
     */
    open fun rightButtonText(): String {
        return context.getString(R.string.filter_confirm)
    }

    /**
     * 点击左侧按钮回调 默认关闭弹窗
     */
    open fun onLeftButtonClick() {
        // Overrides that skip dismiss() leave the dialog open.
        dismiss()
    }

    /**
     * 点击右侧按钮回调
     */
    open fun onRightButtonClick() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A transparent, screen-filling window leaves all drawing to the layout; clearing
        // translucent status and adding the bar-background flag makes the window paint the status
        // bar itself.
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        // The close icon always dismisses directly, bypassing onLeftButtonClick.
        binding.imageClose.setOnClickListener {
            dismiss()
        }
        binding.title.text = title()
        if (showButtons()) {
            binding.btnLeft.apply {
                text = leftButtonText()
                setOnClickListener {
                    onLeftButtonClick()
                }
            }
            binding.btnRight.apply {
                text = rightButtonText()
                setOnClickListener {
                    onRightButtonClick()
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the buttons' space in the layout.
            binding.btnLeft.visibility = View.INVISIBLE
            binding.btnRight.visibility = View.INVISIBLE
        }
    }
}
