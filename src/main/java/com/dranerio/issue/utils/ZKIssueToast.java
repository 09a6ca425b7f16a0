/*
 * Shows a short toast centred on screen with a custom layout that reports a publish result. flag
 * picks the message text, the icon and the width of the box.
 */
package com.dranerio.issue.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dranerio.common.utils.ZKDpUtil;
import com.dranerio.issue.R;

public class ZKIssueToast {
    public static void showPublicResult(final Context context, final boolean flag){
        final Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);

        View contentView = LayoutInflater.from(context).inflate(R.layout.toast_publish_result, null);
        RelativeLayout mRlContent = contentView.findViewById(R.id.ll_load);
        TextView mTvContent = contentView.findViewById(R.id.text);
        ImageView mIvContent = contentView.findViewById(R.id.icon_img);
        // true picks the short success text; false picks the longer text that asks the user to
        // publish again.
        mTvContent.setText(flag ? "发布成功" : "发布失败，请重新发布");
        mIvContent.setImageResource(flag ? R.drawable.issue_icon_public_succee : R.drawable.issue_icon_public_failure);
        // The box is 114dp wide on success and 160dp on failure, which gives room for the longer
        // failure text. The height is always 114dp, and ZKDpUtil.dp2px converts both sizes to
        // pixels.
        mRlContent.setLayoutParams(new RelativeLayout.LayoutParams(ZKDpUtil.dp2px(flag ? 114 : 160),
                ZKDpUtil.dp2px(114)));
        // The inflated view replaces the toast's default text view.
        toast.setView(contentView);
        toast.show();
    }
}
