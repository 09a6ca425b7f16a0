package com.dranerio.inisland.filter.listener;

import com.dranerio.inisland.filter.base.SuperListener;

import java.util.List;

/**
 * Reports a sort item click with the index and the list of checked positions at that moment.
 */
public interface OnSortItemClickListener extends SuperListener {
    /**
     * sort item click
     *
     * @param index current index
     * @param list  current set list
     */
    void onSortItemClick(int index, List<Integer> list);
}
