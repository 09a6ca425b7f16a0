// Stand-in for androidx.databinding's runtime, written for this project because the library is not served.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** The android:text setter used by the generated bindings. */
public class TextViewBindingAdapter {

    /**
     * Only setText is kept; the library's class also holds adapters for drawables, input types and
     * text watchers.
     */
    private TextViewBindingAdapter() {
    }

    /** Sets the text only if it differs from the shown one, so the cursor and spans stay put. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence shown = view.getText();
        if (text == shown || (text == null && shown.length() == 0)) {
            return;
        }
        boolean same = text instanceof Spanned ? text.equals(shown) : sameCharacters(text, shown);
        if (!same) {
            view.setText(text);
        }
    }

    private static boolean sameCharacters(CharSequence a, CharSequence b) {
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        for (int i = 0; i < a.length(); i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
