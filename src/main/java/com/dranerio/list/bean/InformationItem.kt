/*
 * Pairs an Information entry with the layout type the multi-type adapter reads from itemType.
 */
package com.dranerio.list.bean

import com.dranerio.common.widget.rlv.adapter.entity.MultiItemEntity

class InformationItem(override val itemType: Int,
                      val data: Information) : MultiItemEntity
