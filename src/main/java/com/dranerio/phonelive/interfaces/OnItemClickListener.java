/*
 * Receives a list item click with the clicked view, the item and its position. ShareAdapter calls
 * it with the adapter position read at tap time.
 */
package com.dranerio.phonelive.interfaces;

import android.view.View;

/**
 * description : 列表条目点击
 */
public interface OnItemClickListener<T> {

    void onItemClick(View view, T bean, int position);
}
