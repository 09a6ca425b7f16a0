/*
 * Turns a tree of nodes into the flat row list the adapter shows. Incoming top-level nodes are
 * flattened in depth-first order, and a collapsed BaseExpandNode keeps its children hidden.
 * Expanding and collapsing change the node's flag, then insert or remove its visible descendants
 * right after it in getData(). When asked, they also send item notifications, shifted by the
 * header count to get adapter positions. Nodes are matched by reference rather than equals, and
 * expandAndCollapseOther uses the flat order to find a node's parent and siblings.
 */
package com.dranerio.common.widget.rlv.adapter;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranerio.common.widget.rlv.adapter.entity.node.BaseExpandNode;
import com.dranerio.common.widget.rlv.adapter.entity.node.BaseNode;
import com.dranerio.common.widget.rlv.adapter.provider.BaseNodeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * description : 树形列表适配器。setList / addData 传入的是上层节点，适配器把展开的节点的子节点
 * 平铺进列表；折叠节点（BaseExpandNode.isExpanded 为 false）的子节点不显示。
 */
public abstract class BaseNodeAdapter extends BaseProviderMultiAdapter<BaseNode> {

    /**
     * 网格列表中占满一行的节点 viewType
     */
    private final Set<Integer> fullSpanNodeTypes = new HashSet<>();

    public BaseNodeAdapter() {
        super();
    }

    public void addNodeProvider(@NonNull BaseNodeProvider provider) {
        addItemProvider(provider);
    }

    /**
     * 该 provider 的节点在网格列表中占满一行
     */
    public void addFullSpanNodeProvider(@NonNull BaseNodeProvider provider) {
        // The type is recorded before the provider is registered, and isFixedViewType then reports
        // it.
        fullSpanNodeTypes.add(provider.getItemViewType());
        addItemProvider(provider);
    }

    @Override
    protected boolean isFixedViewType(int type) {
        // Adds the full-span node types to the fixed types from the base adapter.
        return super.isFixedViewType(type) || fullSpanNodeTypes.contains(type);
    }

    @Override
    public void setList(@Nullable Collection<? extends BaseNode> list) {
        // The caller passes only top-level nodes; visible descendants are added here.
        super.setList(flatData(list));
    }

    @Override
    public void addData(@NonNull Collection<? extends BaseNode> newData) {
        super.addData(flatData(newData));
    }

    @Override
    public void addData(@IntRange(from = 0) int position, BaseNode item) {
        // Inserts the item plus its currently visible descendants, all at the data position.
        List<BaseNode> nodes = flatData(Collections.singletonList(item));
        getData().addAll(position, nodes);
        // The insert notification adds the header count to turn the data index into an adapter
        // position.
        notifyItemRangeInserted(position + getHeaderLayoutCount(), nodes.size());
        if (getData().size() == nodes.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * 折叠 position 处的节点，移除它显示着的子孙节点
     *
     * @param animate       true 时按项刷新（有动画），false 时整体刷新
     * @param notify        是否刷新列表
     * @param parentPayload 刷新该节点所在项时带的 payload
     */
    public void collapse(@IntRange(from = 0) int position, boolean animate, boolean notify,
                         @Nullable Object parentPayload) {
        collapseNode(position, false, animate, notify, parentPayload);
    }

    /**
     * 展开 position 处的节点，同时折叠与它同级的其它已展开节点（手风琴效果）
     *
     * @param isExpandedChild 是否把子孙节点也都展开
     * @param isCollapseChild 折叠其它节点时是否把它们的子孙节点也都折叠
     * @param expandPayload   刷新被展开项时带的 payload
     * @param collapsePayload 刷新被折叠项时带的 payload
     */
    public void expandAndCollapseOther(@IntRange(from = 0) int position, boolean isExpandedChild,
                                       boolean isCollapseChild, boolean animate, boolean notify,
                                       @Nullable Object expandPayload, @Nullable Object collapsePayload) {
        List<BaseNode> data = getData();
        BaseNode target = data.get(position);
        // The target is expanded first. Its new rows are then part of the data, and the backward
        // loop below still skips it by reference.
        expandNode(position, isExpandedChild, animate, notify, expandPayload);

        // Sibling rule: for a top-level node, the siblings are every row that is not a child of
        // another row; otherwise they are the parent's direct children.
        int parentPosition = findParentPosition(position);
        Set<BaseNode> siblings = newIdentitySet();
        if (parentPosition == -1) {
            Set<BaseNode> children = newIdentitySet();
            for (BaseNode node : data) {
                List<BaseNode> childNode = node.getChildNode();
                if (childNode != null) {
                    children.addAll(childNode);
                }
            }
            for (BaseNode node : data) {
                if (!children.contains(node)) {
                    siblings.add(node);
                }
            }
        } else {
            // Only the direct children count, so collapsed descendants of siblings at deeper
            // levels are left alone.
            List<BaseNode> childNode = data.get(parentPosition).getChildNode();
            if (childNode != null) {
                siblings.addAll(childNode);
            }
        }
        // 从后往前折叠，前面的下标不受影响
        for (int i = data.size() - 1; i >= 0; i--) {
            BaseNode node = data.get(i);
            // Removing rows after index i leaves every smaller index valid, which is why the loop
            // counts down.
            if (node != target && siblings.contains(node)) {
                collapseNode(i, isCollapseChild, animate, notify, collapsePayload);
            }
        }
    }

    /**
     * Returns how many rows were inserted. For example, a node at 2 with three children, one
     * expanded with two children, inserts five rows at 3 to 7.
     */
    private int expandNode(int position, boolean isChangeChildExpand, boolean animate, boolean notify,
                           @Nullable Object payload) {
        List<BaseNode> data = getData();
        BaseNode node = data.get(position);
        // Non-expandable or already expanded nodes are left untouched and return 0.
        if (!(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded()) {
            return 0;
        }
        ((BaseExpandNode) node).setExpanded(true);
        List<BaseNode> children = node.getChildNode();
        // Data index plus header count gives the adapter position used in notifications.
        int adapterPosition = position + getHeaderLayoutCount();
        if (children == null || children.isEmpty()) {
            if (notify) {
                notifyItemChanged(adapterPosition, payload);
            }
            return 0;
        }
        if (isChangeChildExpand) {
            setExpandedDeep(children, true);
        }
        // Flattening after any deep expand means grandchildren whose flags were just set are
        // inserted too.
        List<BaseNode> items = flatData(children);
        data.addAll(position + 1, items);
        if (notify) {
            if (animate) {
                notifyItemChanged(adapterPosition, payload);
                notifyItemRangeInserted(adapterPosition + 1, items.size());
            } else {
                notifyDataSetChanged();
            }
        }
        return items.size();
    }

    /**
     * Returns how many rows were removed. A node with no children still flips its flag and
     * refreshes its own row.
     */
    private int collapseNode(int position, boolean isChangeChildCollapse, boolean animate, boolean notify,
                             @Nullable Object payload) {
        List<BaseNode> data = getData();
        BaseNode node = data.get(position);
        if (!(node instanceof BaseExpandNode) || !((BaseExpandNode) node).isExpanded()) {
            return 0;
        }
        ((BaseExpandNode) node).setExpanded(false);
        List<BaseNode> children = node.getChildNode();
        int adapterPosition = position + getHeaderLayoutCount();
        if (children == null || children.isEmpty()) {
            if (notify) {
                notifyItemChanged(adapterPosition, payload);
            }
            return 0;
        }
        // 先按子节点当前的展开状态数出显示着的子孙节点，再改它们的状态
        int count = flatData(children).size();
        if (isChangeChildCollapse) {
            setExpandedDeep(children, false);
        }
        // The visible descendants sit right after the node in flat order, so removing this block
        // removes exactly them.
        data.subList(position + 1, position + 1 + count).clear();
        if (notify) {
            if (animate) {
                notifyItemChanged(adapterPosition, payload);
                notifyItemRangeRemoved(adapterPosition + 1, count);
            } else {
                notifyDataSetChanged();
            }
        }
        return count;
    }

    /**
     * position 处节点的父节点下标，它是上层节点时返回 -1
     */
    private int findParentPosition(int position) {
        // A parent always comes before its children in flat order, so scanning backward finds the
        // nearest row whose child list holds this exact node.
        List<BaseNode> data = getData();
        BaseNode node = data.get(position);
        for (int i = position - 1; i >= 0; i--) {
            List<BaseNode> childNode = data.get(i).getChildNode();
            if (childNode != null && containsIdentity(childNode, node)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sets the flag on every expandable node at every depth, including those below non-expandable
     * nodes.
     */
    private static void setExpandedDeep(List<BaseNode> nodes, boolean expanded) {
        for (BaseNode node : nodes) {
            if (node instanceof BaseExpandNode) {
                ((BaseExpandNode) node).setExpanded(expanded);
            }
            List<BaseNode> childNode = node.getChildNode();
            if (childNode != null) {
                setExpandedDeep(childNode, expanded);
            }
        }
    }

    /**
     * 把节点和展开的子孙节点按显示顺序平铺
     */
    private static List<BaseNode> flatData(@Nullable Collection<? extends BaseNode> nodes) {
        // A null collection gives an empty list, so setList(null) clears the data.
        List<BaseNode> result = new ArrayList<>();
        if (nodes == null) {
            return result;
        }
        for (BaseNode node : nodes) {
            result.add(node);
            // A collapsed node is still added itself; only its subtree is skipped. Nodes that are
            // not BaseExpandNode always show their children.
            if (node instanceof BaseExpandNode && !((BaseExpandNode) node).isExpanded()) {
                continue;
            }
            List<BaseNode> childNode = node.getChildNode();
            if (childNode != null && !childNode.isEmpty()) {
                result.addAll(flatData(childNode));
            }
        }
        return result;
    }

    /**
     * Compares references, so equal but distinct node objects are not confused.
     */
    private static boolean containsIdentity(List<BaseNode> nodes, BaseNode node) {
        for (BaseNode item : nodes) {
            if (item == node) {
                return true;
            }
        }
        return false;
    }

    /**
     * A reference-based set, matching containsIdentity.
     */
    private static Set<BaseNode> newIdentitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }
}
