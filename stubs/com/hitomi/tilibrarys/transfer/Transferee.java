// Stand-in for the transferee fork (com.hitomi.tilibrarys), written for this project because the library is not served.
package com.hitomi.tilibrarys.transfer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hitomi.tilibrarys.loader.ImageLoader;
import com.hitomi.tilibrarys.style.IIndexIndicator;
import com.hitomi.tilibrarys.style.IProgressIndicator;
import com.hitomi.tilibrarys.view.image.ZKTransfereeGlideImageLoader;

import java.util.List;

/**
 * Full-screen image viewer: a dialog with a pager of the config's images, opened at its index.
 * A tap (or back) closes it; a long press goes to the config's long-click listener. While an
 * image loads, its thumbnail (or the miss placeholder) is shown.
 */
public class Transferee implements DialogInterface.OnDismissListener {

    /** Long press on an image of the viewer. */
    public interface OnTransfereeLongClickListener {
        void onLongClick(ImageView imageView, String imageUri, int pos);
    }

    private final Context context;
    private TransferConfig config;
    private Dialog dialog;
    private IIndexIndicator shownIndexIndicator;
    private View hiddenThumb;

    private Transferee(Context context) {
        this.context = context;
    }

    /** A viewer whose dialog runs in context (an activity). */
    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    /** Sets what the next {@link #show()} displays; ignored while the viewer is open. */
    public Transferee apply(TransferConfig config) {
        if (!isShown()) {
            this.config = config;
        }
        return this;
    }

    public boolean isShown() {
        return dialog != null && dialog.isShowing();
    }

    /** Opens the viewer; does nothing if it is open already or there is nothing to show. */
    public void show() {
        if (isShown() || config == null) return;
        final TransferConfig cfg = config;
        List<String> urls = cfg.getSourceUrlList();
        if (urls == null || urls.isEmpty()) return;
        int start = Math.max(0, Math.min(cfg.getNowThumbnailIndex(), urls.size() - 1));

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new ImagePagerAdapter(cfg, urls));
        pager.setCurrentItem(start, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                hideThumb(cfg, position);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        shownIndexIndicator = cfg.getIndexIndicator();
        if (shownIndexIndicator != null) {
            shownIndexIndicator.attach(root);
            shownIndexIndicator.onShow(pager);
        }
        hideThumb(cfg, start);

        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.setOnDismissListener(this);
        // The viewer opens at once, with no transition from the thumbnail to full screen, unlike
        // transferee, which animates the image out of its thumbnail when it opens.
        dialog.show();
    }

    /** Closes the viewer if it is open and forgets the config. */
    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        config = null;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        if (shownIndexIndicator != null) {
            shownIndexIndicator.onHide();
            shownIndexIndicator = null;
        }
        restoreThumb();
        if (d == dialog) {
            dialog = null;
        }
    }

    private void hideThumb(TransferConfig cfg, int position) {
        if (!cfg.isEnableHideThumb()) return;
        restoreThumb();
        hiddenThumb = cfg.getThumbnail(position);
        if (hiddenThumb != null) hiddenThumb.setVisibility(View.INVISIBLE);
    }

    private void restoreThumb() {
        if (hiddenThumb != null) {
            hiddenThumb.setVisibility(View.VISIBLE);
            hiddenThumb = null;
        }
    }

    private Drawable placeholderFor(TransferConfig cfg, int position) {
        View thumb = cfg.getThumbnail(position);
        if (thumb instanceof ImageView) {
            Drawable drawable = ((ImageView) thumb).getDrawable();
            if (drawable != null && drawable.getConstantState() != null) {
                return drawable.getConstantState().newDrawable(context.getResources()).mutate();
            }
        }
        return cfg.getMissPlaceHolder() != 0 ? ContextCompat.getDrawable(context, cfg.getMissPlaceHolder()) : null;
    }

    /** One page per image: the image, full size, with its progress indicator. */
    private final class ImagePagerAdapter extends PagerAdapter {

        private final TransferConfig cfg;
        private final List<String> urls;

        ImagePagerAdapter(TransferConfig cfg, List<String> urls) {
            this.cfg = cfg;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final String url = urls.get(position);
            FrameLayout page = new FrameLayout(context);
            final ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(imageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setOnClickListener(v -> {
                if (dialog != null) dialog.dismiss();
            });
            final OnTransfereeLongClickListener longClick = cfg.getLongClickListener();
            if (longClick != null) {
                imageView.setOnLongClickListener(v -> {
                    longClick.onLongClick(imageView, url, position);
                    return true;
                });
            }

            final IProgressIndicator progress = cfg.getProgressIndicator();
            if (progress != null) progress.attach(position, page);
            ImageLoader loader = cfg.getImageLoader() != null
                    ? cfg.getImageLoader() : ZKTransfereeGlideImageLoader.with(context);
            Drawable error = cfg.getErrorPlaceHolder() != 0
                    ? ContextCompat.getDrawable(context, cfg.getErrorPlaceHolder()) : null;
            loader.showImage(url, imageView, placeholderFor(cfg, position), error, new ImageLoader.SourceCallback() {
                @Override
                public void onStart() {
                    if (progress != null) progress.onStart(position);
                }

                @Override
                public void onDelivered(boolean success) {
                    if (progress != null) progress.onFinish(position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
