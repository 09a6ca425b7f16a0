/*
 * Pairs any optional payload with the integer item type a multi-type list adapter reads.
 */
package com.dranerio.inisland.recruitment.bean

import com.dranerio.common.widget.rlv.adapter.entity.MultiItemEntity

class MultipleItem(override val itemType: Int, val data: Any? = null) : MultiItemEntity
