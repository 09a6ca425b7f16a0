package com.dranerio.common.base.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.databinding.ModuleStatusViewLayoutBinding
import com.dranerio.common.widget.ZKLoadingView

/**
 * description : Fragment基类：DataBinding布局、按泛型创建ViewModel、懒加载回调、加载弹窗和状态页
 */
abstract class ZKBaseFragment<V : ViewDataBinding, VM : ZKBaseViewModel<*>> : Fragment() {

    lateinit var binding: V

    lateinit var viewModel: VM

    lateinit var mActivity: AppCompatActivity

    lateinit var mContext: Context

    var viewModelId = 0

    private var isFirstVisible = true

    private var loadingDialog: Dialog? = null

    private var loadingView: ZKLoadingView? = null

    private var statusBinding: ModuleStatusViewLayoutBinding? = null

    private var content: FrameLayout? = null

    abstract fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

    abstract fun initVariableId(): Int

    open fun initData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false)
        // The layout sits in a frame so that the loading and error pages can cover it.
        content = FrameLayout(inflater.context).apply { addView(binding.root) }
        return content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelId = initVariableId()
        viewModel = ViewModelProvider(this).get(ZKBaseActivity.viewModelClass(javaClass))
        binding.setVariable(viewModelId, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(viewModel)
        onCreateObserver()
        initViewObservable()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs only for the page a pager shows, so the first one is the first time it is seen.
        if (isFirstVisible) {
            isFirstVisible = false
            onFragmentFirstVisible()
        }
        onFragmentResume()
    }

    override fun onPause() {
        super.onPause()
        onFragmentPause()
    }

    protected open fun onCreateObserver() {}

    open fun initViewObservable() {}

    /**
     * 第一次可见时回调，用于懒加载
     */
    open fun onFragmentFirstVisible() {}

    open fun onFragmentResume() {}

    open fun onFragmentPause() {}

    /**
     * HomeSecondActivity 标题栏右侧按钮的点击
     */
    open fun onRightClick() {}

    fun showDialog(msg: String?) {
        if (!isAdded) return
        if (loadingDialog == null) {
            loadingView = ZKLoadingView(mContext)
            loadingDialog = Dialog(mContext).apply {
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
        statusBinding?.apply {
            loadingView.dismiss()
            root.visibility = View.GONE
        }
    }

    fun showErrorView(msg: String? = null, retry: View.OnClickListener? = null) {
        statusView().apply {
            root.visibility = View.VISIBLE
            loadingView.dismiss()
            llLoadFailure.visibility = View.VISIBLE
            if (!msg.isNullOrEmpty()) tvLoadFailure.text = msg
            llReload.visibility = if (retry == null) View.GONE else View.VISIBLE
            llReload.setOnClickListener(retry)
        }
    }

    fun showErrorView(retry: View.OnClickListener) {
        showErrorView(null, retry)
    }

    private fun statusView(): ModuleStatusViewLayoutBinding {
        statusBinding?.let { return it }
        val parent = content!!
        return ModuleStatusViewLayoutBinding.inflate(layoutInflater, parent, false).also {
            parent.addView(it.root)
            statusBinding = it
        }
    }

    override fun onDestroyView() {
        dismissDialog()
        statusBinding = null
        super.onDestroyView()
    }
}
