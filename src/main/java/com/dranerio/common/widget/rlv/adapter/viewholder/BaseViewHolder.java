/*
 * ViewHolder that caches id lookups per holder. Its setters find a view by id, apply one change
 * and return the holder, so calls chain, as in setText(...).setGone(...).
 */
package com.dranerio.common.widget.rlv.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description : 列表项的 ViewHolder，缓存按 id 查找过的控件，setXxx 方法可链式调用
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * 已查找过的控件，key 为控件 id
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    /**
     * 查找控件，找不到时抛出异常
     */
    @NonNull
    public <T extends View> T getView(@IdRes int viewId) {
        // Delegates to the cached lookup, so a missing id fails with IllegalStateException instead
        // of returning null.
        T view = getViewOrNull(viewId);
        if (view == null) {
            throw new IllegalStateException("No view found with id " + viewId);
        }
        return view;
    }

    /**
     * 查找控件，找不到时返回 null
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends View> T getViewOrNull(@IdRes int viewId) {
        // Hits skip findViewById on every bind. Misses are not cached, so a view added to the item
        // later is still found on the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, @Nullable CharSequence value) {
        // Every setter goes through getView, so an unknown id throws instead of being skipped.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, @ColorInt int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /**
     * isGone 为 true 时 GONE，否则 VISIBLE
     */
    public BaseViewHolder setGone(@IdRes int viewId, boolean isGone) {
        getView(viewId).setVisibility(isGone ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * isVisible 为 false 时 INVISIBLE（仍占位），否则 VISIBLE
     */
    public BaseViewHolder setVisible(@IdRes int viewId, boolean isVisible) {
        getView(viewId).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
