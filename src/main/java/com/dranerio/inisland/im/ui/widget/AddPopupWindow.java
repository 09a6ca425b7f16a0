/*
 * Popup window whose only setup is setting im_add_pop_layout as its content when it is
 * constructed.
 */
package com.dranerio.inisland.im.ui.widget;

import android.content.Context;

import com.dranerio.inisland.im.R;

import razerdp.basepopup.BasePopupWindow;

public class AddPopupWindow extends BasePopupWindow {

    public AddPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.im_add_pop_layout);
    }
}
