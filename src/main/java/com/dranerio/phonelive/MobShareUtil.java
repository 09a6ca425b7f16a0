/*
 * Central share helper kept as a process-wide singleton; the first getInstance call with a
 * non-null context initialises MobSDK. It builds the MobBean lists that the share dialogs display
 * and opens ShareFragment or ShareMoreFragment with the share data packed into arguments. execute
 * runs a one-platform OnekeyShare. One PlatformActionListener, built in the constructor, relays
 * each result to the MobCallback stored by the latest execute and then clears it, so each stored
 * callback sees one terminal event followed by onFinish.
 */
package com.dranerio.phonelive;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.MobSDK;
import com.dranerio.library_share.R;
import com.dranerio.phonelive.bean.MobBean;
import com.dranerio.phonelive.interfaces.MobCallback;
import com.dranerio.phonelive.interfaces.ShareListener;
import com.dranerio.phonelive.interfaces.ShareMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * mobsdk 分享类
 */

public class MobShareUtil {
    private static MobShareUtil instance;
    /**
     * Shared item list: getCustomShareList clears and refills it, add appends to it, and
     * ShareFragment reads it through getList, preferring it over the default four whenever it is
     * non-empty. It lives in the singleton, so it survives across dialogs.
     */
    private final List<MobBean> list = new ArrayList<>();
    /**
     * Callback of the most recent execute; a second execute before the first result replaces it,
     * so only the newer caller hears back.
     */
    private MobCallback mMobCallback;
    private final PlatformActionListener mPlatformActionListener;

    private MobShareUtil(Context context) {
        // A null context skips consent and initialisation but still builds the listener; a later
        // getInstance cannot redo this because the instance already exists.
        if (context != null) {
            MobSDK.submitPolicyGrantResult(true, null);
            MobSDK.init(context, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        }
        mPlatformActionListener = new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (mMobCallback != null) {
                    mMobCallback.onSuccess("分享成功");
                    mMobCallback.onFinish();
                    mMobCallback = null;
                }

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // The missing-QQ case is recognised only by the exception message text. The toast
                // is posted to the main looper so it can show whichever thread the SDK calls back
                // on, and it uses the context from the first getInstance call.
                if ("QQClientNotExistException".equals(throwable.getMessage())) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "未安装QQ", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                if (mMobCallback != null) {
                    mMobCallback.onError();
                    mMobCallback.onFinish();
                    mMobCallback = null;
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if (mMobCallback != null) {
                    mMobCallback.onCancel();
                    mMobCallback.onFinish();
                    mMobCallback = null;
                }
            }
        };
    }

    /**
     * The context only matters on the call that creates the instance; later calls ignore it.
     */
    public static MobShareUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (MobShareUtil.class) {
                if (instance == null) {
                    instance = new MobShareUtil(context);
                    return instance;
                }
            }
        }
        return instance;
    }

    /**
     * Returns the shared list itself, not a copy. Keys outside the six cases still get a bean with
     * type, size and color but no icon or title. Example: {"wechat", "report"} yields WeChat then
     * report entries in that order; a null array leaves the list empty.
     */
    public List<MobBean> getCustomShareList(String[] array) {
        list.clear();
        if (array != null) {
            for (String s : array) {
                MobBean mobBean = new MobBean();
                mobBean.setType(s);
                mobBean.setTitleSize(13);
                mobBean.setTitleColor(Color.parseColor("#666666"));
                switch (s) {
                    case "qq":
                        mobBean.setIconRes(R.mipmap.base_icon_qq);
                        mobBean.setTitleText("QQ");
                        break;
                    case "wechat":
                        mobBean.setIconRes(R.mipmap.base_icon_wx);
                        mobBean.setTitleText("微信");
                        break;
                    case "moment":
                        mobBean.setIconRes(R.mipmap.base_icon_pyj);
                        mobBean.setTitleText("朋友圈");
                        break;
                    case "qzone":
                        mobBean.setIconRes(R.mipmap.base_icon_kj);
                        mobBean.setTitleText("QQ空间");
                        break;
                    case "report":
                        mobBean.setIconRes(R.mipmap.icon_report);
                        mobBean.setTitleText("举报");
                        break;
                    case "link":
                        mobBean.setIconRes(R.mipmap.base_icon_copy);
                        mobBean.setTitleText("复制链接");
                        break;
                }
                list.add(mobBean);
            }
        }
        return list;
    }

    /**
     * Builds a new list on each call in the fixed order wechat, moment, qq, qzone and leaves the
     * shared list untouched.
     */
    public List<MobBean> getShareList() {
        String[] strings = new String[]{
                "wechat", "moment", "qq", "qzone"
        };
        List<MobBean> list = new ArrayList<>();
        for (String s :
                strings) {
            MobBean mobBean = new MobBean();
            mobBean.setType(s);
            mobBean.setTitleSize(13);
            mobBean.setTitleColor(Color.parseColor("#666666"));
            switch (s) {
                case "qq":
                    mobBean.setIconRes(R.mipmap.base_icon_qq);
                    mobBean.setTitleText("QQ");
                    break;
                case "wechat":
                    mobBean.setIconRes(R.mipmap.base_icon_wx);
                    mobBean.setTitleText("微信");
                    break;
                case "moment":
                    mobBean.setIconRes(R.mipmap.base_icon_pyj);
                    mobBean.setTitleText("朋友圈");
                    break;
                case "qzone":
                    mobBean.setIconRes(R.mipmap.base_icon_kj);
                    mobBean.setTitleText("QQ空间");
                    break;
            }
            list.add(mobBean);
        }
        return list;
    }


    public void add(MobBean mobBean) {
        list.add(mobBean);
    }

    public List<MobBean> getList() {
        return list;
    }


    /**
     * The bundle keys match those ShareFragment reads in onActivityCreated. The listener is handed
     * over directly, and context must be a FragmentActivity for the cast to succeed.
     */
    public void share(Context context,
                      String title,
                      String imgUrl,
                      String url,
                      String content,
                      ShareListener onShareListener) {
        ShareFragment shareFragment = new ShareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("imgUrl", imgUrl);
        bundle.putString("url", url);
        bundle.putString("content", content);
        shareFragment.setArguments(bundle);
        shareFragment.setShareListener(onShareListener);
        shareFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "ShareDialogFragment");
    }

    public void shareMore(Context context,
                          String title,
                          String imgUrl,
                          String url,
                          String content,
                          ShareMoreListener onShareMoreListener) {
        // Passes false for all four flags, so the collect, report and delete buttons are hidden.
        shareMore(context, title, imgUrl, url, content, false, false, false, false, onShareMoreListener);
    }

    public void shareMore(Context context,
                          String title,
                          String imgUrl,
                          String url,
                          String content,
                          boolean showCollect,
                          boolean hasCollect,
                          boolean showReport,
                          boolean showDelete,
                          ShareMoreListener onShareMoreListener) {
        ShareMoreFragment shareFragment = new ShareMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("imgUrl", imgUrl);
        bundle.putString("url", url);
        bundle.putString("content", content);
        bundle.putBoolean("showCollect", showCollect);
        bundle.putBoolean("hasCollect", hasCollect);
        bundle.putBoolean("showReport", showReport);
        bundle.putBoolean("showDelete", showDelete);
        // The eight keys match those ShareMoreFragment reads in onActivityCreated.
        shareFragment.setArguments(bundle);
        shareFragment.setShareListener(onShareMoreListener);
        shareFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "ShareDialogFragment");
    }

    private void showShare(String platform, OnekeyShare oks) {
        // Attaching the shared listener here, before oks.show, is what routes the platform result
        // to mMobCallback.
        oks.setCallback(mPlatformActionListener);
    }

    public void execute(Context context,
                        String shareType,
                        String title,
                        String titleImgUrl,
                        String shareUrl,
                        String content,
                        MobCallback mobCallback) {
        // Stops only when shareType, title, shareUrl and content are all empty; with any one of
        // them set it continues. An unknown or empty shareType then stops at the map lookup, and
        // in both cases mobCallback is never stored or called.
        if (TextUtils.isEmpty(shareType)
                && TextUtils.isEmpty(title)
                && TextUtils.isEmpty(shareUrl)
                && TextUtils.isEmpty(content)) {
            return;
        }
        String platName = MobConst.MAP.get(shareType);
        if (TextUtils.isEmpty(platName)) {
            return;
        }
        // Stored before the share starts so the listener can reach it when the result arrives.
        mMobCallback = mobCallback;
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setPlatform(platName);
        // A single platform plus silent mode shares straight to that platform instead of opening
        // OnekeyShare's chooser.
        oks.setSilent(true);
        oks.setSite(title);
        oks.setSiteUrl(shareUrl);
        // title标题
        oks.setTitle(title);
        // text是分享文本
        oks.setText(content);
        // 分享网络图片，没有图片地址时使用应用图标
        if (TextUtils.isEmpty(titleImgUrl)) {
            oks.setImageData(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_app));
        } else {
            oks.setImageUrl(titleImgUrl);
        }
        // 分享链接
        oks.setUrl(shareUrl);
        // shareUrl serves as site URL, link and title link alike.
        oks.setTitleUrl(shareUrl);
        // 启动分享GUI
        showShare(platName, oks);
        // Returns at once; the outcome arrives later through mPlatformActionListener.
        oks.show(context);
    }

}
