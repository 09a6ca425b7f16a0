// Stand-in for the transferee fork (com.hitomi.tilibrarys), written for this project because the library is not served.
package com.hitomi.tilibrarys.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.hitomi.tilibrarys.style.ZKPhotoIndicator;
import com.hitomi.tilibrarys.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrarys.transfer.TransferConfig;
import com.hitomi.tilibrarys.view.image.ZKTransfereeGlideImageLoader;

import java.util.List;

/**
 * The app's usual viewer config for a photo grid.
 */
public final class ZKPhotoTransfereeUtils {

    private ZKPhotoTransfereeUtils() {
    }

    /**
     * Config showing urls with a progress bar, the "n/N" indicator and the Glide loader, its
     * thumbnails being the views with imageId in recyclerView's items (thumbnails stay visible).
     */
    public static TransferConfig bindRecyclerView(Context context, List<String> urls,
                                                  RecyclerView recyclerView, int imageId) {
        return TransferConfig.build()
                .setSourceUrlList(urls)
                .setProgressIndicator(new ProgressBarIndicator())
                .setIndexIndicator(new ZKPhotoIndicator())
                .setImageLoader(ZKTransfereeGlideImageLoader.with(context))
                .enableHideThumb(false)
                .bindRecyclerView(recyclerView, imageId);
    }
}
