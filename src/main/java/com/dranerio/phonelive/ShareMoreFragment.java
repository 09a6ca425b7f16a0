/*
 * Bottom dialog with fixed buttons for WeChat, moments, pinhn, copy link, collect, report and
 * delete, filled from arguments set by MobShareUtil.shareMore. The flags decide whether collect,
 * report and delete show and which collect icon appears. WeChat and moments go through share,
 * which checks that WeChat is installed, dismisses and runs execute with this fragment as the
 * MobCallback relaying results to the ShareMoreListener. Every other button dismisses after its
 * own action.
 */
package com.dranerio.phonelive;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.dranerio.library_share.R;
import com.dranerio.phonelive.interfaces.MobCallback;
import com.dranerio.phonelive.interfaces.ShareMoreListener;

import java.lang.ref.WeakReference;

/**
 * app 分享
 */

public class ShareMoreFragment extends DialogFragment implements MobCallback, View.OnClickListener {

    private String title;
    private String imgUrl;
    private String url;
    private String content;
    /**
     * Flags from the arguments; a missing key reads as false.
     */
    private boolean showCollect;
    private boolean hasCollect;
    private boolean showReport;
    private boolean showDelete;
    private Context mContext;
    private View mRootView;
    /**
     * Receives relayed share results and the non-share button events, so it must be set before any
     * button is tapped.
     */
    private ShareMoreListener shareListener;
    private String shareType;
    private ClipboardManager mClipboardManager;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The hosting activity, used for inflation, drawables, the install check and share calls.
        mContext = new WeakReference<>(getActivity()).get();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_more, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog3);
        dialog.setContentView(mRootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Full width, content height, pinned to the bottom.
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    protected void setWindowAttributes(Window window) {
        // 设置Dialog的动画
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        title = bundle.getString("title");
        imgUrl = bundle.getString("imgUrl");
        url = bundle.getString("url");
        content = bundle.getString("content");
        // hasCollect only selects the icon; it does not change what tapping collect does.
        showCollect = bundle.getBoolean("showCollect");
        hasCollect = bundle.getBoolean("hasCollect");
        showReport = bundle.getBoolean("showReport");
        showDelete = bundle.getBoolean("showDelete");
        // Each button is looked up and null-checked, so a layout lacking one of them still works
        // without it.
        View wechat = mRootView.findViewById(R.id.wechat);
        View moment = mRootView.findViewById(R.id.moment);
        View pinhn = mRootView.findViewById(R.id.pinhn);
        View link = mRootView.findViewById(R.id.link);
        TextView collect = mRootView.findViewById(R.id.collect);
        View report = mRootView.findViewById(R.id.report);
        View delete = mRootView.findViewById(R.id.delete);
        if (wechat != null) {
            wechat.setOnClickListener(this);
        }
        if (moment != null) {
            moment.setOnClickListener(this);
        }
        if (pinhn != null) {
            pinhn.setOnClickListener(this);
        }
        if (link != null) {
            link.setOnClickListener(this);
        }
        if (collect != null) {
            collect.setVisibility(showCollect ? View.VISIBLE : View.GONE);
            // 按图片原始宽高设置显示范围
            Drawable collectImage = ContextCompat.getDrawable(mContext, hasCollect ? R.drawable.ic_vector_icon_collected : R.drawable.ic_vector_icon_collect);
            // The icon, chosen by hasCollect, goes in the top slot above the label.
            collectImage.setBounds(0, 0, collectImage.getIntrinsicWidth(), collectImage.getIntrinsicHeight());
            collect.setCompoundDrawables(null, collectImage, null, null);
            collect.setOnClickListener(this);
        }
        if (report != null) {
            report.setVisibility(showReport ? View.VISIBLE : View.GONE);
            report.setOnClickListener(this);
            // When collect is also shown, report is re-anchored so its left and right edges align
            // with pinhn, centring it in that column. This only applies when its layout params are
            // ConstraintLayout ones.
            if (showReport && showCollect) {
                ViewGroup.LayoutParams params = report.getLayoutParams();
                if (params instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) params).leftToLeft = R.id.pinhn;
                    ((ConstraintLayout.LayoutParams) params).rightToRight = R.id.pinhn;
                }
            }
        }
        if (delete != null) {
            delete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
            delete.setOnClickListener(this);
            // Same re-anchoring for delete; with collect, report and delete all shown, report and
            // delete both share pinhn's column.
            if (showDelete && showCollect) {
                ViewGroup.LayoutParams params = delete.getLayoutParams();
                if (params instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) params).leftToLeft = R.id.pinhn;
                    ((ConstraintLayout.LayoutParams) params).rightToRight = R.id.pinhn;
                }
            }
        }
    }

    /**
     * Each relay assumes setShareListener was called. MobShareUtil holds this fragment as its
     * callback after dismissal, so results still arrive.
     */
    @Override
    public void onSuccess(Object obj) {
        shareListener.onSuccess(obj);
    }

    @Override
    public void onError() {
        shareListener.onError();
    }

    @Override
    public void onCancel() {
        shareListener.onCancel();
    }

    @Override
    public void onFinish() {
        shareListener.onFinish();
    }


    public void copyLink(String url) {
        // A null url returns with no toast, though onClick still dismisses. The clipboard manager
        // is fetched once and reused.
        if (url == null) {
            return;
        }
        if (mClipboardManager == null) {
            mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        }
        ClipData mClipData = ClipData.newPlainText("text", url);
        mClipboardManager.setPrimaryClip(mClipData);
        Toast.makeText(getContext(), "链接已复制到粘贴板", Toast.LENGTH_SHORT).show();
    }

    public void setShareListener(ShareMoreListener shareListener) {
        this.shareListener = shareListener;
    }

    public void share(String shareType, MobCallback mobCallback) {
        // Other types pass straight through, while wechat and moment need WeChat installed.
        // Example: "moment" without WeChat shows a toast, keeps the dialog open and never calls
        // execute, so no callback fires.
        if (!(shareType.equals("wechat") || shareType.equals("moment")) || Utils.INSTANCE.isWechatInstalled(mContext)) {
            dismiss();
            // Dismissal comes before execute, so the dialog is gone when the platform share
            // starts.
            MobShareUtil.getInstance(mContext).execute(mContext, shareType, title, imgUrl, url, content, mobCallback);
        } else {
            Toast.makeText(mContext, "请下载微信", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Only wechat and moment reach share. pinhn, collect, report and delete just notify the
        // listener and close. Copying the link calls no listener method, unlike ShareFragment.
        // Unlisted ids are ignored.
        int id = view.getId();
        if (id == R.id.wechat) {
            share("wechat", this);
        } else if (id == R.id.moment) {
            share("moment", this);
        } else if (id == R.id.pinhn) {
            shareListener.onPinHn();
            dismiss();
        } else if (id == R.id.link) {
            copyLink(url);
            dismiss();
        } else if (id == R.id.collect) {
            shareListener.onCollect();
            dismiss();
        } else if (id == R.id.report) {
            shareListener.onReport();
            dismiss();
        } else if (id == R.id.delete) {
            shareListener.onDelete();
            dismiss();
        }
    }
}
