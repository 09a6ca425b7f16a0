/*
 * Wraps one list of ZKMoreCompanyItemBean entries in a single object.
 */
package com.dranerio.inisland.recruitment.bean

data class ZKMoreCompanyBean(
    var list:List<ZKMoreCompanyItemBean>
)
