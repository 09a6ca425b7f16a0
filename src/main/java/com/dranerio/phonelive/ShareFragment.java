/*
 * Bottom dialog that shows share targets in a four-column grid, taken from MobShareUtil's shared
 * list or, when that list is empty, from its default four platforms. MobShareUtil.share sets the
 * arguments and the ShareListener before showing it, and onCreateDialog inflates the root view
 * that onActivityCreated then fills. Tapping a platform dismisses the dialog and calls execute
 * with this fragment as the MobCallback, which relays each result to the ShareListener. Link and
 * report items are handled here and close the dialog.
 */
package com.dranerio.phonelive;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.library_share.R;
import com.dranerio.phonelive.adapter.ShareAdapter;
import com.dranerio.phonelive.bean.MobBean;
import com.dranerio.phonelive.interfaces.MobCallback;
import com.dranerio.phonelive.interfaces.OnItemClickListener;
import com.dranerio.phonelive.interfaces.ShareListener;

import java.lang.ref.WeakReference;
import java.util.List;

/*
 * 分享的Dialog
 */
public class ShareFragment extends DialogFragment implements OnItemClickListener<MobBean>, MobCallback {

    /**
     * The hosting activity, used for inflation, the grid layout manager and share calls.
     */
    private Context mContext;
    private View mRootView;
    private RecyclerView mRecyclerView;
    private String title;
    private String imgUrl;
    private String url;
    private String content;
    /**
     * Numeric code of the chosen platform: wechat 1, moment 2, qq 3, qzone 4.
     */
    private int share_to = 0;
    private String shareType;
    private ClipboardManager mClipboardManager;
    private ShareListener shareListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = new WeakReference<>(getActivity()).get();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog3);
        dialog.setContentView(mRootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Full width, content height, pinned to the bottom with a bottom-to-top animation.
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
        // Without arguments the recycler view is never given an adapter.
        if (bundle == null) {
            return;
        }
        title = bundle.getString("title");
        imgUrl = bundle.getString("imgUrl");
        url = bundle.getString("url");
        content = bundle.getString("content");
        // mRootView comes from onCreateDialog, which the dialog lifecycle runs before this method.
        mRecyclerView = mRootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        List<MobBean>  mList = MobShareUtil.getInstance(mContext).getList();
        // Entries placed by getCustomShareList or add take priority; otherwise the fixed wechat,
        // moment, qq, qzone list is shown.
        if (mList != null && mList.size() > 0) {
            ShareAdapter shareAdapter = new ShareAdapter(mContext, mList);
            shareAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(shareAdapter);
        } else {
            mList = MobShareUtil.getInstance(mContext).getShareList();
            ShareAdapter shareAdapter = new ShareAdapter(mContext, mList);
            shareAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(shareAdapter);
        }
    }

    /**
     * Each relay assumes setShareListener was called. MobShareUtil keeps this fragment as its
     * callback after dismissal, so results still reach the listener.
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

    @Override
    public void onItemClick(View view, MobBean bean, int position) {
        // Types other than the six handled here do nothing and leave the dialog open.
        switch (bean.getType()) {
            case "link":
                copyLink(url);
                // Copying happens first; onCopyLink fires even when url is null and nothing was
                // copied.
                shareListener.onCopyLink();
                dismiss();
                break;
            case "report":
                shareListener.onReport();
                dismiss();
                break;
            case "qzone":
                share_to = 4;
                shareType = "qzone";
                share("qzone",this);
                break;
            case "moment":
                share_to = 2;
                shareType = "moment";
                share("moment",this);
                break;
            case "qq":
                share_to = 3;
                shareType = "qq";
                share("qq",this);
                break;
            case "wechat":
                share_to = 1;
                shareType = "wechat";
                share("wechat",this);
                break;
        }
    }

    public void copyLink(String url) {
        // A null url returns before any clipboard work or toast; the clipboard manager is fetched
        // once and reused.
        if (url == null) {
            return;
        }
        if (mClipboardManager == null) {
            mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        }
        ClipData mClipData = ClipData.newPlainText("text", url);
        mClipboardManager.setPrimaryClip(mClipData);
        Toast.makeText(getContext(),"复制成功",Toast.LENGTH_SHORT).show();
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void share(String shareType,MobCallback mobCallback) {
        // Dismissing first closes the grid before the platform share begins.
        dismiss();
        MobShareUtil.getInstance(mContext).execute(mContext, shareType, title, imgUrl, url, content,mobCallback);
    }
}
