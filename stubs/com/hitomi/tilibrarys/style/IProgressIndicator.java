// Stand-in for the transferee fork (com.hitomi.tilibrarys), written for this project because the library is not served.
package com.hitomi.tilibrarys.style;

import android.widget.FrameLayout;

/**
 * Shows that a page of the viewer is still loading.
 */
public interface IProgressIndicator {

    /** Adds the indicator of page position to that page's container. */
    void attach(int position, FrameLayout parent);

    void onStart(int position);

    void onFinish(int position);
}
