/*
 * Base full-screen list dialog that places subclass content under an optional title bar with back
 * and close icons. Hooks decide in onCreate whether the bar is set up. setTitle and
 * setLeftBtnVisibility change it directly and can run any time after construction, since the
 * binding is inflated up front.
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
import com.dranerio.inisland.filter.databinding.FilterListBaseDialogBinding

/**
 * description : dialog列表基类
 */
abstract class BaseListDialog @JvmOverloads constructor(context: Context) : AppCompatDialog(context) {

    /**
     * Dialog根布局
     */
    private val binding = FilterListBaseDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * Dialog标题
     */
    open fun title(): String {
        return ""
    }

    /**
     * Dialog是否隐藏title布局
     */
    open fun titleLayoutVisibility(): Int {
        // Only View.VISIBLE counts; any other value skips the bar setup, leaving its views as the
        // layout declares and their clicks unset.
        return View.VISIBLE
    }

    /**
     * Dialog是否隐藏左侧返回按钮
     */
    open fun leftBackBtnVisibility(): Int {
        // Only VISIBLE has an effect; other values do not hide the back icon, they leave it as it
        // is.
        return View.GONE
    }

    /**
     * 设置自定义view (插进弹窗容器)
     */
    protected fun setView(content: View) {
        binding.content.addView(content)
    }

    /**
     * 设置左侧按钮显影
     */
    fun setLeftBtnVisibility(isVisibility: Boolean) {
        binding.ivBack.visibility = if (isVisibility) View.VISIBLE else View.GONE
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        // If this is called before the dialog is first shown, title() replaces the text when the
        // title bar is set up.
        binding.title.text = title
    }

    /**
     * 点击左侧按钮回调 默认关闭弹窗
     */
    open fun onLeftBtnClick() {
        dismiss()
    }

    /**
     * 点击右侧按钮回调 默认关闭弹窗
     */
    open fun onRightBtnClick() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        if (titleLayoutVisibility() == View.VISIBLE) {
            binding.titleLayout.visibility = View.VISIBLE
            binding.title.text = title()
            if (leftBackBtnVisibility() == View.VISIBLE) binding.ivBack.visibility = View.VISIBLE
            binding.ivBack.setOnClickListener {
                onLeftBtnClick()
            }
            // The close icon goes to onRightBtnClick, whose default dismisses.
            binding.imageClose.setOnClickListener {
                onRightBtnClick()
            }
        }
    }
}
