// Stand-in for PictureSelector's OnItemDeleteListener (com.luck.picture.lib.listener), written for this project because the served pictureselector v2.7.3-rc05 lacks it.
package com.luck.picture.lib.listener;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** Told after an item was deleted from a media grid: the items left and the deleted position. */
public interface OnItemDeleteListener {
    void onItemClick(List<LocalMedia> list, int position);
}
