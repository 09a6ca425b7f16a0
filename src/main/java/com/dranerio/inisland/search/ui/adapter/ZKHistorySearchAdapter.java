/*
 * Binds each history search term into a list row, showing the text and wiring the row's remove
 * icon to one delete callback that the owning screen registers through setOnDataDeleteListener.
 */
package com.dranerio.inisland.search.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranerio.common.bridge.CommonCallback;
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter;
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder;
import com.dranerio.inisland.search.R;
import com.dranerio.inisland.search.databinding.SearchItemHistoryBinding;

import java.util.List;

/**
 * 历史搜索页的搜索词列表
 */
public class ZKHistorySearchAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<SearchItemHistoryBinding>> {

    /**
     * Shared by every row and null until set; while it is null, taps on a remove icon do nothing.
     */
    private CommonCallback<String> dataDeleteListener;

    public ZKHistorySearchAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<SearchItemHistoryBinding> holder, String dataBean) {
        SearchItemHistoryBinding dataBinding = holder.getDataBinding();
        TextView tvSearchText = dataBinding.getRoot().findViewById(R.id.tvSearchText);
        ImageView ivRemove = dataBinding.getRoot().findViewById(R.id.ivRemove);
        tvSearchText.setText(dataBean);

        // The listener captures this row's string, so the callback gets the term shown at bind
        // time; a recycled row gets a new listener on its next bind.
        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataDeleteListener != null) {
                    dataDeleteListener.callback(dataBean);
                }
            }
        });
    }

    public void setOnDataDeleteListener(CommonCallback<String> dataDeleteListener) {
        this.dataDeleteListener = dataDeleteListener;
    }
}
