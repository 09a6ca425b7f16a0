/*
 * Builds a dialog that stacks one SortItemView per group bean and tracks which tags are checked in
 * each group. The selection lives in checkedIndex, keyed by group position, with lists of tag
 * positions as values. The item views report changes through onComFilterTagClick, and loadSortItem
 * pushes the map back into them. The left button restores tag 0 in every group; the right button
 * hands the listener a filtered copy of each group plus the map, then closes the dialog.
 */
package com.dranerio.inisland.filter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dranerio.inisland.filter.R;
import com.dranerio.inisland.filter.base.BaseDialog;
import com.dranerio.inisland.filter.base.BaseFilterTabBean;
import com.dranerio.inisland.filter.listener.OnFilterSetListener;
import com.dranerio.inisland.filter.listener.OnSortTagClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MultiSortDialog extends BaseDialog implements OnSortTagClickListener {


    /**
     * Kept in data order, so position i in both lists is the same group.
     */
    private List<SortItemView> sortItemViewLists;

    /**
     * A group with no entry here reaches its view as null.
     */
    private HashMap<Integer, ArrayList<Integer>> checkedIndex = new HashMap<>();

    private List mData;

    private String title;
    private String left = "清空";
    private String right = "确定";

    private OnFilterSetListener onFilterSetListener;

    /**
     * Order matters: mData must be set before setDefaultCheckIndex reads it, and initView must
     * create the views before loadSortItem fills them by position.
     */
    public MultiSortDialog(Context context, List datas, OnFilterSetListener l) {
        super(context);
        mData = datas;
        setDefaultCheckIndex();
        onFilterSetListener = l;
        initView();
        loadSortItem();
    }

    public MultiSortDialog(Context context, List datas, String titel, String left, String right, OnFilterSetListener l) {
        super(context);
        mData = datas;
        setDefaultCheckIndex();
        onFilterSetListener = l;
        initView();
        loadSortItem();
    }

    public void initView() {
        sortItemViewLists = new ArrayList<>();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.filter_dialog_multi_sort, null);
        LinearLayout linearLayout = viewGroup.findViewById(R.id.ll_content);
        for (int i = 0; i < getData().size(); i++) {
            BaseFilterTabBean tabBean = (BaseFilterTabBean) getData().get(i);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            SortItemView sortItemView = new SortItemView(getContext());
            sortItemView.setLayoutParams(layoutParams);
            sortItemView.setLabTitle(tabBean.getTabName());
            sortItemView.setAdapter(tabBean.getTabName(), tabBean.getSingleOrMultiply(), tabBean.getDefaultShowCount());
            sortItemView.setFilterTagClick(this);
            // The view reports this position back in onComFilterTagClick, where it becomes the map
            // key.
            sortItemView.setIndex(i);
            sortItemViewLists.add(sortItemView);
            linearLayout.addView(sortItemView);
        }
        setView(viewGroup);
    }

    /**
     * set previous check
     *
     * @param checkedIndex current check
     */
    public void setCheckedIndex(HashMap<Integer, ArrayList<Integer>> checkedIndex) {
        // The map clone is shallow: adding or removing groups in the caller's map no longer
        // affects this one, but the inner lists are shared.
        this.checkedIndex = checkedIndex == null
                ? new HashMap<>()
                : (HashMap<Integer, ArrayList<Integer>>) checkedIndex.clone();
        // Only a null or empty map falls back to the defaults; a partial map leaves the other
        // groups without an entry.
        if (checkedIndex == null || checkedIndex.size() == 0) {
            setDefaultCheckIndex();
        }
        loadSortItem();
    }

    private List<BaseFilterTabBean> getData() {
        return mData;
    }

    private void resetView() {
        for (int i = 0; i < getData().size(); i++) {
            sortItemViewLists.get(i).resetView();
        }
    }

    private void loadSortItem() {
        for (int i = 0; i < getData().size(); i++) {
            sortItemViewLists.get(i).setData(getData().get(i).getTabs(), checkedIndex.get(i));
        }
    }

    /**
     * For three groups this gives {0:[0], 1:[0], 2:[0]} and overwrites any entries at those
     * positions.
     */
    private void setDefaultCheckIndex() {
        List<BaseFilterTabBean> tabBeen = getData();
        for (int i = 0; i < tabBeen.size(); i++) {
            ArrayList<Integer> item = new ArrayList<>();
            item.add(0);
            checkedIndex.put(i, item);
        }
    }

    @Override
    public void onLeftButtonClick() {
        // Clearing first drops keys beyond the current data, which setCheckedIndex may have
        // brought in.
        checkedIndex.clear();
        setDefaultCheckIndex();
        loadSortItem();
    }

    @Override
    public String leftButtonText() {
        return left;
    }

    @Override
    public String rightButtonText() {
        return right;
    }

    @Override
    public void onRightButtonClick() {
        super.onRightButtonClick();
        List<BaseFilterTabBean> tabBeen = getSortList();
        if (onFilterSetListener != null) {
            // The listener gets the live map and not a copy, so later tag clicks or clears in this
            // dialog show through that reference.
            onFilterSetListener.onSortFilterSet(tabBeen, checkedIndex);
        }
        dismiss();
    }

    /**
     * Copies each group's bean, keeping only its checked tabs.
     */
    private List getSortList() {
        List datas = new ArrayList();
        // Only groups with an entry are emitted, in the map's iteration order.
        Iterator iterator = checkedIndex.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry curr = (Map.Entry) iterator.next();
            List list = new ArrayList();
            // Example: entry 1 -> [0,2] with tabs [a,b,c] yields a clone of group 1 with tabs
            // [a,c]. A group whose tabs are null is skipped.
            BaseFilterTabBean currentSelect = (BaseFilterTabBean) ((BaseFilterTabBean) getData().get((Integer) curr.getKey())).clone();

            List secondList = currentSelect.getTabs();
            currentSelect.setTabs(null);
            if (secondList == null) {
                continue;
            }
            for (int i = 0; i < secondList.size(); i++) {
                if (((ArrayList) curr.getValue()).contains(i)) {
                    list.add(secondList.get(i));
                }
            }
            currentSelect.setTabs(list);
            datas.add(currentSelect);
        }
        return datas;
    }

    @Override
    public void onComFilterTagClick(int index, int secondIndex, ArrayList<Integer> list, String type) {
        if (list == null) {
            return;
        }
        // Cloning keeps later edits to the view's own list out of the stored selection. A null
        // list keeps the previous selection.
        checkedIndex.put(index, (ArrayList) list.clone());
    }

    public void setTitle(String titel) {
        this.title = titel;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setRight(String right) {
        this.right = right;
    }

    @Override
    public String title() {
        return title;
    }
}
