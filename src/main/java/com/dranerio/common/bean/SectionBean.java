/*
 * Group node for an expandable list: it holds a name, an id, a selection flag and a list of
 * PostBean children. It extends BaseExpandNode and hands those children to the BaseNode side
 * through getChildNode.
 */
package com.dranerio.common.bean;

import com.dranerio.common.widget.rlv.adapter.entity.node.BaseExpandNode;
import com.dranerio.common.widget.rlv.adapter.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class SectionBean extends BaseExpandNode {
    private String name;//组项名称
    private List<PostBean> children;//子列表
    private boolean isSelct = false;
    private String id;//组项id

    public SectionBean(List<PostBean> childNode, String name) {
        this.children = childNode;
        this.name = name;
        // Each new section starts collapsed; the name and list are stored as given, and id stays
        // null until setId is called.
        setExpanded(false);
    }

    public boolean isSelct() {
        return isSelct;
    }

    public void setSelct(boolean selct) {
        isSelct = selct;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PostBean> getChildren() {
        return children;
    }

    public void setChildren(List<PostBean> children) {
        this.children = children;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Builds a new list on every call, so callers that edit the result leave children
        // unchanged; a null children list makes the ArrayList constructor throw.
        return new ArrayList<>(children);
    }

    public void setChildNode(List<PostBean> childNode) {
        children = childNode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
