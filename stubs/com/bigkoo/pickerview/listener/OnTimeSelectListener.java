// Stand-in for Android-PickerView (com.bigkoo.pickerview + com.contrarywind wheelview), written for this project because the library is not served.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the date shown by the time wheels. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
