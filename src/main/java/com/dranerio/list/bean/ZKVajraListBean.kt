/*
 * Groups a named, identified vajra section with its list of ZKVajraBean entries.
 */
package com.dranerio.list.bean

import com.dranerio.common.bean.ZKVajraBean

data class ZKVajraListBean(
    var vajraName: String? = "",
    var vajraId: String? = "",
    var list: List<ZKVajraBean>? = null
)
