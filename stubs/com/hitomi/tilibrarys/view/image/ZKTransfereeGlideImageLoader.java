// Stand-in for the transferee fork (com.hitomi.tilibrarys), written for this project because the library is not served.
package com.hitomi.tilibrarys.view.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hitomi.tilibrarys.loader.ImageLoader;

/**
 * The viewer's image loader, on Glide: Glide's memory and disk caches are the viewer's cache.
 */
public class ZKTransfereeGlideImageLoader implements ImageLoader {

    private final Context context;

    private ZKTransfereeGlideImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ZKTransfereeGlideImageLoader with(Context context) {
        return new ZKTransfereeGlideImageLoader(context);
    }

    @Override
    public void showImage(String imageUrl, ImageView imageView, Drawable placeholder, Drawable error,
                          final SourceCallback callback) {
        if (callback != null) callback.onStart();
        Glide.with(context)
                .load(imageUrl)
                .placeholder(placeholder)
                .error(error)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        if (callback != null) callback.onDelivered(false);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) callback.onDelivered(true);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Clears Glide's memory cache (only possible on the main thread, so skipped elsewhere) and,
     * on a background thread, its disk cache.
     */
    @Override
    public void clearCache() {
        final Glide glide = Glide.get(context);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory();
        }
        new Thread(glide::clearDiskCache, "transferee-clear-cache").start();
    }
}
