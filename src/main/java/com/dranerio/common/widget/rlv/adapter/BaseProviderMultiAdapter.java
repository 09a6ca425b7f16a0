/*
 * Multi-layout adapter that passes each data row to the BaseItemProvider registered for that row's
 * view type. The subclass maps each position to a type in getItemType, and each provider is stored
 * under its own getItemViewType. Holder creation and binding are routed to the provider found by
 * the holder's view type. Item clicks are routed the same way when no adapter-level item click
 * listener is set. So every type that getItemType can return needs a provider added before the
 * list first lays out.
 */
package com.dranerio.common.widget.rlv.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider;
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder;

import java.util.List;

/**
 * description : 多布局适配器，每种 viewType 的布局与绑定由一个 BaseItemProvider 负责，
 * 子类用 getItemType 决定每个数据项的 viewType
 */
public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Keyed by view type; adding a second provider with the same type replaces the first.
     */
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter() {
        // There is no single layout id because every data row is inflated by its provider, so the
        // base layout id stays 0.
        super(0, null);
    }

    /**
     * position 处数据对应的 viewType，须是已注册 provider 的 getItemViewType
     */
    protected abstract int getItemType(@NonNull List<T> data, int position);

    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    @Nullable
    protected BaseItemProvider<T> getItemProvider(int viewType) {
        return providers.get(viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemProvider<T> provider = getItemProvider(viewType);
        if (provider == null) {
            throw new IllegalStateException("No provider for viewType " + viewType + ", call addItemProvider first");
        }
        // The context is set before the holder is created, so provider code can call getContext
        // while inflating and during onViewHolderCreated.
        provider.setContext(parent.getContext());
        BaseViewHolder holder = provider.onCreateViewHolder(parent, viewType);
        provider.onViewHolderCreated(holder, viewType);
        return holder;
    }

    @Override
    protected void bindViewClickListener(@NonNull BaseViewHolder holder, int viewType) {
        super.bindViewClickListener(holder, viewType);
        // The provider's onClick is only a fallback, used when the base class bound no item click
        // listener. The view type is read again at click time, and the item is fetched by the
        // current data index.
        if (getOnItemClickListener() == null) {
            holder.itemView.setOnClickListener(v -> {
                int position = dataPositionOf(holder);
                BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
                if (position != RecyclerView.NO_POSITION && provider != null) {
                    provider.onClick(holder, v, getData().get(position), position);
                }
            });
        }
    }

    /**
     * 交给该项 viewType 对应的 provider 绑定；子类重写时先调用 super
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        // A view type without a provider binds nothing.
        BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
        if (provider != null) {
            provider.convert(holder, item);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item, @NonNull List<Object> payloads) {
        BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
        if (provider != null) {
            provider.convert(holder, item, payloads);
        }
    }
}
