package com.dranerio.inisland.filter.base;

/**
 * description : 筛选控件回调的共同父接口
 */
public interface SuperListener {
}
