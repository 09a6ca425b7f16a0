// Stand-in for Android-PickerView (com.bigkoo.pickerview + com.contrarywind wheelview), written for this project because the library is not served.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/** The settings a builder collects and its picker view reads. */
public class PickerOptions {

    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /** Layout to inflate instead of the built-in one (0: built-in), and who wires it. */
    public int layoutRes;
    public CustomListener customListener;
    /** Shown by the built-in layout only. */
    public String titleText;

    /** Wheel text size in sp. */
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    /** Row height of a wheel as a multiple of its text size. */
    public float lineSpacingMultiplier = 1.6f;

    /** Options: whether lower wheels go back to their first item when a higher wheel changes. */
    public boolean restoreItem;

    /** Time: selected date and range (null: now, and 1900-01-01 to 2100-12-31). */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Time: which of year, month, day, hour, minute, second are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    /** Time: true shows the unit once beside the middle row, false after every item. */
    public boolean centerLabel = true;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
