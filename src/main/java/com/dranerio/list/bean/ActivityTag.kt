/*
 * Holds an activity tag's nullable id and name, plus one shared catch-all tag.
 */
package com.dranerio.list.bean

data class ActivityTag(val id: String?, val name: String?) {

    companion object {
        val TAG_ALL = ActivityTag("", "全部")
        const val ALL = ""
    }

}
