/*
 * Kotlin extensions for dp conversion, rounded solid backgrounds and visibility toggles on views,
 * plus plain-function forms of two toggles.
 */
package com.dranerio.core.util

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/**
 * Converts through the system display metrics and truncates; e.g. 15 at density 2.75 gives 41.25,
 * returned as 41.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

/**
 * The default radius is converted on each call, so it follows the current display metrics.
 */
fun View.setRoundRectBg(color: Int = Color.RED, cornerRadius: Int = 15.dp) {
    val drawable = GradientDrawable().apply {
        setColor(color)
        this.cornerRadius = cornerRadius.toFloat()
    }
    background = drawable
}

/**
 * INVISIBLE and GONE both read as false.
 */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** The same, in the call form gone(view) / visible(view) that some callers use. */
@JvmName("goneView")
fun gone(view: View) = view.gone()

/**
 * Both plain forms need JvmName because, for example, View.visible() and visible(View) would
 * compile to the same JVM method signature in this file's class.
 */
@JvmName("visibleView")
fun visible(view: View) = view.visible()
