/*
 * Base activity that wraps every screen in a shared title-bar layout and inflates the subclass's
 * own layout into that layout's content container. onCreate first runs the parent setup and then
 * inflates layoutId into binding.viewContent as binding2. Next it routes the title bar's back,
 * right-text and more callbacks to overridable hooks and applies customTitleView. It then colors
 * the status bar from the title bar, binds the view model to binding2, and finally calls onInit
 * and onInitMap. Subclasses customize only through these hooks, because the setup and data methods
 * inherited from ZKBaseActivity are final here.
 */
package com.dranerio.common.base.activity

import android.os.Bundle
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dranerio.common.R
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.databinding.CommonActivityBaseTitleBinding
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.widget.TitleView

abstract class ZKBaseTitleActivity<V : ViewDataBinding, VM : ZKBaseViewModel<*>> :
    ZKBaseActivity<CommonActivityBaseTitleBinding, VM>(), View.OnClickListener {

    /**
     * Holds the subclass's content binding, which is assigned only inside onCreate after layoutId
     * is inflated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding2: V
        protected set

    /**
     * 返回内容布局 id
     */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Always returns the shared title layout, so the inherited binding is the title frame and each
     * subclass supplies its own layout through layoutId instead.
     */
    final override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.common_activity_base_title
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // attachToRoot is true, so the inflated content view is added to viewContent at once and
        // needs no manual addView.
        binding2 = DataBindingUtil.inflate<V>(
            layoutInflater,
            layoutId, binding.viewContent, true
        )
        binding.titleView.setOnBackClickListener { onBackClick() }
        binding.titleView.setOnRightTextClickListener { onRightTextClick() }
        binding.titleView.setOnMoreClickListener { onMoreClick() }
        customTitleView(binding.titleView)
        // Runs after customTitleView, so any title-bar color a subclass sets there also colors the
        // status bar.
        setStatusBarColor(binding.titleView.color)
        // Binds the view model to the content layout, and setting lifecycleOwner lets LiveData
        // bindings in that layout update while the activity is active.
        binding2.setVariable(viewModelId, viewModel)
        binding2.lifecycleOwner = this
        onInit()
        onInitMap(savedInstanceState);
    }

    protected open fun customTitleView(titleView: TitleView) {}

    /**
     * 内容布局初始化完成后调用
     */
    protected open fun onInit() {

    }

    protected open fun onInitMap(savedInstanceState: Bundle?) {
    }

    /**
     * 默认处理数据逻辑
     */
    final override fun initData() {}

    /**
     * 默认处理数据逻辑
     */
    final override fun initDataMap(savedInstanceState: Bundle?) {}

    /**
     * 设置默认状态栏(默认一行代码修改状态栏黑色字体)
     */
    final override fun setStatusBar() {
        setDarkMode()
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 颜色
     */
    fun setStatusBarColor(@ColorInt color: Int) {
        window.statusBarColor = color
    }

    /**
     * 使状态栏字体变成深色
     */
    fun setDarkMode() {
        ZKStatusBarUtil.setDarkMode(this)
    }

    /**
     * 使状态栏字体变成浅色
     */
    fun setLightMode() {
        ZKStatusBarUtil.setLightMode(this)
    }

    protected open fun onBackClick() {
        // By default the back button closes the activity, and subclasses override this to
        // intercept back navigation from the title bar.
        finish()
    }

    protected open fun onRightTextClick() {}
    protected open fun onMoreClick() {}
    protected fun setRightText(rightText: String) {
        binding.titleView.setRightText(rightText)
    }

    protected fun setRightTextEnabled(enabled: Boolean) {
        binding.titleView.setRightTextEnabled(enabled)
    }

    protected fun hideBackButton() {
        binding.titleView.hideBackButton()
    }

    protected fun showMoreButton(show: Boolean) {
        binding.titleView.showMoreButton(show)
    }

    protected fun setTitle(title: String) {
        binding.titleView.setTitle(title)
    }

    protected val titleText: CharSequence?
        get() = binding.titleView.title

    /**
     * Maps the title bar's button ids to the same hooks the title-bar callbacks use and ignores
     * clicks from any other view.
     */
    override fun onClick(v: View) {
        val viewID = v.id
        when (viewID) {
            R.id.btnBack -> onBackClick()
            R.id.btnMore -> onMoreClick()
            R.id.btnRight -> onRightTextClick()
            else -> {}
        }
    }
}
