/*
 * Loads the service page from the API host into a WebView with JavaScript and DOM storage enabled,
 * and exposes ServiceBridge to the page under JS_BRIDGE. When the page calls bindVisitor, the
 * visitor id and the current user id go to IMCustomerViewModel.setUidbading on the main thread.
 * onDestroyView detaches the bridge and destroys the WebView before the base class tears down the
 * view.
 */
package com.dranerio.inisland.im.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.inisland.im.BR
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.databinding.FragmentImCustomerserviceBinding
import com.dranerio.inisland.im.ui.viewmodel.IMCustomerViewModel

/**
 * description : 在线客服。客服网页生成访客 id 后通过 zkim.bindVisitor 交给 app，
 * app 把它和当前用户绑定（setUidbading），客服的回复才能作为通知发给这个用户
 */
class CustomeWebFragment : ZKBaseFragment<FragmentImCustomerserviceBinding, IMCustomerViewModel>() {

    companion object {
        /** 客服网页相对接口域名的路径 */
        const val SERVICE_PAGE = "h5/service.html"

        /** 网页调用 app 方法时用的对象名 */
        const val JS_BRIDGE = "zkim"
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_im_customerservice
    }

    override fun initVariableId(): Int = BR.viewModel

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initData() {
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        // Setting a plain WebViewClient keeps link loads inside this WebView instead of handing
        // them to an external browser.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.addJavascriptInterface(ServiceBridge(), JS_BRIDGE)
        binding.webview.loadUrl(ZKHttpApi.hostUrl() + SERVICE_PAGE)
    }

    override fun onDestroyView() {
        // The bridge is removed before destroy, so the page cannot reach ServiceBridge while the
        // view is going away.
        binding.webview.removeJavascriptInterface(JS_BRIDGE)
        binding.webview.destroy()
        super.onDestroyView()
    }

    /**
     * 网页可以调用的方法；JS 在后台线程调用，转到主线程再请求
     */
    inner class ServiceBridge {
        @JavascriptInterface
        fun bindVisitor(visitorId: String?) {
            val uid = ZKCommInfoUtil.getUserId()
            // Nothing is sent when either id is null or empty, for example when no user is logged
            // in.
            if (visitorId.isNullOrEmpty() || uid.isNullOrEmpty()) return
            Handler(Looper.getMainLooper()).post {
                // The isAdded check drops the call if the fragment was detached between the page's
                // call and this posted run, so viewModel is not used after teardown.
                if (isAdded) viewModel.setUidbading(visitorId, uid)
            }
        }
    }
}
