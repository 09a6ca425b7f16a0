/*
 * Draws the centre-cropped bitmap through a rounded-rect path into a pooled bitmap, rounding the
 * top pair of corners, the bottom pair or all four. equals, hashCode and updateDiskCacheKey all
 * use radius and cornerType. Glide therefore treats two instances with the same values as the same
 * transformation when caching.
 */
package com.dranerio.common.imageloader.glidetransform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.dranerio.common.imageloader.ZKImageCornerType
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * @description: Glide 圆角变换，先按目标尺寸居中裁剪，再只给 cornerType 指定的角加圆角
 * @param radius 圆角半径(px)，超过短边一半时按短边一半画
 */
class ZKGlideRoundedCornersTransform(
    private val radius: Float,
    private val cornerType: ZKImageCornerType
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // centerCrop can hand back toTransform itself when it already has the target size, which
        // is why only a different bitmap is returned to the pool below.
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val width = source.width
        val height = source.height
        val result = pool.get(width, height, source.config ?: Bitmap.Config.ARGB_8888)
        // Marks the pooled bitmap as having alpha, so pixels outside the path can stay
        // transparent.
        result.setHasAlpha(true)

        // Clamped to the range 0 to half the shorter side. For a 200x100 bitmap with radius 80, r
        // is 50 and the short edges become semicircles.
        val r = radius.coerceIn(0f, minOf(width, height) / 2f)
        // BOTTOM zeroes the top radii and TOP zeroes the bottom ones, while ALL keeps r on both.
        val top = if (cornerType == ZKImageCornerType.BOTTOM) 0f else r
        val bottom = if (cornerType == ZKImageCornerType.TOP) 0f else r
        // 顺序：左上、右上、右下、左下，每个角 x、y 两个半径
        val radii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        val path = Path().apply {
            addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(result).apply {
            drawPath(path, paint)
            setBitmap(null)
        }
        if (source !== toTransform) {
            pool.put(source)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is ZKGlideRoundedCornersTransform &&
                other.radius == radius && other.cornerType == cornerType
    }

    override fun hashCode(): Int {
        return ID.hashCode() * 31 * 31 + radius.hashCode() * 31 + cornerType.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Eight bytes: the float radius, then the enum ordinal. Reordering ZKImageCornerType
        // therefore changes the key of every cached result.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(cornerType.ordinal).array())
    }

    companion object {
        private const val ID = "com.dranerio.common.imageloader.glidetransform.ZKGlideRoundedCornersTransform"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
