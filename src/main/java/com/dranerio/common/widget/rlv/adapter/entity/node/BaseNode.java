/*
 * Abstract tree node type whose only contract is supplying its children.
 */
package com.dranerio.common.widget.rlv.adapter.entity.node;

import java.util.List;

/**
 * description : 树形列表（BaseNodeAdapter）的节点，getChildNode 返回下一级节点，没有时可返回 null
 */
public abstract class BaseNode {

    public abstract List<BaseNode> getChildNode();
}
