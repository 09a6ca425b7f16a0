/*
 * Renders a job-expectation section by inflating view_work_experience into this LinearLayout and
 * listing JobExpectation entries through a RecyclerView. The constructors end in initView, which
 * wires the views and handlers once; setList then drives both the list visibility and whether the
 * add label is offered. Both the add and edit paths build their Intents through static factory
 * methods on ZKPositionWantedActivity, one for add mode and one for edit mode. The edit call also
 * tells the editor whether the tapped entry is the only one in the list.
 */
package com.dranerio.inisland.mine.ui.view;

import android.content.Context;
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
import com.dranerio.inisland.mine.bean.JobExpectation;
import com.dranerio.inisland.mine.ui.adapter.JobExpectationsAdapter;
import com.dranerio.inisland.mine.ui.fragment.ZKPositionWantedActivity;

import java.util.List;

public class JobExpectationsView extends LinearLayout {
    private RecyclerView rlvWork;
    /**
     * Kept as a field, unlike the title, because setList changes its visibility on every call.
     */
    private TextView tvAddWork;
    private View viewLine;
    private JobExpectationsAdapter rvAdapter;

    public JobExpectationsView(Context context) {
        this(context, null);
    }

    public JobExpectationsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JobExpectationsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_work_experience, this);
        FrameLayout flWork = view.findViewById(R.id.flWork);
        viewLine = view.findViewById(R.id.viewLine);
        // Only needs its title set once, so it stays a local.
        TextView tvWork = view.findViewById(R.id.tvWork);
        tvAddWork = view.findViewById(R.id.tvAddWork);
        rlvWork = view.findViewById(R.id.rlvWork);
        rvAdapter = new JobExpectationsAdapter(R.layout.item_job_expectations);
        ((SimpleItemAnimator) rlvWork.getItemAnimator()).setSupportsChangeAnimations(false);

        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rlvWork.setLayoutManager(manager);
        rlvWork.setAdapter(rvAdapter);
        tvWork.setText("求职期望");
        tvAddWork.setText("添加期望");
        tvAddWork.setOnClickListener(v -> {
            // The factory supplies the add-mode Intent, so no extras are built here.
            context.startActivity(ZKPositionWantedActivity.getAddModeIntent(context));
        });
        // Registering tvEdit is what makes the adapter send that child's clicks to the listener
        // below.
        rvAdapter.addChildClickViewIds(R.id.tvEdit);
        rvAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tvEdit) {
                    // adapter.getItemCount() == 1 is true when the tapped row is the sole entry;
                    // for example, with one entry the flag is true and with two it is false.
                    context.startActivity(ZKPositionWantedActivity.getEditModeIntent(context, rvAdapter.getData().get(position), adapter.getItemCount() == 1));
                }
            }
        });

    }

    /**
     * 设置职位数据
     */
    public void setList(List<JobExpectation> list) {
        // When empty, the add button is shown so that a first entry can be added.
        if (list == null || list.size() == 0) {
            tvAddWork.setVisibility(VISIBLE);
            setNoWork();
        } else {
            // Caps the add label at three entries: a size of 2 keeps it VISIBLE, while a size of 3
            // or more hides it.
            tvAddWork.setVisibility(list.size()>=3?GONE:VISIBLE);
            setShowWork();
        }
        // Passed after the visibility changes in both branches, so the adapter always reflects the
        // latest call.
        rvAdapter.setList(list);
    }

    /**
     * 设置为没有数据的状态
     */
    private void setNoWork() {
        // Only the divider and list are hidden; the add label's visibility was already set by
        // setList.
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
