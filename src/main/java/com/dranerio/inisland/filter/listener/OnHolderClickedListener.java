/*
 * Callback that receives the position of a clicked item.
 */
package com.dranerio.inisland.filter.listener;

public interface OnHolderClickedListener {
    void onItemClick(int index);
}
