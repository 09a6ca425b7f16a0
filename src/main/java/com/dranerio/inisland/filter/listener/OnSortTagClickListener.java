package com.dranerio.inisland.filter.listener;

import com.dranerio.inisland.filter.base.SuperListener;

import java.util.ArrayList;

/**
 * Reports a tag click in a sort group along with that group's full checked index list.
 */
public interface OnSortTagClickListener extends SuperListener {
    /**
     * com filter tag click lisetener
     *
     * @param index       tab item index
     * @param type        item tag index
     * @param list        current set index list
     * @param displayType display type
     */
    void onComFilterTagClick(int index, int type, ArrayList<Integer> list, String displayType);
}
