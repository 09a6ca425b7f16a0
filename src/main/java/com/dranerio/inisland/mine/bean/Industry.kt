/*
 * Parcelable industry item whose name alone decides equality and hashing.
 */
package com.dranerio.inisland.mine.bean

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
data class Industry(
        val name: String,
        val id: String,

        /** 是否被用户选中 */
        @Expose(deserialize = false, serialize = false)
        var selected: Boolean = false
): Parcelable {
    override fun equals(other: Any?): Boolean {
        if(other === this) {
            return true
        }
        return when(other) {
            is Industry -> {
                // Only name is compared, so items differing just by id or selected are equal;
                // hashCode also uses name, which keeps hash sets consistent.
                name == other.name
            }
            else -> {
                false
            }
        }
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

}
