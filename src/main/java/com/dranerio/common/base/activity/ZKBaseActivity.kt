/*
 * Gives every page activity the same startup: onCreate runs a fixed chain of overridable hooks. It
 * binds the layout from initContentView to a view model whose class is read from the subclass's
 * type arguments, then calls initData. Pages also get a non-cancelable loading dialog and a status
 * page, both created on first use. The status page lies over the content and switches between
 * loading, error and hidden. ZKBaseFragment reuses viewModelClass to pick its own view model.
 */
package com.dranerio.common.base.activity

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dranerio.common.R
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.databinding.ModuleStatusViewLayoutBinding
import com.dranerio.common.widget.ZKLoadingView
import java.lang.reflect.ParameterizedType

/**
 * description : Activity基类：DataBinding布局、按泛型创建ViewModel、加载弹窗和加载/错误/内容状态页
 */
abstract class ZKBaseActivity<V : ViewDataBinding, VM : ZKBaseViewModel<*>> : AppCompatActivity() {

    lateinit var binding: V

    lateinit var viewModel: VM

    lateinit var mContext: Context

    lateinit var mActivity: AppCompatActivity

    /**
     * The BR id the view model is bound under, as initVariableId gives it.
     */
    var viewModelId = 0

    private var loadingDialog: Dialog? = null

    private var loadingView: ZKLoadingView? = null

    private var statusBinding: ModuleStatusViewLayoutBinding? = null

    /**
     * 返回布局id
     */
    abstract fun initContentView(savedInstanceState: Bundle?): Int

    /**
     * 返回ViewModel在布局中的BR id
     */
    abstract fun initVariableId(): Int

    /**
     * 初始化数据
     */
    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mActivity = this
        setOrientation()
        // initParam runs before the layout is set. initData runs after the binding, view model and
        // observers exist, so its overrides can use binding and viewModel.
        initParam()
        initViewDataBinding(savedInstanceState)
        setStatusBar()
        onCreateObserver()
        initViewObservable()
        initData()
        initDataMap(savedInstanceState)
    }

    private fun initViewDataBinding(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState))
        viewModelId = initVariableId()
        // ViewModelProvider returns the same instance after a configuration change, so state in
        // the view model survives rotation while binding is rebuilt.
        viewModel = ViewModelProvider(this).get(viewModelClass(javaClass))
        binding.setVariable(viewModelId, viewModel)
        binding.lifecycleOwner = this
        // Each new activity registers the view model again, so the view model's onCreate runs on
        // every activity creation, including after rotation, not once per instance.
        lifecycle.addObserver(viewModel)
    }

    open fun initParam() {}

    open fun initDataMap(savedInstanceState: Bundle?) {}

    protected open fun onCreateObserver() {}

    open fun initViewObservable() {}

    open fun setStatusBar() {}

    open fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    open fun isSupportSwipeBack(): Boolean = true

    /**
     * 显示加载弹窗
     */
    fun showDialog(msg: String?) {
        // Keeps a window from being added to an activity that is already going away.
        if (isFinishing) return
        // The dialog and its view are built once and reused for later calls.
        if (loadingDialog == null) {
            loadingView = ZKLoadingView(this)
            loadingDialog = Dialog(this).apply {
                setContentView(loadingView!!)
                setCancelable(false)
            }
        }
        loadingView!!.show(msg ?: "")
        loadingDialog!!.show()
    }

    fun dismissDialog() {
        loadingView?.dismiss()
        loadingDialog?.dismiss()
    }

    fun showLoadingView() {
        statusView().apply {
            root.visibility = View.VISIBLE
            llLoadFailure.visibility = View.GONE
            loadingView.show()
        }
    }

    fun showContentView() {
        // Does nothing if no status page was ever shown.
        statusBinding?.apply {
            loadingView.dismiss()
            root.visibility = View.GONE
        }
    }

    /**
     * 显示错误页，有重试回调时显示重新加载按钮
     */
    fun showErrorView(msg: String? = null, retry: View.OnClickListener? = null) {
        statusView().apply {
            root.visibility = View.VISIBLE
            loadingView.dismiss()
            llLoadFailure.visibility = View.VISIBLE
            // An empty message keeps whatever text the failure view already has.
            if (!msg.isNullOrEmpty()) tvLoadFailure.text = msg
            llReload.visibility = if (retry == null) View.GONE else View.VISIBLE
            // A null retry also clears the listener left by an earlier call.
            llReload.setOnClickListener(retry)
        }
    }

    fun showErrorView(retry: View.OnClickListener) {
        showErrorView(null, retry)
    }

    /**
     * The status page covers the content area: the title activity's content frame, else the window's.
     */
    private fun statusView(): ModuleStatusViewLayoutBinding {
        statusBinding?.let { return it }
        val parent = findViewById<ViewGroup>(R.id.viewContent) ?: findViewById(android.R.id.content)
        return ModuleStatusViewLayoutBinding.inflate(LayoutInflater.from(this), parent, false).also {
            // Added as the last child, filling the parent in both directions.
            parent.addView(it.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            statusBinding = it
        }
    }

    override fun onDestroy() {
        // Dismissed before the activity is torn down, so the dialog does not outlive its window.
        dismissDialog()
        super.onDestroy()
    }

    companion object {
        /**
         * The view model class is the first type argument, walking up from the concrete class, that is
         * a ZKBaseViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        internal fun <VM> viewModelClass(cls: Class<*>): Class<VM> {
            // Example: for HomeSecondActivity the first superclass is
            // ZKBaseActivity<ActivityHomeSecondBinding, ZKDoNothingViewModel>. The binding
            // argument fails the check, so ZKDoNothingViewModel is returned. Type variables and
            // parameterized types are not Class objects, so they are skipped and the search moves
            // up the superclasses.
            var type: Class<*>? = cls
            while (type != null) {
                val generic = type.genericSuperclass
                if (generic is ParameterizedType) {
                    generic.actualTypeArguments.forEach {
                        if (it is Class<*> && ZKBaseViewModel::class.java.isAssignableFrom(it)) return it as Class<VM>
                    }
                }
                type = type.superclass
            }
            throw IllegalStateException("no ZKBaseViewModel type argument on ${cls.name}")
        }
    }
}
