/*
 * Shared City constant labelled 全部, which Java code reaches through class ProvinceKt.
 */
@file:JvmName("ProvinceKt")

package com.dranerio.common.bean

val CITY_ALL = City("", "全部")
