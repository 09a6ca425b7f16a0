// Stand-in for Android-PickerView (com.bigkoo.pickerview + com.contrarywind wheelview), written for this project because the library is not served.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Wheels for year, month, day, hour, minute and second (ids year, month, day, hour, min, second),
 * each shown or hidden by the builder's type. Every wheel offers only the values that keep the
 * date inside the range, given the wheels above it; a hidden wheel keeps the selected date's value
 * (a selected date outside the range starts at the nearer end).
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] mWheels;
    private final int[] mStart = new int[FIELDS.length];
    private final int[] mEnd = new int[FIELDS.length];
    /** Selected value of each field (month 0 to 11). */
    private final int[] mValues = new int[FIELDS.length];
    /** Value of each wheel's first item. */
    private final int[] mLowest = new int[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        mWheels = mountWheels("year", "month", "day", "hour", "min", "second");
        Calendar start = options.startDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar end = options.endDate;
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (date.before(start)) {
            date = start;
        } else if (date.after(end)) {
            date = end;
        }
        for (int i = 0; i < FIELDS.length; i++) {
            mStart[i] = start.get(FIELDS[i]);
            mEnd[i] = end.get(FIELDS[i]);
            mValues[i] = date.get(FIELDS[i]);
            boolean shown = i < options.type.length && options.type[i];
            mWheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            mWheels[i].setLabel(LABELS[i], options.centerLabel);
            final int field = i;
            mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                mValues[field] = mLowest[field] + newVal;
                showFrom(field + 1);
            });
        }
        showFrom(0);
    }

    @Override
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]);
            // The view passed is always null here; the library passes the view given to
            // show(View), which this stub lacks.
            mOptions.timeSelectListener.onTimeSelect(c.getTime(), null);
        }
    }

    /** Refills the wheels from field `from` down, each within the range left by the fields above it. */
    private void showFrom(int from) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= from) {
                int low = i == 0 ? mStart[0] : lowestOf(i);
                int high = i == 0 ? mEnd[0] : highestOf(i);
                if (i > 0 && atStart) {
                    low = Math.max(low, mStart[i]);
                }
                if (i > 0 && atEnd) {
                    high = Math.min(high, mEnd[i]);
                }
                high = Math.max(low, high);
                mValues[i] = Math.max(low, Math.min(high, mValues[i]));
                mLowest[i] = low;
                List<String> items = new ArrayList<>();
                for (int v = low; v <= high; v++) {
                    items.add(text(i, v));
                }
                mWheels[i].setItems(items);
                mWheels[i].setCurrentItem(mValues[i] - low);
            }
            atStart = atStart && mValues[i] == mStart[i];
            atEnd = atEnd && mValues[i] == mEnd[i];
        }
    }

    private static int lowestOf(int field) {
        return field == 2 ? 1 : 0;
    }

    private int highestOf(int field) {
        switch (field) {
            case 1:
                return 11;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(mValues[0], mValues[1], 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private static String text(int field, int value) {
        switch (field) {
            case 0:
            case 2:
                return String.valueOf(value);
            case 1:
                return String.valueOf(value + 1);
            default:
                return String.format(Locale.ROOT, "%02d", value);
        }
    }
}
