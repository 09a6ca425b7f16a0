/*
 * Adds a mutable expanded flag, true until setExpanded(false), to the tree node type.
 */
package com.dranerio.common.widget.rlv.adapter.entity.node;

/**
 * description : 可展开/折叠的节点，折叠时其子节点不在列表中显示；默认展开
 */
public abstract class BaseExpandNode extends BaseNode {

    private boolean isExpanded = true;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
