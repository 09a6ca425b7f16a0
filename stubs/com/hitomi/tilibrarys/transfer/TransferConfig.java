// Stand-in for the transferee fork (com.hitomi.tilibrarys), written for this project because the library is not served.
package com.hitomi.tilibrarys.transfer;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hitomi.tilibrarys.loader.ImageLoader;
import com.hitomi.tilibrarys.style.IIndexIndicator;
import com.hitomi.tilibrarys.style.IProgressIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * What a {@link Transferee} shows: the image list, the index to start at, placeholders,
 * indicators, the loader, and the thumbnails the images were opened from.
 */
public class TransferConfig {

    private final List<String> sourceUrlList;
    private final int missPlaceHolder;
    private final int errorPlaceHolder;
    private final IProgressIndicator progressIndicator;
    private final IIndexIndicator indexIndicator;
    private final ImageLoader imageLoader;
    private final boolean enableHideThumb;
    private final Transferee.OnTransfereeLongClickListener longClickListener;
    private final RecyclerView recyclerView;
    private final int imageId;
    private final ImageView imageView;
    private int nowThumbnailIndex;

    private TransferConfig(Builder builder, RecyclerView recyclerView, int imageId, ImageView imageView) {
        this.sourceUrlList = builder.sourceUrlList;
        this.missPlaceHolder = builder.missPlaceHolder;
        this.errorPlaceHolder = builder.errorPlaceHolder;
        this.progressIndicator = builder.progressIndicator;
        this.indexIndicator = builder.indexIndicator;
        this.imageLoader = builder.imageLoader;
        this.enableHideThumb = builder.enableHideThumb;
        this.longClickListener = builder.longClickListener;
        this.recyclerView = recyclerView;
        this.imageId = imageId;
        this.imageView = imageView;
    }

    public static Builder build() {
        return new Builder();
    }

    /** Index of the image the viewer opens at. */
    public void setNowThumbnailIndex(int index) {
        this.nowThumbnailIndex = index;
    }

    int getNowThumbnailIndex() {
        return nowThumbnailIndex;
    }

    List<String> getSourceUrlList() {
        return sourceUrlList;
    }

    int getMissPlaceHolder() {
        return missPlaceHolder;
    }

    int getErrorPlaceHolder() {
        return errorPlaceHolder;
    }

    IProgressIndicator getProgressIndicator() {
        return progressIndicator;
    }

    IIndexIndicator getIndexIndicator() {
        return indexIndicator;
    }

    ImageLoader getImageLoader() {
        return imageLoader;
    }

    boolean isEnableHideThumb() {
        return enableHideThumb;
    }

    Transferee.OnTransfereeLongClickListener getLongClickListener() {
        return longClickListener;
    }

    /**
     * The thumbnail of image position: the view with imageId in the bound list's item at that
     * position (if it is on screen), or the bound single image view for position 0.
     */
    View getThumbnail(int position) {
        if (imageView != null) {
            return position == 0 ? imageView : null;
        }
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return null;
        }
        View item = recyclerView.getLayoutManager().findViewByPosition(position);
        if (item == null) {
            return null;
        }
        return imageId == View.NO_ID || imageId == 0 ? item : item.findViewById(imageId);
    }

    /** Collects the settings; binding the thumbnails ends the chain with the config. */
    public static class Builder {

        private List<String> sourceUrlList = new ArrayList<>();
        private int missPlaceHolder;
        private int errorPlaceHolder;
        private IProgressIndicator progressIndicator;
        private IIndexIndicator indexIndicator;
        private ImageLoader imageLoader;
        private boolean enableHideThumb = true;
        private Transferee.OnTransfereeLongClickListener longClickListener;

        /** Images to show, in order: URLs, file paths or content URIs. */
        public Builder setSourceUrlList(List<String> sourceUrlList) {
            this.sourceUrlList = sourceUrlList == null ? new ArrayList<>() : new ArrayList<>(sourceUrlList);
            return this;
        }

        /** Drawable shown while an image loads when its thumbnail has none. */
        public Builder setMissPlaceHolder(int missPlaceHolder) {
            this.missPlaceHolder = missPlaceHolder;
            return this;
        }

        /** Drawable shown when an image fails to load. */
        public Builder setErrorPlaceHolder(int errorPlaceHolder) {
            this.errorPlaceHolder = errorPlaceHolder;
            return this;
        }

        public Builder setProgressIndicator(IProgressIndicator progressIndicator) {
            this.progressIndicator = progressIndicator;
            return this;
        }

        public Builder setIndexIndicator(IIndexIndicator indexIndicator) {
            this.indexIndicator = indexIndicator;
            return this;
        }

        public Builder setImageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        /** Whether the thumbnail of the image on screen is hidden while the viewer is open. */
        public Builder enableHideThumb(boolean enableHideThumb) {
            this.enableHideThumb = enableHideThumb;
            return this;
        }

        public Builder setOnLongClickListener(Transferee.OnTransfereeLongClickListener listener) {
            this.longClickListener = listener;
            return this;
        }

        /** Thumbnails are the views with imageId in recyclerView's items, item i for image i. */
        public TransferConfig bindRecyclerView(RecyclerView recyclerView, int imageId) {
            return new TransferConfig(this, recyclerView, imageId, null);
        }

        /** The thumbnail is one image view (that of the first image). */
        public TransferConfig bindImageView(ImageView imageView) {
            return new TransferConfig(this, null, View.NO_ID, imageView);
        }
    }
}
