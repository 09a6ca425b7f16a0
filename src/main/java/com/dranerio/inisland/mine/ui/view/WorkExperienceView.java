/*
 * Renders a work-history section by inflating view_work_experience into this LinearLayout and
 * listing Experience entries through a RecyclerView. The constructors end in initView, which hides
 * the divider, sets the title and add label, and routes both the add and edit taps through
 * ZKAddWorkExperienceActivity.start. setList switches the divider and list visibility and then
 * hands data to the adapter. The title, the add label, the adapter and setNoWork are public, so
 * outside code can change them directly without going through setList.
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
import com.dranerio.inisland.mine.bean.Experience;
import com.dranerio.inisland.mine.ui.activity.ZKAddWorkExperienceActivity;
import com.dranerio.inisland.mine.ui.adapter.MyWorkExperienceAdapter;

import java.util.List;

public class WorkExperienceView extends LinearLayout {
    private RecyclerView rlvWork;
    /**
     * Public, so other code may change its text or visibility; setList never touches it, so such
     * changes persist across data updates.
     */
    public TextView tvAddWork;
    public TextView tvWork;
    /**
     * Public, so callers can read or replace rows directly, bypassing the visibility switching
     * that setList performs.
     */
    public MyWorkExperienceAdapter mAdapter;
    private View viewLine;

    public WorkExperienceView(Context context) {
        this(context, null);
    }

    public WorkExperienceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkExperienceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_work_experience, this);
        FrameLayout flWork = view.findViewById(R.id.flWork);
        viewLine = view.findViewById(R.id.viewLine);
        // The divider starts hidden before any data arrives, so a newly built section shows no
        // divider until setList is called with entries.
        viewLine.setVisibility(GONE);
        tvWork = view.findViewById(R.id.tvWork);
        tvAddWork = view.findViewById(R.id.tvAddWork);
        rlvWork = view.findViewById(R.id.rlvWork);
        mAdapter = new MyWorkExperienceAdapter(R.layout.item_my_work_experience);
        ((SimpleItemAnimator) rlvWork.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rlvWork.setLayoutManager(manager);
        rlvWork.setAdapter(mAdapter);
        tvWork.setText("工作经历");
        tvAddWork.setText("添加经历");
        tvAddWork.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one-argument start overload opens the editor with no entry passed.
                ZKAddWorkExperienceActivity.start(context);
            }
        });

        // This registration is required for tvEdit clicks to reach the item-child listener.
        mAdapter.addChildClickViewIds(R.id.tvEdit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tvEdit) {
                    // The Experience object at the tapped position goes straight to the static
                    // start helper, so this view builds no Intent or extra key itself.
                    ZKAddWorkExperienceActivity.start(context,mAdapter.getData().get(position));
                }
            }
        });
    }

    /**
     * 设置工作经历数据
     */
    public void setList(List<Experience> list) {
        // Null and empty lists both lead to the hidden state; a list of one or more entries shows
        // the list.
        if (list == null || list.size() == 0) {
            setNoWork();
        } else {
            setShowWork();
        }
        // Called in both branches after the visibility change, so the adapter always holds the
        // latest list.
        mAdapter.setList(list);
    }

    /**
     * 设置为没有数据的状态
     */
    public void  setNoWork() {
        // Because this method is public, callers can force the hidden state on their own; it
        // changes only visibility, so any rows already in the adapter remain.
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
