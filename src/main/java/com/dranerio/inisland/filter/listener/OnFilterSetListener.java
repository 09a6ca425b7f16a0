package com.dranerio.inisland.filter.listener;

import com.dranerio.inisland.filter.base.BaseFilterTabBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives the confirmed sort selection: the filtered beans and, per group index, the checked tab
 * indexes.
 */
public interface OnFilterSetListener {
    /**
     * set sort filter listener
     * @param lists sort list
     * @param set set list
     */
    void onSortFilterSet(List<BaseFilterTabBean> lists, HashMap<Integer, ArrayList<Integer>> set);
}
