/*
 * Wraps Glide behind one shared instance. Every public load method funnels into the private
 * request, which refuses to start when context or imageView is null or the Activity is going away.
 * The caller then adds a circle crop, a corner transform, or placeholder and error images before
 * into(). The builder overloads first turn a ZKImageLoadBuilder into the same request, applying
 * its placeholder and error only when they are non-zero.
 */
package com.dranerio.common.imageloader

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.dranerio.common.imageloader.glidetransform.ZKGlideRoundedCornersTransform
import com.dranerio.common.utils.ZKUrlUtils
import com.dranerio.core.util.dp

/**
 * @description: 图片加载工具（Glide）
 * 字符串地址没有 host 时经 ZKUrlUtils.getRealImageUrl 补全图片域名；
 * context 或 imageView 为空、Activity 已销毁时不加载
 */
class ZKImageLoaderUtil private constructor() {

    /**
     * 原图加载
     */
    fun loadNormal(url: String?, context: Context?, imageView: ImageView?) {
        // into(imageView!!) is evaluated only when request returned non-null, and request returns
        // null whenever imageView is null, so this !! never sees null.
        request(context, imageView, ZKUrlUtils.getRealImageUrl(url))?.into(imageView!!)
    }

    /**
     * 加载 Bitmap（如 base64 转出的图形验证码）
     */
    fun loadNormal(bitmap: Bitmap?, context: Context?, imageView: ImageView?) {
        // A Bitmap model skips getRealImageUrl and goes straight to Glide.
        request(context, imageView, bitmap)?.into(imageView!!)
    }

    fun loadNormal(builder: ZKImageLoadBuilder) {
        request(builder)?.into(builder.imageView!!)
    }

    /**
     * 圆形图片
     */
    fun loadRound(url: String?, context: Context?, imageView: ImageView?) {
        request(context, imageView, ZKUrlUtils.getRealImageUrl(url))
            ?.apply(RequestOptions.bitmapTransform(CircleCrop()))
            ?.into(imageView!!)
    }

    /**
     * 圆形图片，defaultResId 作占位图和加载失败图
     */
    fun loadRound(url: String?, context: Context?, imageView: ImageView?, @DrawableRes defaultResId: Int) {
        request(context, imageView, ZKUrlUtils.getRealImageUrl(url))
            ?.apply(RequestOptions.bitmapTransform(CircleCrop()).placeholder(defaultResId).error(defaultResId))
            ?.into(imageView!!)
    }

    fun loadRound(builder: ZKImageLoadBuilder) {
        // The circle crop is applied on top of the builder's placeholder and error options.
        // Glide's apply merges options rather than replacing them.
        request(builder)
            ?.apply(RequestOptions.bitmapTransform(CircleCrop()))
            ?.into(builder.imageView!!)
    }

    /**
     * 四角圆角图片
     * @param radius 圆角半径(px)
     */
    fun loadCorners(url: String?, context: Context?, imageView: ImageView?, radius: Int) {
        // Delegates with ALL, so all four corners get the same radius in px.
        loadCorners(url, context, imageView, ZKImageCornerType.ALL, radius)
    }

    /**
     * 本地资源图片加圆角
     */
    fun loadCorners(@DrawableRes resId: Int, context: Context?, imageView: ImageView?, radius: Int) {
        // The resource id is passed to Glide as the model, without getRealImageUrl.
        request(context, imageView, resId)
            ?.apply(cornersOptions(radius, ZKImageCornerType.ALL))
            ?.into(imageView!!)
    }

    fun loadCorners(url: String?, context: Context?, imageView: ImageView?, cornerType: ZKImageCornerType, radius: Int) {
        request(context, imageView, ZKUrlUtils.getRealImageUrl(url))
            ?.apply(cornersOptions(radius, cornerType))
            ?.into(imageView!!)
    }

    /**
     * @param defaultResId 占位图和加载失败图
     */
    fun loadCorners(
        url: String?, context: Context?, imageView: ImageView?, cornerType: ZKImageCornerType,
        radius: Int, @DrawableRes defaultResId: Int
    ) {
        request(context, imageView, ZKUrlUtils.getRealImageUrl(url))
            ?.apply(cornersOptions(radius, cornerType).placeholder(defaultResId).error(defaultResId))
            ?.into(imageView!!)
    }

    /**
     * 未设置 radius 时用默认圆角 DEFAULT_RADIUS_DP
     */
    fun loadCorners(builder: ZKImageLoadBuilder) {
        request(builder)
            ?.apply(cornersOptions(builder.radius ?: DEFAULT_RADIUS_DP.dp, builder.cornerType))
            ?.into(builder.imageView!!)
    }

    private fun cornersOptions(radius: Int, cornerType: ZKImageCornerType): RequestOptions {
        return RequestOptions.bitmapTransform(ZKGlideRoundedCornersTransform(radius.toFloat(), cornerType))
    }

    private fun request(builder: ZKImageLoadBuilder): RequestBuilder<*>? {
        // Options start empty and gain a placeholder or error only for non-zero ids, because 0
        // marks an unset resource.
        var options = RequestOptions()
        if (builder.placeHolderResId != 0) options = options.placeholder(builder.placeHolderResId)
        if (builder.errorResId != 0) options = options.error(builder.errorResId)
        return request(builder.context, builder.imageView, ZKUrlUtils.getRealImageUrl(builder.url))?.apply(options)
    }

    /**
     * 无法加载时返回 null
     */
    private fun request(context: Context?, imageView: ImageView?, model: Any?): RequestBuilder<*>? {
        if (context == null || imageView == null) return null
        // Glide.with rejects a destroyed Activity, so a finishing or destroyed one stops the load
        // before Glide is asked. Other Context types pass unchecked.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return null
        return Glide.with(context).load(model)
    }

    companion object {
        private const val DEFAULT_RADIUS_DP = 8

        /**
         * lazy is synchronized by default, so concurrent first calls to getInstance share one
         * instance.
         */
        private val loader: ZKImageLoaderUtil by lazy { ZKImageLoaderUtil() }

        @JvmStatic
        fun getInstance(): ZKImageLoaderUtil = loader
    }
}
