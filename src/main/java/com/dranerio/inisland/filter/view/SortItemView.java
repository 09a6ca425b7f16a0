package com.dranerio.inisland.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.inisland.filter.FilterConfig;
import com.dranerio.inisland.filter.R;
import com.dranerio.inisland.filter.base.BaseFilterTabBean;
import com.dranerio.inisland.filter.databinding.FilterItemSortBinding;
import com.dranerio.inisland.filter.databinding.FilterItemSortFilterBinding;
import com.dranerio.inisland.filter.listener.OnSortTagClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 多条件筛选里的一组：标题、单选/多选提示、选项网格，选项多于默认个数时可展开/收起。
 * 多选时“不限”与其它选项互斥，其它选项全部取消时回到“不限”。
 */
public class SortItemView extends FrameLayout {

    /** 选项名为它时表示这一组不做限制 */
    public static final String UNLIMITED = "不限";

    private final FilterItemSortBinding binding;
    private final TagAdapter adapter = new TagAdapter();
    private OnSortTagClickListener onSortTagClickListener;
    private int index;
    private String tabName;
    private boolean multiple;
    private int defaultShowCount = FilterConfig.ROWS_INITIAL_COUNT;
    private boolean expanded;
    private List<?> tabs = new ArrayList<>();
    private final ArrayList<Integer> checked = new ArrayList<>();

    public SortItemView(@NonNull Context context) {
        this(context, null);
    }

    public SortItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = FilterItemSortBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rvListBorder.setLayoutManager(new GridLayoutManager(context, FilterConfig.COLUMN_COUNT));
        binding.rvListBorder.setAdapter(adapter);
        binding.ivExpandBorder.setOnClickListener(v -> {
            expanded = !expanded;
            updateExpand();
        });
    }

    public void setLabTitle(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * @param tabName          组名，点击回调时作为 displayType 带回
     * @param singleOrMultiply 1 多选，其余单选
     * @param defaultShowCount 收起时显示的选项个数
     */
    public void setAdapter(String tabName, int singleOrMultiply, int defaultShowCount) {
        this.tabName = tabName;
        this.multiple = singleOrMultiply == 1;
        this.defaultShowCount = defaultShowCount > 0 ? defaultShowCount : FilterConfig.ROWS_INITIAL_COUNT;
        binding.tvSingle.setText(multiple ? R.string.filter_multiple : R.string.filter_single);
        adapter.notifyDataSetChanged();
    }

    public void setFilterTagClick(OnSortTagClickListener listener) {
        onSortTagClickListener = listener;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * @param tabs    这一组的选项（BaseFilterTabBean，显示其名字）
     * @param checked 选中的位置；null 表示没有选中
     */
    public void setData(List<?> tabs, ArrayList<Integer> checked) {
        this.tabs = tabs == null ? new ArrayList<>() : tabs;
        this.checked.clear();
        if (checked != null) {
            this.checked.addAll(checked);
        }
        // 选中的选项在收起时看不到，就展开
        expanded = false;
        for (Integer position : this.checked) {
            if (position >= defaultShowCount) {
                expanded = true;
                break;
            }
        }
        updateExpand();
    }

    /**
     * 回到初始样子：收起，只选中第一项
     */
    public void resetView() {
        checked.clear();
        if (!tabs.isEmpty()) {
            checked.add(0);
        }
        expanded = false;
        updateExpand();
    }

    private void updateExpand() {
        binding.ivExpandBorder.setVisibility(tabs.size() > defaultShowCount ? View.VISIBLE : View.GONE);
        binding.ivExpandBorder.setImageResource(expanded ? R.drawable.filter_icon_collapse : R.drawable.filter_icon_expand);
        adapter.notifyDataSetChanged();
    }

    private String nameAt(int position) {
        Object tab = tabs.get(position);
        return tab instanceof BaseFilterTabBean ? ((BaseFilterTabBean<?>) tab).getTabName() : String.valueOf(tab);
    }

    private int unlimitedPosition() {
        for (int i = 0; i < tabs.size(); i++) {
            if (UNLIMITED.equals(nameAt(i))) {
                return i;
            }
        }
        return -1;
    }

    private void onTagClick(int position) {
        if (!multiple) {
            checked.clear();
            checked.add(position);
        } else {
            int unlimited = unlimitedPosition();
            if (position == unlimited) {
                checked.clear();
                checked.add(position);
            } else {
                if (checked.contains(position)) {
                    checked.remove(Integer.valueOf(position));
                } else {
                    checked.add(position);
                }
                checked.remove(Integer.valueOf(unlimited));
                if (checked.isEmpty() && unlimited >= 0) {
                    checked.add(unlimited);
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (onSortTagClickListener != null) {
            onSortTagClickListener.onComFilterTagClick(index, position, new ArrayList<>(checked), tabName);
        }
    }

    private class TagAdapter extends RecyclerView.Adapter<TagHolder> {

        @NonNull
        @Override
        public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TagHolder(FilterItemSortFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TagHolder holder, int position) {
            holder.binding.tvFilter.setText(nameAt(position));
            holder.binding.tvFilter.setSelected(checked.contains(position));
            holder.binding.tvFilter.setOnClickListener(v -> onTagClick(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return expanded ? tabs.size() : Math.min(tabs.size(), defaultShowCount);
        }
    }

    private static class TagHolder extends RecyclerView.ViewHolder {
        final FilterItemSortFilterBinding binding;

        TagHolder(FilterItemSortFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
