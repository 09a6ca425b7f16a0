/*
 * Layout type codes returned by Information.getItemType, one per image-count case.
 */
package com.dranerio.list.bean

const val  ITEM_NO_IMG = 1
const val ITEM_SINGLE_IMG = 2
const val ITEM_MULTI_IMG = 3
