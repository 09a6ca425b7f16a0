package com.dranerio.inisland.filter.base;

import java.util.List;

/**
 * description : 筛选分组的基类：一组（如“学历要求”）有名字、选项列表、默认显示的选项个数和单选/多选；
 * 选项本身也是它的子类（没有下一级选项）。
 *
 * @param <T> 选项的类型
 */
public abstract class BaseFilterTabBean<T extends BaseFilterTabBean> implements Cloneable {

    /** 分组或选项的名字 */
    public abstract String getTabName();

    public abstract void setTabName(String tabName);

    /** 分组的选项 */
    public abstract List<T> getTabs();

    public abstract void setTabs(List<T> tabs);

    /** 收起时显示的选项个数 */
    public abstract int getDefaultShowCount();

    /** 1 多选，其余单选 */
    public abstract int getSingleOrMultiply();

    /**
     * 浅拷贝：弹窗确认时复制分组，再只放回选中的选项，原分组不变。
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
