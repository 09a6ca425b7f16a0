/*
 * Declares two callback interfaces that receive the tapped or long-pressed view and its position.
 */
package com.dranerio.inisland.im.ui.impl

import android.view.View

interface RecyclerViewImpl {
    interface OnItemClick {
        fun onItemClickListener(view: View, position: Int)
    }

    interface OnItemLongClick {
        fun onItemLongClickListener(view: View, position: Int)
    }
}
