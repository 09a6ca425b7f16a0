/*
 * Shows a web page in a WebView set up from launch extras, and links it to native features. The
 * extras are read into fields first; then the toolbar and WebView are set up and the URL is
 * loaded. The client callbacks switch between the loading, content and error views through the
 * shared isError flag. Page scripts call back through the methods exposed under the name "js".
 * Once the page has committed, the toolbar's more button fetches share info for the URL's
 * articleId and opens a share dialog; its favorite action goes through the view model and reports
 * the new state to the page with callJs.
 */
package com.dranerio.common.base.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranerio.common.BR;
import com.dranerio.common.R;
import com.dranerio.common.base.viewmodel.ZKBaseWebViewViewModel;
import com.dranerio.common.bean.ReportData;
import com.dranerio.common.bean.ZKWebShareData;
import com.dranerio.common.databinding.BaseWebviewBinding;
import com.dranerio.common.http.ZKResponse;
import com.dranerio.common.utils.TopLevelUtilsKt;
import com.dranerio.common.utils.ZKGsonUtils;
import com.dranerio.common.utils.ZKStatusBarUtil;
import com.dranerio.common.utils.ZKToastUtils;
import com.dranerio.common.widget.AndroidBug5497Workaround;
import com.dranerio.core.http.httpbase.HttpResultState;
import com.dranerio.core.http.httpbase.NetworkUtil;
import com.dranerio.core.log.ZKLog;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * When the activity is opened through this route path, initIntentData reads the same extras that
 * forward sets, and any missing one takes the defaults given there.
 */
@Route(path = "/base/WebviewNobar")
public class ZKBaseWebViewActivity extends ZKBaseActivity<BaseWebviewBinding, ZKBaseWebViewViewModel> {


    String title;
    String url;
    /**
     * Set by the first main-frame error, read and cleared in onPageCommitVisible, and cleared on
     * retry, so the error view is entered only once per load.
     */
    private boolean isError = false;
    private boolean isNeedToolbar = true;
    //H5动态显示标题
    private boolean isShowWebTitle = false;
    /**
     * showShare is true when the URL contains "share=2"; isFinish turns true after the first page
     * commit and gates clickMore.
     */
    private boolean showShare,isFinish;
    private WebView mWebView;
    /**
     * Cached after the first successful fetch so later taps reuse it; setFavorite flips its
     * favorite flag locally.
     */
    private ZKWebShareData shareData;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.base_webview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // initIntentData must run before initView, because initView reads url, title and the flags
        // it fills.
        AndroidBug5497Workaround.assistActivity(this);
        initIntentData();
        initView();
    }

    private void initIntentData() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = "http://" + url;
        }
        ZKLog.d("webViewUrl=" + url);
        // If the extras are absent, the toolbar is shown and the page's own title is not used.
        isNeedToolbar = getIntent().getBooleanExtra("isneed",true);
        isShowWebTitle = getIntent().getBooleanExtra("isShowWebTitle", false);
        if (!TextUtils.isEmpty(url)){
            // Plain substring test: "...?share=2&articleId=5" gives true, and a URL without
            // "share=2" gives false.
            showShare = url.indexOf("share=2") == -1?false:true;
        }
    }

    private  void getShareData(String id){
        // The dialog opened here is closed by the share observer once the state is no longer
        // Loading.
        showDialog("");
        viewModel.getArticleShareInfo(id);
    }

    @Override
    protected void onCreateObserver() {
        super.onCreateObserver();
        viewModel.getShareData().observe(this, response->{
            // Every state except Loading closes the dialog, but only Success is parsed; failures
            // end silently.
            if (!(response instanceof HttpResultState.Loading)) {
                dismissDialog();
            }
            if (response instanceof HttpResultState.Success) {
                // The result is written to JSON and read back as ZKResponse, and then its data is
                // written and read again, so that whatever object Gson built for data becomes a
                // typed ZKWebShareData.
                String json = ZKGsonUtils.getGsonInstance().toJson(response);
                ZKResponse result = ZKGsonUtils.getGsonInstance().fromJson(json, ZKResponse.class);
                Object data = result.getData();
                String s = ZKGsonUtils.getGsonInstance().toJson(data);
                shareData = ZKGsonUtils.getGsonInstance().fromJson(s, ZKWebShareData.class);
                showShare(shareData);
            }
        });
        viewModel.getFavoriteData().observe(this, response->{
            setFavorite(response);
        });
    }


    /**
     * Runs for every favorite state except Loading. On Success it shows the "tips" text from the
     * data map and flips the local flag; on any other state it shows the response message instead.
     */
    private void setFavorite(HttpResultState<Object> response) {
        if (!(response instanceof HttpResultState.Loading)) {
            dismissDialog();
            String json = ZKGsonUtils.getGsonInstance().toJson(response);
            ZKResponse result = ZKGsonUtils.getGsonInstance().fromJson(json, ZKResponse.class);
            Object data = result.getData();
            String s = ZKGsonUtils.getGsonInstance().toJson(data);
            if (response instanceof HttpResultState.Success) {
                HashMap map = ZKGsonUtils.getGsonInstance().fromJson(s, HashMap.class);
                ZKToastUtils.showShort( mActivity, (CharSequence) map.get("tips"));
                // "1" becomes "0"; any other value, null included, becomes "1". The page then gets
                // the new value, e.g. upDateFavoriteStatus("1").
                shareData.setFavorite("1".equals(shareData.isFavorite())?"0":"1");
                callJs("upDateFavoriteStatus",shareData.isFavorite());
            }else {
                ZKToastUtils.showShort( mActivity, result.getMessage());
            }
        }
    }

    private void showShare(ZKWebShareData shareData){
        if (shareData == null) return;

        // The share text is passed both as text and as title, and the loaded url is passed as the
        // link. The favorite argument is true only when isFavorite is "1". The first callback does
        // nothing, and the last one runs goCollect.
        TopLevelUtilsKt.showShareDialog(this, shareData.getShareTxt(), shareData.getSharePic(), url,
                shareData.getShareTxt(), shareData.getId(), "1", true, "1".equals(shareData.isFavorite()),
                true, false,new ReportData("2", shareData.getId()), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                },()->goCollect());
    }

    /**
     * Returns null to meet the Unit return of the Kotlin callback. It asks for the opposite status
     * ("1" gives "0", anything else gives "1") and leaves the local flag to setFavorite, which
     * changes it once the request succeeds.
     */
    private Unit goCollect(){
        if (shareData == null || TextUtils.isEmpty(shareData.getId())) {
            return null;
        }
        String status = TextUtils.equals("1", shareData.isFavorite()) ? "0" : "1";
        viewModel.favorite(shareData.getId(),status);
        return null;
    }


    private void setTitleBar() {
       binding.toolbar.llTop.setVisibility(View.VISIBLE);
       // The title background is kept only for URLs that contain the news-details path.
       if(!isNewsDetail(url)) {
           binding.toolbar.flTitle.setBackground(null);
       }

       binding.toolbar.llTop.setBackgroundColor((ContextCompat.getColor(mContext, R.color.white)));
       binding.toolbar.tvTitle.setText(title);
       ZKStatusBarUtil.setDarkMode(this);
       ZKStatusBarUtil.setPaddingTop(this, binding.toolbar.flTitle);
       binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The toolbar back button walks the WebView history first and closes the screen
               // only when there is nothing to go back to.
               if (mWebView.canGoBack()) {
                   mWebView.goBack();
               } else {
                   finish();
               }
           }
       });
    }

    private void initView() {
        // The loading view stays up until onPageCommitVisible or onReceivedError replaces it.
        showLoadingView();
        if (isNeedToolbar) {
            setTitleBar();
        }else {
            binding.toolbar.llTop.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the button's layout space when sharing is off.
        binding.toolbar.ivHelp.setVisibility(showShare?View.VISIBLE:View.INVISIBLE);

        binding.toolbar.ivHelp.setOnClickListener(view->clickMore());

        mWebView = binding.webView;
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mWebView.getSettings().setJavaScriptEnabled(true);
        //设置字体大小百分比 ，默认100
        mWebView.getSettings().setTextZoom(100);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Pages are always fetched from the network, never from the cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Every @JavascriptInterface method of this activity becomes callable from the page, e.g.
        // js.backEvent().
        mWebView.addJavascriptInterface(this, "js");
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        //改变title
        WebChromeClient chromeClient = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String titles) {
                super.onReceivedTitle(view, titles);
                Log.i("shouldOverrideUr", "22");
                // The page title replaces the toolbar title only when isShowWebTitle was
                // requested.
                if (isShowWebTitle) {
                    binding.toolbar.tvTitle.setText(titles);
                }
            }
        };
        mWebView.setWebChromeClient(chromeClient);

        mWebView.setWebViewClient((new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("shouldOverrideUr", "00");
                if (url.startsWith("copy://")) {
                    String sub = url.substring(7);
                    if (!TextUtils.isEmpty(sub)) {
                        copy(sub);
                    }
                } else if (url.startsWith("http") || url.startsWith("file")) {
                    // Below API 26, http and file URLs are loaded explicitly and consumed. On
                    // newer versions the method returns false, so the WebView loads them itself.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        view.loadUrl(url);
                        return true;
                    }
                } else {
                    // Any other scheme is launched as an intent only if some activity resolves it.
                    // The URL is consumed either way, so the WebView never tries to load it.
                    if (lookupResolveInfo(url) != null) {
                        try {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            // Adding BROWSABLE and clearing the component and selector stops the
                            // URI from naming an explicit target, so only activities that accept
                            // browsable intents can receive it.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                        } catch (Throwable throwable) {
                            ZKLog.d("startActivity failed:" + url);
                        }
                    }
                    return true;
                }
                return false;
            }

            //页面错误
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                ZKLog.d("onReceivedError:" + request.getUrl().toString());
                // Errors in subresources are ignored. Only a main-frame error switches to the
                // error view and hides the WebView, and only once until isError is reset.
                if (request.isForMainFrame() && !isError) {
                    isError = true;
                    showErrorView();
                    mWebView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // Picks the content or error view from isError, then clears the flag for the next
                // load and marks the page as committed.
                if (!isError) {
                    showContentView();
                } else {
                    showErrorView();
                }
                isError = false;
                isFinish = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        }));
        mWebView.loadUrl(url);
    }

    private boolean isNewsDetail(String url) {
      return   url.contains("pinhn-apph5/appNewsDetails");
    }

    /**
     * Parses the URI as an intent and asks for the default matching activity; a parse failure or
     * no match gives null.
     */
    private ResolveInfo lookupResolveInfo(String uri) {
        try {
            return getPackageManager().resolveActivity(Intent.parseUri(uri, Intent.URI_INTENT_SCHEME), PackageManager.MATCH_DEFAULT_ONLY);
        } catch (Throwable throwable) {
            return null;
        }
    }

    private void showErrorView() {
        showErrorView(v -> {
            // Retry does nothing while offline. Otherwise it resets the error state, shows the
            // loading view again and reloads the original url.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                return;
            }
            isError = false;
            showLoadingView();
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.loadUrl(url);
        });
    }

    private void copy(String str) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", str));
        ZKToastUtils.showShort(this, "复制成功");
    }


    private void clickMore(){
        // A tap is ignored until the first commit and until the URL carries an articleId. Cached
        // share data is shown at once; otherwise it is fetched.
        if (!isFinish) return;
        String id = getArticleId();
        if (TextUtils.isEmpty(id)) return;
        if (shareData != null){
            showShare(shareData);
        }else {
            getShareData(id);
        }
    }

    private String getArticleId(){
        if (TextUtils.isEmpty(url)) return null;
        int start = url.indexOf("articleId=");
        if (start == -1) return null;
        start = start+"articleId=".length();
        int end = url.substring(start).indexOf("&");
        if (end == -1) {
            end = url.length();
        }else {
            // index within the substring, make it absolute
            end = start+end;
        }
        if (start>end) return null;
       return  url.substring(start,end);
    }
    /**
     * Called by page script as js.backEvent(); it closes the activity without walking the history.
     */
    @JavascriptInterface
    public void backEvent() {
        finish();
    }
    @JavascriptInterface
    public void loginFn() {
        // logoutAccount runs before startGuide.
        TopLevelUtilsKt.logoutAccount();
        TopLevelUtilsKt.startGuide();
    }
    @JavascriptInterface
    public void openReplay(String dyNamingId,String CommentId) {
        // Opens the comment screen with the two ids from the page and a fixed CommentType of "2".
        ARouter.getInstance().build("/detail/comment")
                .withString("dyNamingId", dyNamingId)
                .withString("CommentId", CommentId)
                .withString("CommentType","2")
                .navigation();
    }
    @JavascriptInterface
    public void openUserInfo(String authorID) {
        TopLevelUtilsKt.startPersonalActivity(authorID);
    }

    /**
     * Builds a javascript: URL with each argument wrapped in double quotes and separated by
     * commas, e.g. callJs("f","1","a") loads javascript:f("1","a"). A null argument becomes the
     * text null inside the quotes.
     */
    private void callJs(String function, String ...args){
        if (TextUtils.isEmpty(function)) return;
        StringBuilder sb = new StringBuilder();
        String js = "javascript:"+function+"(";
        for (int i=0;i<args.length;i++){
            String item = args[i];

            sb.append("\"");
            sb.append(item);
            sb.append("\"");
            if(i<args.length-1){
                sb.append(",");
            }
        }
        js = js +sb.toString()+")";
        mWebView.loadUrl(js);

    }
    @Override
    public void onBackPressed() {
        // System back also walks the WebView history before leaving the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent and destroyed before super.onDestroy() runs.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Leaves isShowTitle false. param becomes the toolbar title, and b decides whether the toolbar
     * is shown.
     */
    public static void forward(Context context, String url, String param, boolean b) {
        forward(context, url, param, b,false);
    }
    public static void forward(Context context, String url, String param, boolean b,boolean isShowTitle) {
        Intent intent = new Intent(context, ZKBaseWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", param);
        intent.putExtra("isneed", b);
        intent.putExtra("isShowWebTitle", isShowTitle);
        context.startActivity(intent);
    }
}
