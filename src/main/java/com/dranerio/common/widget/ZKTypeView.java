/*
 * A row widget built from an inflated layout: an optional head icon, a title, a right-hand text
 * with hint and colour, an optional right icon and a divider line. initView inflates view_type
 * into this layout and looks up the children. Only when XML attributes are given does it apply the
 * EventTypeView attributes to them. setRightTv and getRightTv then write and read the right-hand
 * text at run time.
 */
package com.dranerio.common.widget;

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

import androidx.core.content.ContextCompat;

import com.dranerio.common.R;

public class ZKTypeView extends LinearLayout {

    private ImageView imageHead;
    private TextView tvTitle;
    private TextView tvSelect;
    private ImageView imageRight;
    private View line;
    private LinearLayout itemLayout;
    private int mColor = R.color.base_color_4d6bc2;
    public ZKTypeView(Context context) {
        super(context);
        initView(context,null);
    }

    public ZKTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public ZKTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }


    private void initView(Context context,AttributeSet attrs){
        // With attachToRoot true, the returned view is this layout, so the lookups below search
        // the inflated children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_type, this, true);
        itemLayout = inflate.findViewById(R.id.itemLayout);
        imageHead = inflate.findViewById(R.id.imageHead);
        tvTitle = inflate.findViewById(R.id.tvTitle);
        tvSelect =inflate.findViewById(R.id.tvSelect);
        imageRight = inflate.findViewById(R.id.imageRight);
        line = inflate.findViewById(R.id.line);
        // Without XML attributes, as with the one-argument constructor, the children keep whatever
        // the layout defines.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EventTypeView);
            Drawable drawableHead = typedArray.getDrawable(R.styleable.EventTypeView_eventTypeImager);
            mColor = typedArray.getColor(R.styleable.EventTypeView_eventRightTitleColor,  ContextCompat.getColor(context, R.color.base_color_4d6bc2));
            String title = typedArray.getString(R.styleable.EventTypeView_eventTypeTitle);
            typedArray.getString(R.styleable.EventTypeView_eventRightTitle);
            String hinit = typedArray.getString(R.styleable.EventTypeView_eventRightHinit);
            // Defaults when an attribute is omitted: the line, the right icon and the left icon
            // are shown, and single line is off.
            Boolean isLineShow = typedArray.getBoolean(R.styleable.EventTypeView_eventTypeLine,true);
            Boolean isRightImager = typedArray.getBoolean(R.styleable.EventTypeView_eventRightImager,true);
            Boolean isSingline = typedArray.getBoolean(R.styleable.EventTypeView_eventSingline,false);
            Boolean isLeftImager = typedArray.getBoolean(R.styleable.EventTypeView_eventLeftImager,true);



            imageHead.setBackgroundDrawable(drawableHead);
            tvTitle.setText(title);

            if (isLineShow) {
                line.setVisibility(VISIBLE);
            }else {
                line.setVisibility(GONE);
            }
            // Checked for null so that a layout without the right icon does not crash here.
            if (imageRight!=null){
                if (isRightImager) {
                    imageRight.setVisibility(VISIBLE);
                }else {
                    imageRight.setVisibility(GONE);
                }
            }

            if (hinit!=null&&hinit!="") {
                tvSelect.setHint(hinit);
            }

            tvSelect.setTextColor(mColor);
            // Long right-hand text then stays on one line and is cut with a trailing ellipsis.
            if (isSingline){
                tvSelect.setSingleLine(true);
                tvSelect.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (isLeftImager) {
                imageHead.setVisibility(VISIBLE);
            }else {
                imageHead.setVisibility(GONE);
            }
            // Recycled only after all values are read; the typed array must not be used
            // afterwards.
            typedArray.recycle();
        }
    }


    /**
     * Replaces the right-hand text; the hint set from attributes shows only while this text is
     * empty.
     */
    public void setRightTv(String s){
        tvSelect.setText(s);
    }

    public String getRightTv(){
        return tvSelect.getText().toString();
    }
}
