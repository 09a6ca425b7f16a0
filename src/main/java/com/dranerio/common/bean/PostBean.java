/*
 * A job post as a leaf of the post picker tree. The server fills id and name, and the list toggles
 * isSelect to mark the chosen row.
 */
package com.dranerio.common.bean;

import com.dranerio.common.widget.rlv.adapter.entity.node.BaseNode;

import java.util.List;

/**
 * description : 职位（职位选择列表的二级节点，挂在 SectionBean 下）
 */
public class PostBean extends BaseNode {
    private String id;
    private String name;
    /**
     * Not sent by the server: marks the post picked in the list.
     */
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * This only sets this post's own flag. Clearing the flag on other posts in the list is left to
     * the caller.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * A post is a leaf, so it has no child nodes.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
