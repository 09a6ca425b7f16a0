/*
 * Top-level constant holding the four-letter text "null", not a null reference.
 */
package com.dranerio.common.constant

const val NULL_STRING: String = "null"
