package com.dranerio.common.imageloader

/**
 * @description: 图片圆角位置
 */
enum class ZKImageCornerType {
    /**
     * 四个角
     */
    ALL,

    /**
     * 左上、右上
     */
    TOP,

    /**
     * 左下、右下
     */
    BOTTOM
}
