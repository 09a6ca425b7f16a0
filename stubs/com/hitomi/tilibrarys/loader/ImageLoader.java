// Stand-in for the transferee fork (com.hitomi.tilibrarys), written for this project because the library is not served.
package com.hitomi.tilibrarys.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Loads the viewer's full-size images.
 */
public interface ImageLoader {

    /** Told when a load starts and how it ended. */
    interface SourceCallback {
        void onStart();

        void onDelivered(boolean success);
    }

    /**
     * Shows imageUrl (a URL, file path or content URI) in imageView: placeholder while it
     * loads, error if it fails (either may be null).
     */
    void showImage(String imageUrl, ImageView imageView, Drawable placeholder, Drawable error,
                   SourceCallback callback);

    /** Drops the images this loader has cached. */
    void clearCache();
}
