/*
 * Shows a chat message that carries a ShareAttachment as a card with a logo and a line of text,
 * and opens a screen chosen by the share type when the card is tapped. The base holder calls
 * getContentResId and inflateContentView to set up the views, then calls bindContentView for each
 * message. bindContentView stores the attachment in a field that onItemClick reads later, so a tap
 * only navigates after a bind. The same type string decides both the logo style and where a tap
 * leads.
 */
package com.dranerio.inisland.im.iminit.imviewholder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.dranerio.common.base.activity.ZKBaseWebViewActivity;
import com.dranerio.common.imageloader.ZKImageCornerType;
import com.dranerio.common.imageloader.ZKImageLoaderUtil;
import com.dranerio.common.utils.TopLevelUtilsKt;
import com.dranerio.common.utils.ZKDpUtil;
import com.dranerio.inisland.im.R;
import com.dranerio.inisland.im.iminit.extension.ShareAttachment;

public class MsgViewHolderShare extends MsgViewHolderBase {

    private ConstraintLayout ctlMain;
    private ImageView ivInfoLogo;
    private TextView tvShareContent;

    /**
     * Set by bindContentView from the current message. It is null until the first bind, which is
     * why onItemClick checks it.
     */
    private ShareAttachment shareAttachment;

    public MsgViewHolderShare(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_share;
    }

    @Override
    public void inflateContentView() {
        ctlMain = findViewById(R.id.ctl_main);
        ivInfoLogo = findViewById(R.id.iv_info_logo);
        tvShareContent = findViewById(R.id.tv_share_content);
    }

    /**
     * Received messages use the left background set in the UIKit options. Sent messages use the
     * white right drawable, the same one rightBackground returns.
     */
    private void layoutDirection() {
        if (isReceivedMessage()) {
            ctlMain.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
        } else {
            ctlMain.setBackgroundResource(R.drawable.im_msg_content_white_right_bg);
        }
    }

    @Override
    public void bindContentView() {
        layoutDirection();

        // The cast requires this holder to be bound only to messages whose attachment is a
        // ShareAttachment.
        shareAttachment = (ShareAttachment) message.getAttachment();

        // Type "5" shows the bundled launcher icon with no network load. Type "0" loads the logo
        // URL as a round image. Any other type loads it with all corners rounded by 12dp converted
        // to pixels. Both loaders get the launcher icon as their last argument.
        if ("5".equals(shareAttachment.getShareType())) {
            ivInfoLogo.setImageResource(R.mipmap.ic_launcher);
        } else {
            if ("0".equals(shareAttachment.getShareType())) {
                ZKImageLoaderUtil.getInstance().loadRound(shareAttachment.getShareLogoUrl(), context, ivInfoLogo, R.mipmap.ic_launcher);
            } else {
                ZKImageLoaderUtil.getInstance().loadCorners(shareAttachment.getShareLogoUrl(), context, ivInfoLogo, ZKImageCornerType.ALL,
                        ZKDpUtil.dp2px(12), R.mipmap.ic_launcher);
            }
        }

        tvShareContent.setText(shareAttachment.getShareContent());
    }

    @Override
    public void onItemClick() {
        // The base handling runs first. The navigation below depends on a bind having set
        // shareAttachment.
        super.onItemClick();
        if (shareAttachment != null) {
            if ("0".equals(shareAttachment.getShareType())) {//个人信息
                TopLevelUtilsKt.startPersonalActivity(shareAttachment.getId());
            } else if ("2".equals(shareAttachment.getShareType())) {//动态2
                // Each branch routes to a path and puts the attachment id under a different extra
                // key; for example, type "3" puts it under activity_id. This route also gets an
                // empty CommentId.
                ARouter.getInstance().build("/topic/detail")
                        .withString("dyNamingId", shareAttachment.getId())
                        .withString("CommentId", "")
                        .navigation(context);
            } else if ("3".equals(shareAttachment.getShareType())) {//活动3
                ARouter.getInstance().build("/activity/activity_details")
                        .withString("activity_id", shareAttachment.getId())
                        .navigation(context);
            } else if ("4".equals(shareAttachment.getShareType())) {//公司4
                ARouter.getInstance().build("/Recruitment/ZKCompanyDetailActivity")
                        .withString("companyId", shareAttachment.getId())
                        .navigation(context);
            } else if ("5".equals(shareAttachment.getShareType())) {//职位5
                ARouter.getInstance().build("/Recruitment/ZKJobDetailActivity")
                        .withString("job_id", shareAttachment.getId())
                        .navigation(context);
            } else if ("6".equals(shareAttachment.getShareType())) {//简历6
                ARouter.getInstance().build("/Recruitment/resumePreview")
                        .withString("uid", shareAttachment.getId())
                        .navigation(context);
            } else {//h5
                ZKBaseWebViewActivity.forward(context, shareAttachment.getShareUrl(), "", true);
            }
        }
    }

    /**
     * Background drawables the base holder can use. The right one matches what layoutDirection
     * sets for sent messages.
     */
    @Override
    protected int leftBackground() {
        return R.drawable.im_msg_content_left_bg;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.im_msg_content_white_right_bg;
    }
}
