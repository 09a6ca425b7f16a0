/*
 * Popup window whose only setup is setting the interaction tab select layout as its content when
 * it is constructed.
 */
package com.dranerio.inisland.im.ui.widget;

import android.content.Context;

import com.dranerio.inisland.im.R;

import razerdp.basepopup.BasePopupWindow;

public class InteractionPopupWindow extends BasePopupWindow {

    public InteractionPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.im_interaction_tab_select_layout);
    }
}
