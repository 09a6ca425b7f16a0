/*
 * Renders a project-history section by inflating view_work_experience into this LinearLayout and
 * listing Project entries through a RecyclerView. The constructors end in initView, which sets the
 * title and add label and wires the handlers once. setList switches the divider and list between
 * shown and hidden, then hands the list to the adapter. Adding and editing both open
 * ZKAddProjectExperienceActivity; the only difference is that an edit tap attaches the tapped
 * Project as a Serializable extra.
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
import com.dranerio.inisland.mine.bean.Project;
import com.dranerio.inisland.mine.ui.activity.ZKAddProjectExperienceActivity;
import com.dranerio.inisland.mine.ui.adapter.MyPmExperienceAdapter;

import java.io.Serializable;
import java.util.List;

public class PMExperienceView extends LinearLayout {
    private RecyclerView rlvWork;
    private View viewLine;
    private MyPmExperienceAdapter rvAdapter;

    public PMExperienceView(Context context) {
        this(context, null);
    }

    public PMExperienceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PMExperienceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_work_experience, this);
        FrameLayout flWork = view.findViewById(R.id.flWork);
        viewLine = view.findViewById(R.id.viewLine);
        TextView tvWork = view.findViewById(R.id.tvWork);
        // Held only as a local because nothing later changes it, so setList never hides the add
        // label here.
        TextView tvAddWork = view.findViewById(R.id.tvAddWork);
        rlvWork = view.findViewById(R.id.rlvWork);
        rvAdapter = new MyPmExperienceAdapter(R.layout.item_pm_experience);
        ((SimpleItemAnimator) rlvWork.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rlvWork.setLayoutManager(manager);
        rlvWork.setAdapter(rvAdapter);
        tvWork.setText("项目经历");
        tvAddWork.setText("添加经历");
        // Opens the project editor with no extras, so there is no entry to prefill.
        tvAddWork.setOnClickListener(v -> {
            context.startActivity(new Intent(context, ZKAddProjectExperienceActivity.class));
        });

        // Without this registration the adapter would not deliver tvEdit clicks to the listener.
        rvAdapter.addChildClickViewIds(R.id.tvEdit);
        rvAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tvEdit) {
                    // This is the same target as the add path; the extra set next is what gives
                    // the editor an entry to work on.
                    Intent intent = new Intent(context, ZKAddProjectExperienceActivity.class);
                    // The cast requires each Project in the adapter's data to be Serializable, and
                    // the position indexes that current data.
                    intent.putExtra("pmExperienceBean", (Serializable) rvAdapter.getData().get(position));
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * 设置项目经历数据
     */
    public void setList(List<Project> list) {
        // A null or empty list selects the hidden state; any list of one or more entries shows the
        // list.
        if (list == null || list.size() == 0) {
            setNoWork();
        } else {
            setShowWork();
        }
        // Runs in both branches after the visibility change, so the adapter holds the latest list
        // even when it is empty.
        rvAdapter.setList(list);
    }

    /**
     * 设置为没有数据的状态
     */
    private void setNoWork() {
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
