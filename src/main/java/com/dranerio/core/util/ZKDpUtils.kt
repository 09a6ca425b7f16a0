/*
 * Top-level and property forms, both delegating to the receiver's dp.
 */
package com.dranerio.core.util

/**
 * dp to px, in the three forms the callers use: getDp(16), 16.getDp() and 16.getDp.
 */
fun getDp(value: Int): Int = value.dp

val Int.getDp: Int
    get() = this.dp
