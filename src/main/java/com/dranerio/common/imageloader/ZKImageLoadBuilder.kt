/*
 * Collects the parameters for one image load through chained calls. Each call stores its value and
 * returns the same builder, and the properties can only be changed through those calls.
 * ZKImageLoaderUtil then reads the finished values.
 */
package com.dranerio.common.imageloader

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * @description: 图片加载参数，交给 ZKImageLoaderUtil 的 loadNormal / loadRound / loadCorners 使用
 */
class ZKImageLoadBuilder {

    var context: Context? = null
        private set
    var url: String? = null
        private set
    var imageView: ImageView? = null
        private set

    /**
     * 0 表示不设置
     */
    @DrawableRes
    var placeHolderResId: Int = 0
        private set

    /**
     * 0 表示不设置
     */
    @DrawableRes
    var errorResId: Int = 0
        private set

    /**
     * 圆角半径(px)，null 时 loadCorners 使用默认半径
     */
    var radius: Int? = null
        private set
    /**
     * Read only by loadCorners. loadNormal and loadRound ignore both this and radius.
     */
    var cornerType: ZKImageCornerType = ZKImageCornerType.ALL
        private set

    fun with(context: Context?): ZKImageLoadBuilder {
        this.context = context
        return this
    }

    fun load(url: String?): ZKImageLoadBuilder {
        this.url = url
        return this
    }

    fun imgView(imageView: ImageView?): ZKImageLoadBuilder {
        this.imageView = imageView
        return this
    }

    fun placeHolder(@DrawableRes resId: Int): ZKImageLoadBuilder {
        placeHolderResId = resId
        return this
    }

    fun error(@DrawableRes resId: Int): ZKImageLoadBuilder {
        errorResId = resId
        return this
    }

    /**
     * Any value given here, even 0, replaces the default, so radius(0) makes loadCorners draw
     * square corners.
     */
    fun radius(radius: Int): ZKImageLoadBuilder {
        this.radius = radius
        return this
    }

    fun cornerType(cornerType: ZKImageCornerType): ZKImageLoadBuilder {
        this.cornerType = cornerType
        return this
    }
}
