// Stand-in for Android-PickerView (com.bigkoo.pickerview + com.contrarywind wheelview), written for this project because the library is not served.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the picker's custom layout once it is inflated, to find and wire its own views. */
public interface CustomListener {
    void customLayout(View v);
}
