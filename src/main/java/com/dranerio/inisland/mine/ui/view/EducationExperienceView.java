/*
 * Renders an education-history section by inflating the shared view_work_experience layout into
 * this LinearLayout and listing Educate entries through a RecyclerView. All three constructors end
 * in initView, which wires the views, the adapter and the click handlers once. Afterwards callers
 * push data through setList, which switches the divider and list visibility and then hands the
 * list to the adapter. Tapping the add label opens ZKEditEducationExperienceActivity with no
 * extras, while tapping an item's tvEdit child opens the same activity with that item attached as
 * a Serializable extra.
 */
package com.dranerio.inisland.mine.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter;
import com.dranerio.common.widget.rlv.adapter.listener.OnItemChildClickListener;
import com.dranerio.inisland.mine.R;
import com.dranerio.inisland.mine.bean.Educate;
import com.dranerio.inisland.mine.ui.activity.ZKEditEducationExperienceActivity;
import com.dranerio.inisland.mine.ui.adapter.MyEducationExperienceAdapter;

import java.io.Serializable;
import java.util.List;

public class EducationExperienceView extends LinearLayout {
    private RecyclerView rlvWork;

    private TextView tvAddWork;
    private TextView tvWork;
    private View viewLine;
    private MyEducationExperienceAdapter rvAdapter;

    public EducationExperienceView(Context context) {
        this(context, null);
    }

    public EducationExperienceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EducationExperienceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Because a non-null root is passed and attached, inflate returns this view itself, so
        // each findViewById below searches this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_work_experience, this);
        FrameLayout flWork = view.findViewById(R.id.flWork);
        viewLine = view.findViewById(R.id.viewLine);
        tvWork = view.findViewById(R.id.tvWork);
        tvAddWork = view.findViewById(R.id.tvAddWork);
        rlvWork = view.findViewById(R.id.rlvWork);
        rvAdapter = new MyEducationExperienceAdapter(R.layout.item_my_education_layout);
        ((SimpleItemAnimator) rlvWork.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rlvWork.setLayoutManager(manager);
        rlvWork.setAdapter(rvAdapter);
        tvWork.setText("教育经历");
        tvAddWork.setText("添加经历");
        // With no extras, the editor activity is opened with nothing to prefill.
        tvAddWork.setOnClickListener(v -> context.startActivity(new Intent(context, ZKEditEducationExperienceActivity.class)));

        // The adapter only routes clicks to the item-child listener for ids registered here, so
        // without this line the tvEdit handler would never run.
        rvAdapter.addChildClickViewIds(R.id.tvEdit);
        rvAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tvEdit) {
                    Intent intent = new Intent(new Intent(context, ZKEditEducationExperienceActivity.class));
                    // The position indexes the adapter's current data, and the cast requires the
                    // Educate element to be Serializable, or the tap throws ClassCastException;
                    // the extra key is the only link between this view and the editor.
                    intent.putExtra("educationExperienceBean", (Serializable) rvAdapter.getData().get(position));
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * 设置教育经历数据
     */
    public void setList(List<Educate> list) {
        // Null and empty lists both count as no data; for example, a list of two entries takes the
        // else branch and shows the list.
        if (list == null || list.size() == 0) {
            setNoWork();
        } else {
            setShowWork();
        }
        // Runs after the visibility switch in both branches, so the adapter always holds whatever
        // the last call passed, including an empty list.
        rvAdapter.setList(list);
    }

    /**
     * 设置为没有数据的状态
     */
    private void setNoWork() {
        // The add label is left alone, so a first entry can still be added while the list is
        // hidden.
        viewLine.setVisibility(GONE);
        rlvWork.setVisibility(GONE);
    }

    /**
     * 设置为有数据的状态
     */
    private void setShowWork() {
        viewLine.setVisibility(VISIBLE);
        rlvWork.setVisibility(VISIBLE);
    }
}
