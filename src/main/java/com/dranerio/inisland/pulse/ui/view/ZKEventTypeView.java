/*
 * Settings row with an icon, a title, a right-hand value text and a divider, built by inflating
 * view_type into itself. Icon, title and divider visibility come from the EventTypeView XML
 * attributes when present. Callers read and write the value text through setRightTv and
 * getRightTv.
 */
package com.dranerio.inisland.pulse.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.inisland.pulse.R;

public class ZKEventTypeView extends LinearLayout {
    private TextView tvTitle;
    private TextView tvSelect;
    private ImageView imageHead;
    private View line;
    private LinearLayout itemLayout;

    /**
     * This constructor chains to the two-argument one, which already inflates, and then calls
     * initView again, so the layout is inflated twice into this view and the fields point to the
     * views found by the later calls.
     */
    public ZKEventTypeView(Context context) {
        this(context, null);
        initView(context, null);
    }

    public ZKEventTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context, attrs);
    }

    public ZKEventTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        // Attaching to this layout makes the inflated children part of this view, so the lookups
        // below search its own tree.
        LayoutInflater.from(context).inflate(R.layout.view_type, this, true);
        itemLayout = findViewById(R.id.itemLayout);
        imageHead = findViewById(R.id.imageHead);
        tvTitle = findViewById(R.id.tvTitle);
        tvSelect = findViewById(R.id.tvSelect);
        line = findViewById(R.id.line);
        // Without attributes, the icon, title and divider keep whatever the view_type layout
        // defines.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EventTypeView);
            Drawable drawable = typedArray.getDrawable(R.styleable.EventTypeView_eventTypeImager);
            String s = typedArray.getString(R.styleable.EventTypeView_eventTypeTitle);
            // The divider defaults to visible when eventTypeLine is not set.
            Boolean aBoolean = typedArray.getBoolean(R.styleable.EventTypeView_eventTypeLine, true);
            // The icon is applied as a background, so it is stretched to the ImageView's bounds.
            imageHead.setBackgroundDrawable(drawable);
            tvTitle.setText(s);
            if (aBoolean) {
                line.setVisibility(VISIBLE);
            } else {
                line.setVisibility(GONE);
            }
            // Recycling returns the TypedArray for reuse, so it must not be read after this.
            typedArray.recycle();
        }
    }

    public void setRightTv(String s) {
        tvSelect.setText(s);
    }

    public String getRightTv() {
        return tvSelect.getText().toString();
    }

    /**
     * 设置单行文本
     */
    public void setSingle() {
        // Limits the value text to one line ending in an ellipsis when it is too long.
        tvSelect.setSingleLine(true);
        tvSelect.setEllipsize(TextUtils.TruncateAt.END);
    }

}
