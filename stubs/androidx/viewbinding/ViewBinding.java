// Stand-in for androidx.viewbinding, written for this project because the library is not served.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one inflated layout; getRoot is that layout's outermost view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
