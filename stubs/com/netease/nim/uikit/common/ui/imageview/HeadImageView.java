// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * A round avatar. Until the picture arrives, or when there is none, it shows a grey disc or the
 * placeholder the caller names.
 */
public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The avatar of the account's IM profile. */
    public void loadBuddyAvatar(String account) {
        UserInfo info = NimUIKit.getUserInfoProvider() == null ? null : NimUIKit.getUserInfoProvider().getUserInfo(account);
        loadAvatar(info == null ? null : info.getAvatar());
    }

    public void loadAvatar(String url) {
        load(url, defaultDisc());
    }

    public void loadAvatar(String url, int defaultResId) {
        load(url, defaultResId == 0 ? defaultDisc() : getContext().getDrawable(defaultResId));
    }

    private void load(String url, Drawable placeholder) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(this).clear(this);
            setImageDrawable(placeholder);
            return;
        }
        Glide.with(this).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(this);
    }

    private static Drawable defaultDisc() {
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(Color.rgb(0xC8, 0xCC, 0xD4));
        return disc;
    }
}
