/*
 * Custom FrameLayout that inflates a layout with two TextViews into itself and shows a name beside
 * a count shortened for display. init must be called to fill both texts after construction. Counts
 * up to 9999 show as a whole number. Larger counts are divided by ten thousand and get the 万
 * suffix, and counts above 99999999 are divided by one hundred million and get 亿, keeping at most
 * one decimal, truncated.
 */
package com.dranerio.inisland.recruitment.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.inisland.recruitment.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

public class FansCountView extends FrameLayout {
    private TextView tvCount;
    private TextView tvName;
    //默认在以除不尽的情况时，保留小数点后10位，以后的数字四舍五入。
    private final int DEF_DIV_SCALE;

    public FansCountView(@NonNull Context context) {
        this(context, null);
    }

    public FansCountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FansCountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DEF_DIV_SCALE = 10;
        createView(context);
    }

    private void createView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the children directly, so the returned
        // view is this layout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fans_count_layout, this);
        tvName = view.findViewById(R.id.tv_name);
        tvCount = view.findViewById(R.id.tv_count);
    }

    public void init(String name, double count) {
        tvName.setText(name);
        tvCount.setText(getShowCountStr(count));
    }

    private String getShowCountStr(double count) {
        String showStr = "";
        // Examples: 12345 gives 1.2345 and shows "1.2万"; 19999 shows "1.9万" because
        // RoundingMode.DOWN truncates; 150000000 shows "1.5亿". The number text follows the default
        // locale's format.
        if (count > 9999 && count <= 99999999) {
            double result = div(count, 10000, 10);
            NumberFormat format = NumberFormat.getNumberInstance();
            format.setMaximumFractionDigits(1);
            format.setRoundingMode(RoundingMode.DOWN);
            showStr = format.format(result) + "万";
        } else if (count > 99999999) {
            double result = div(count, 100000000, 10);
            NumberFormat format = NumberFormat.getNumberInstance();
            format.setMaximumFractionDigits(1);
            format.setRoundingMode(RoundingMode.DOWN);
            showStr = format.format(result) + "亿";
        } else {
            // Counts of 9999 or less, negatives included, lose any fraction through the int cast,
            // so 42.9 shows "42".
            showStr = String.valueOf((int) count);
        }
        return showStr;
    }

    //提供精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
    private double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "the scale must be a positive integer or zero");
        }
        // Going through Double.toString makes each BigDecimal hold the short decimal text of the
        // double rather than its exact binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Divides to the given scale with half-up rounding, then converts back to double; a
        // negative scale is rejected before this line.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
