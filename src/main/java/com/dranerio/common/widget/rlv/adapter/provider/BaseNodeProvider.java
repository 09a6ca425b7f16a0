/*
 * Narrows the provider's adapter to BaseNodeAdapter for node providers.
 */
package com.dranerio.common.widget.rlv.adapter.provider;

import androidx.annotation.Nullable;

import com.dranerio.common.widget.rlv.adapter.BaseNodeAdapter;
import com.dranerio.common.widget.rlv.adapter.BaseProviderMultiAdapter;
import com.dranerio.common.widget.rlv.adapter.entity.node.BaseNode;

/**
 * description : BaseNodeAdapter 中一类节点的 provider，用 addNodeProvider / addFullSpanNodeProvider 注册
 */
public abstract class BaseNodeProvider extends BaseItemProvider<BaseNode> {

    @Nullable
    @Override
    public BaseNodeAdapter getAdapter() {
        BaseProviderMultiAdapter<BaseNode> adapter = super.getAdapter();
        // Null when the provider was added to another kind of adapter, was never added, or its
        // adapter is gone.
        return adapter instanceof BaseNodeAdapter ? (BaseNodeAdapter) adapter : null;
    }
}
