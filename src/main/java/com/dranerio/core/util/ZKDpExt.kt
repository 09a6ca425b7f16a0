/*
 * Function-call form, 16.getDp(), delegating to the receiver's dp.
 */
package com.dranerio.core.util

fun Int.getDp(): Int = this.dp
