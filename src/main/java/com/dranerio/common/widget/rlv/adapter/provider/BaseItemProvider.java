/*
 * Layout and binding for one view type inside a BaseProviderMultiAdapter. The adapter registers it
 * through setAdapter. On each holder creation, the adapter passes the parent's context with
 * setContext, then calls onCreateViewHolder, which inflates getLayoutId into a plain
 * BaseViewHolder, then calls onViewHolderCreated. Binding and fallback item clicks arrive later
 * through convert and onClick.
 */
package com.dranerio.common.widget.rlv.adapter.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.common.widget.rlv.adapter.BaseProviderMultiAdapter;
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * description : BaseProviderMultiAdapter 中一种 viewType 的布局与绑定，用 addItemProvider 注册
 */
public abstract class BaseItemProvider<T> {

    /**
     * Held weakly, so the provider does not keep its adapter alive; getAdapter returns null before
     * registration or once the adapter is gone.
     */
    @Nullable
    private WeakReference<BaseProviderMultiAdapter<T>> adapterReference;

    /**
     * Set at holder creation; getContext prefers it over the adapter's context.
     */
    @Nullable
    private Context context;

    /**
     * 同一个适配器中各 provider 的 viewType 不能相同
     */
    public abstract int getItemViewType();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, T item);

    /**
     * 带 payload 的局部刷新
     */
    public void convert(@NonNull BaseViewHolder helper, T item, @NonNull List<Object> payloads) {
    }

    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView adds
        // the view itself.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    /**
     * ViewHolder 创建后调用一次
     */
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
    }

    /**
     * 适配器没有设置 OnItemClickListener 时，列表项的点击交给这里；position 为数据下标
     */
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
    }

    @Nullable
    public BaseProviderMultiAdapter<T> getAdapter() {
        return adapterReference == null ? null : adapterReference.get();
    }

    /**
     * 由 addItemProvider 调用
     */
    public void setAdapter(@NonNull BaseProviderMultiAdapter<T> adapter) {
        adapterReference = new WeakReference<>(adapter);
    }

    @NonNull
    public Context getContext() {
        if (context != null) {
            return context;
        }
        // Before any holder exists, falls back to the adapter, whose own getContext also throws
        // until the adapter is attached to a RecyclerView.
        BaseProviderMultiAdapter<T> adapter = getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("The provider is not added to an adapter yet");
        }
        return adapter.getContext();
    }

    /**
     * 由适配器在创建 ViewHolder 时调用
     */
    public void setContext(@NonNull Context context) {
        this.context = context;
    }
}
