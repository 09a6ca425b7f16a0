/*
 * Top-level helpers that build drawables: a resource lookup that never returns null,
 * GradientDrawables with one side sized through ZKDpUtil.dp2px and the other 0, and a two-state
 * selector set on an ImageView.
 */
package com.dranerio.common.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat

fun getDrawable(context: Context, res: Int): Drawable {
    val drawable = ContextCompat.getDrawable(context, res)
    // A missing resource becomes a transparent ColorDrawable, so callers always get a drawable.
    return drawable ?: ColorDrawable(Color.TRANSPARENT)

}

/**
 * 创建只有宽度的drawable
 */
fun createDrawableWithWidth(width: Int): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.setSize(ZKDpUtil.dp2px(width), 0)
    return drawable
}

fun createDrawableWithHeight(width: Int): GradientDrawable {
    val drawable = GradientDrawable()
    // The argument named width sets the height here, and the width stays 0.
    drawable.setSize(0, ZKDpUtil.dp2px(width))
    return drawable
}

fun addSelectorFromDrawable(
    context: Context,
    idNormal: Int,
    idSelected: Int,
    iv: ImageView
) {
    val drawable = StateListDrawable()
    val drawableNormal = context.resources.getDrawable(idNormal)
    val drawableSelected = context.resources.getDrawable(idSelected)
    // StateListDrawable uses the first entry whose states match, so the selected image is added
    // first and the not-selected entry covers every other case.
    drawable.addState(intArrayOf(android.R.attr.state_selected), drawableSelected)
    drawable.addState(intArrayOf(-android.R.attr.state_selected), drawableNormal)
    iv.setImageDrawable(drawable)
}
