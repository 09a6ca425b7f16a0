/*
 * Base RecyclerView adapter that shows an optional header row, then the data rows, then an
 * optional footer row. All header views share one vertical LinearLayout that fills a single
 * adapter position, and footer views share another. The header and footer counts are therefore
 * only 0 or 1, and data index i sits at adapter position i plus the header count. Holders are
 * built by reflection from the ViewHolder type the subclass declares. Click listeners are attached
 * once, when a data holder is created, and find the data index at click time; convert runs only
 * for data rows.
 */
package com.dranerio.common.widget.rlv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.common.widget.rlv.adapter.listener.OnItemChildClickListener;
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener;
import com.dranerio.common.widget.rlv.adapter.listener.OnItemLongClickListener;
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * description : 列表适配器基类。子类在 convert 中绑定数据；支持头布局、脚布局、列表项及子控件的点击与长按。
 * 对外的 position（点击回调、getItem、setData、removeAt 等）都是数据下标，不含头布局。
 * ViewHolder 的类型取自子类的泛型参数（BaseViewHolder 或 BaseDataBindingHolder）。
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Reserved view types for the header and footer rows. onCreateViewHolder checks them first, so
     * a data view type from getDefItemViewType must avoid both values.
     */
    private static final int HEADER_VIEW = 0x10000111;
    private static final int FOOTER_VIEW = 0x10000333;

    /**
     * Layout inflated for every data row by the default onCreateDefViewHolder; subclasses that
     * create holders themselves can pass 0.
     */
    @LayoutRes
    private final int layoutResId;

    @NonNull
    private List<T> data;

    /**
     * 所有头布局放在同一个 LinearLayout 里，占列表的第一项
     */
    @Nullable
    private LinearLayout headerLayout;

    /**
     * 所有脚布局放在同一个 LinearLayout 里，占列表的最后一项
     */
    @Nullable
    private LinearLayout footerLayout;

    /**
     * The set keeps ids in registration order and drops duplicates, so each child view gets one
     * listener.
     */
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    @Nullable
    private OnItemClickListener onItemClickListener;
    @Nullable
    private OnItemChildClickListener onItemChildClickListener;
    @Nullable
    private OnItemLongClickListener onItemLongClickListener;

    @Nullable
    private RecyclerView attachedRecyclerView;
    @Nullable
    private Context context;

    /**
     * Found once from the generic superclass chain and reused for every holder.
     */
    @Nullable
    private Class<?> holderClass;

    public BaseQuickAdapter() {
        this(0, null);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * data 不为空时适配器直接使用这个列表（不复制），setList 会清空并填充它
     */
    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * 绑定一项数据
     */
    protected abstract void convert(@NonNull VH holder, T item);

    /**
     * 带 payload 的局部刷新，payloads 不为空时代替 convert(holder, item) 调用
     */
    protected void convert(@NonNull VH holder, T item, @NonNull List<Object> payloads) {
    }

    /**
     * ViewHolder 创建后调用一次，适合做只需设置一次的事情
     */
    protected void onItemViewHolderCreated(@NonNull VH viewHolder, int viewType) {
    }

    @NonNull
    public Context getContext() {
        // Filled in by onAttachedToRecyclerView or onCreateViewHolder; before either runs there is
        // no context to return.
        if (context == null) {
            throw new IllegalStateException("The adapter is not attached to a RecyclerView yet");
        }
        return context;
    }

    /**
     * 适配器所在的列表，还未设置给 RecyclerView 时为 null
     */
    public RecyclerView getRecyclerView() {
        return attachedRecyclerView;
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    /**
     * 只替换数据列表的引用，不刷新
     */
    public void setData(@NonNull List<T> data) {
        this.data = data;
    }

    public T getItem(@IntRange(from = 0) int position) {
        return data.get(position);
    }

    /**
     * 数据在列表中的下标，没有时返回 -1
     */
    public int getItemPosition(@Nullable T item) {
        return item != null && !data.isEmpty() ? data.indexOf(item) : -1;
    }

    /**
     * 用 list 的内容替换当前数据并整体刷新；list 为 null 时清空
     */
    public void setList(@Nullable Collection<? extends T> list) {
        // Passing the adapter's own list skips the copy, because clearing it first would also
        // empty the source and leave nothing to add back.
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 在 position 处插入一项
     */
    public void addData(@IntRange(from = 0) int position, T item) {
        data.add(position, item);
        // Adapter positions include the header row: with a header, inserting at data index 2
        // notifies position 3.
        notifyItemInserted(position + getHeaderLayoutCount());
        // A size of exactly 1 after the insert means the list was empty before.
        compatibilityDataSizeChanged(1);
    }

    /**
     * 追加到末尾
     */
    public void addData(@NonNull Collection<? extends T> newData) {
        data.addAll(newData);
        // With 5 items, 3 added and a header, the size becomes 8 and the range starts at 8 - 3 + 1
        // = 6, covering data indexes 5 to 7.
        notifyItemRangeInserted(data.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    /**
     * 替换 index 处的数据并刷新该项
     */
    public void setData(@IntRange(from = 0) int index, T item) {
        // Indexes at or past the end are ignored.
        if (index >= data.size()) {
            return;
        }
        data.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    /**
     * 移除 position 处的数据
     */
    public void removeAt(@IntRange(from = 0) int position) {
        if (position >= data.size()) {
            return;
        }
        data.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        // Passing 0 refreshes everything only when the removal left the list empty.
        compatibilityDataSizeChanged(0);
        // Rows after the removed one are rebound so their holders see the shifted positions.
        // Removing data index 1 of 5 with a header notifies a change from position 2 for 3 rows,
        // which are data indexes 1 to 3.
        notifyItemRangeChanged(internalPosition, data.size() - position);
    }

    /**
     * 数据由空变为非空（或反过来）时整体刷新，避免头、脚布局位置错乱
     */
    private void compatibilityDataSizeChanged(int size) {
        if (data.size() == size) {
            notifyDataSetChanged();
        }
    }

    public void addHeaderView(@NonNull View view) {
        if (headerLayout == null) {
            headerLayout = createFixedLayout(view.getContext());
        }
        // A view can have only one parent, so it is taken off any previous parent before joining
        // the header layout.
        detach(view);
        headerLayout.addView(view);
        // Only the first header view adds a row; later ones grow the LinearLayout that is already
        // inserted.
        if (headerLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public void addFooterView(@NonNull View view) {
        if (footerLayout == null) {
            footerLayout = createFixedLayout(view.getContext());
        }
        detach(view);
        footerLayout.addView(view);
        if (footerLayout.getChildCount() == 1) {
            // The footer row always comes after the header row and all data rows.
            notifyItemInserted(getHeaderLayoutCount() + data.size());
        }
    }

    public void removeFooterView(@NonNull View view) {
        if (footerLayout == null || view.getParent() != footerLayout) {
            return;
        }
        // The position is taken before the removal. The row disappears only when its last view
        // goes, and views that are not in the footer layout are ignored.
        int footerPosition = getHeaderLayoutCount() + data.size();
        footerLayout.removeView(view);
        if (footerLayout.getChildCount() == 0) {
            notifyItemRemoved(footerPosition);
        }
    }

    /**
     * 有头布局时为 1，否则为 0
     */
    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    /**
     * 有脚布局时为 1，否则为 0
     */
    public int getFooterLayoutCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private LinearLayout createFixedLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams lets the list use the layout directly as an item view, at full
        // width with a height taken from its contents.
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * 取屏幕上 position（含头布局的位置）那一项里的控件；该项不在屏幕上时返回 null
     */
    @Nullable
    public View getViewByPosition(int position, @IdRes int viewId) {
        if (attachedRecyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = attachedRecyclerView.findViewHolderForLayoutPosition(position);
        if (!(holder instanceof BaseViewHolder)) {
            return null;
        }
        // Header and footer holders are BaseViewHolder too, so ids inside them can be found as
        // well.
        return ((BaseViewHolder) holder).getViewOrNull(viewId);
    }

    /**
     * 注册需要响应 OnItemChildClickListener 的子控件 id
     */
    public void addChildClickViewIds(@IdRes int... viewIds) {
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
        }
    }

    /**
     * 监听在 ViewHolder 创建时绑定，需在列表显示之前设置
     */
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Nullable
    protected OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A header, 10 items and a footer give 12 positions.
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, position 0 is the header, positions 1 to the data size are data indexes 0
        // onward, and any later position is the footer.
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int dataPosition = position - headerCount;
        if (dataPosition < data.size()) {
            return getDefItemViewType(dataPosition);
        }
        return FOOTER_VIEW;
    }

    /**
     * 数据项的 viewType，position 为数据下标
     */
    protected int getDefItemViewType(int position) {
        // RecyclerView's default is 0, so without an override every data row shares one view type.
        return super.getItemViewType(position);
    }

    /**
     * 头、脚布局等占满一行（网格列表中）的 viewType
     */
    protected boolean isFixedViewType(int type) {
        // Read by the grid span lookup set in onAttachedToRecyclerView; overriding it can make
        // other types span a full row too.
        return type == HEADER_VIEW || type == FOOTER_VIEW;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored so getContext works once any holder has been created.
        context = parent.getContext();
        if (viewType == HEADER_VIEW && headerLayout != null) {
            // The shared layout may still be attached from an earlier holder, and a new holder
            // needs it free of any parent. Header and footer holders skip click binding and
            // onItemViewHolderCreated.
            detach(headerLayout);
            return createBaseViewHolder(headerLayout);
        }
        if (viewType == FOOTER_VIEW && footerLayout != null) {
            detach(footerLayout);
            return createBaseViewHolder(footerLayout);
        }
        // Data holders are created, given click listeners, then passed to the subclass's one-time
        // hook, so the hook can replace those listeners.
        VH holder = onCreateDefViewHolder(parent, viewType);
        bindViewClickListener(holder, viewType);
        onItemViewHolderCreated(holder, viewType);
        return holder;
    }

    @NonNull
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    @NonNull
    protected VH createBaseViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutResId) {
        // Inflated against the parent to get its layout params but not attached, because
        // RecyclerView adds the view itself.
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /**
     * 按子类声明的 ViewHolder 类型创建实例，该类型须有 (View) 构造方法
     */
    @NonNull
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(@NonNull View view) {
        if (holderClass == null) {
            holderClass = findHolderClass();
        }
        if (holderClass == BaseViewHolder.class) {
            return (VH) new BaseViewHolder(view);
        }
        try {
            // setAccessible allows non-public constructors. A holder type without a (View)
            // constructor, such as a non-static inner class, ends in the IllegalStateException
            // below.
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (VH) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName() + " with a (View) constructor", e);
        }
    }

    private Class<?> findHolderClass() {
        // Walks from the concrete subclass up the hierarchy and checks the type arguments of each
        // generic superclass. For A extends BaseQuickAdapter<User,
        // BaseDataBindingHolder<ItemBinding>>, the argument is parameterized, so its raw type
        // BaseDataBindingHolder is returned. A type-variable argument is not a Class, so a
        // subclass that is still generic falls back to BaseViewHolder.
        for (Class<?> type = getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                Type raw = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                    return (Class<?>) raw;
                }
            }
        }
        return BaseViewHolder.class;
    }

    /**
     * 按已设置的监听绑定点击、长按和子控件点击
     */
    protected void bindViewClickListener(@NonNull VH holder, int viewType) {
        // Listeners are read when the holder is created, so a listener set later reaches only
        // holders created after it. Each lambda checks the field again, so clearing a listener
        // silences existing holders.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = dataPositionOf(holder);
                if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, v, position);
                }
            });
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int position = dataPositionOf(holder);
                // When the position is gone, returning false leaves the long press unconsumed.
                return position != RecyclerView.NO_POSITION && onItemLongClickListener != null
                        && onItemLongClickListener.onItemLongClick(this, v, position);
            });
        }
        if (onItemChildClickListener != null) {
            for (int viewId : childClickViewIds) {
                // Ids missing from this row's layout are skipped, so one id set can serve rows
                // with different layouts.
                View childView = holder.getViewOrNull(viewId);
                if (childView == null) {
                    continue;
                }
                if (!childView.isClickable()) {
                    childView.setClickable(true);
                }
                childView.setOnClickListener(v -> {
                    int position = dataPositionOf(holder);
                    if (position != RecyclerView.NO_POSITION && onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(this, v, position);
                    }
                });
            }
        }
    }

    /**
     * holder 对应的数据下标，已不在列表中时为 NO_POSITION
     */
    protected int dataPositionOf(@NonNull RecyclerView.ViewHolder holder) {
        // RecyclerView reports NO_POSITION while the holder's position is unknown, for example
        // after its item was removed.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        position -= getHeaderLayoutCount();
        // Header and footer positions fall outside the data range: with a header, binding position
        // 0 becomes -1 and maps to NO_POSITION.
        return position >= 0 && position < data.size() ? position : RecyclerView.NO_POSITION;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Header and footer rows have nothing to bind, because their views already sit inside the
        // shared layouts.
        if (!isDataPosition(position)) {
            return;
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (!isDataPosition(position)) {
            return;
        }
        convert(holder, getItem(position - getHeaderLayoutCount()), payloads);
    }

    private boolean isDataPosition(int position) {
        int dataPosition = position - getHeaderLayoutCount();
        return dataPosition >= 0 && dataPosition < data.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerView = recyclerView;
        context = recyclerView.getContext();
        // The layout manager must already be set when the adapter is attached; one set afterwards
        // keeps its own span lookup.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The previous lookup is wrapped, not replaced, so data rows keep their spans while
            // header and footer rows span all columns; with 3 columns, a header row gets span 3.
            GridLayoutManager.SpanSizeLookup defaultLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) {
                        return gridManager.getSpanCount();
                    }
                    return defaultLookup.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The reference is cleared only for the list being detached, and the context is kept.
        if (attachedRecyclerView == recyclerView) {
            attachedRecyclerView = null;
        }
    }
}
