package com.dranerio.inisland.filter;

/**
 * description : 筛选弹窗的配置
 */
public class FilterConfig {

    /** 一组选项收起时显示的个数（两行，每行 {@link #COLUMN_COUNT} 个） */
    public static final int ROWS_INITIAL_COUNT = 8;

    /** 每行的选项个数 */
    public static final int COLUMN_COUNT = 4;

    private FilterConfig() {
    }
}
