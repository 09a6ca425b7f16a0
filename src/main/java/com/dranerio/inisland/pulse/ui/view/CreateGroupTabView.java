/*
 * Tab header view that inflates a label and an underline into itself and shows one tab as selected
 * or not. initView sets the label and the state together, while setSelectStatus changes only the
 * state. Both routes use the same colour and underline rules.
 */
package com.dranerio.inisland.pulse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranerio.inisland.pulse.R;

public class CreateGroupTabView extends LinearLayout {
    private TextView tvTabName;

    private View viewCutLine;

    public CreateGroupTabView(Context context) {
        this(context, null);
    }

    public CreateGroupTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateGroupTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewLayout(context);
    }

    private void initViewLayout(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.create_group_tab_view_layout, this);
        tvTabName = rootView.findViewById(R.id.tv_tab_nam);
        viewCutLine = rootView.findViewById(R.id.view_cut_line);
    }

    public void initView(String tabName, boolean isSelect) {
        tvTabName.setText(tabName);
        setTabSelect(isSelect);
        // INVISIBLE rather than GONE keeps the underline's space, so a tab keeps its height when
        // it is deselected.
        viewCutLine.setVisibility(isSelect ? VISIBLE : INVISIBLE);
    }

    private void setTabSelect(boolean isSelect) {
        // Selected tabs use the darker im_333333 colour and the others use im_999999.
        tvTabName.setTextColor(isSelect ? getResources().getColor(R.color.im_333333) : getResources().getColor(R.color.im_999999));
    }

    public void setSelectStatus(boolean isSelect) {
        setTabSelect(isSelect);
        viewCutLine.setVisibility(isSelect ? VISIBLE : INVISIBLE);
    }
}
