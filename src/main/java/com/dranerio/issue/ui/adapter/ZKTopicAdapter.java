/*
 * Binds each SelectTopicBean to a topic row through ImTopicItemBinding. It also sets the
 * topic_name text directly and wires the row's circleItemDel button to the listener given to
 * setOnItemListener. Rows bound after setItemDelEnabled(false) hide that button.
 */
package com.dranerio.issue.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.common.bean.SelectTopicBean;
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter;
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener;
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder;
import com.dranerio.issue.R;
import com.dranerio.issue.bean.ZKIssueTopicStyle;
import com.dranerio.issue.databinding.ImTopicItemBinding;

import java.util.List;

public class ZKTopicAdapter extends BaseQuickAdapter<SelectTopicBean, BaseDataBindingHolder<ImTopicItemBinding>> {
    /**
     * Holds only the button from the row bound most recently, because each convert call overwrites
     * it.
     */
    private ImageView circleItemDel;
    private OnItemClickListener onItemListener;
    /**
     * Starts as true, so delete buttons show until setItemDelEnabled(false) is called.
     */
    private boolean isEnabled = true;
    private ZKIssueTopicStyle topicStyle;

    public ZKTopicAdapter(int layoutResId, @Nullable List<SelectTopicBean> data, ZKIssueTopicStyle topicStyle) {
        super(layoutResId, data);
        this.topicStyle = topicStyle;
    }



    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ImTopicItemBinding> holder, SelectTopicBean topBean) {
        ImTopicItemBinding dataBinding = holder.getDataBinding();
        dataBinding.setBean(topBean);
        // Applies the bean now, so a recycled row shows its new data at once instead of on the
        // next frame.
        dataBinding.executePendingBindings();

        TextView topicName = dataBinding.getRoot().findViewById(R.id.topic_name);
        circleItemDel = dataBinding.getRoot().findViewById(R.id.circleItemDel);
        if (!isEnabled) {
            // INVISIBLE keeps the button's space, so the row layout does not shift.
            circleItemDel.setVisibility(View.INVISIBLE);
        }
        topicName.setText(topBean.getName());
        circleItemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so a click does nothing until one is set.
                if (onItemListener != null) {
                    // The position is read when the click happens, so it reflects inserts and
                    // removals made since binding. During a pending layout it can be NO_POSITION
                    // (-1).
                    onItemListener.onItemClick(ZKTopicAdapter.this, v, holder.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemListener(OnItemClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setItemDelEnabled(boolean enabled) {
        isEnabled = enabled;
    }
}
