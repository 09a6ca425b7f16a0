/*
 * Pairs an integer type with optional lists of categories and groups. It serializes only if its
 * list elements do.
 */
package com.dranerio.inisland.pulse.bean

import java.io.Serializable

class InterestGroupBean(var type: Int,
                        var labelDataList: List<InterestClassBean>?,
                        var groupDataList: List<InterestGroupEntity>?):Serializable
