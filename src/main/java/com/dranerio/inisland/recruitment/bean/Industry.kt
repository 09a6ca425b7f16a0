/*
 * Describes an industry by name and id, with a selection flag that is marked for Gson to neither
 * serialize nor deserialize.
 */
package com.dranerio.inisland.recruitment.bean

import com.google.gson.annotations.Expose

data class Industry(
        val name: String,
        val id: String,
        @Expose(deserialize = false, serialize = false)
        var selected: Boolean = false
) {

    /**
     * Equality uses name alone, so two industries with the same name but different id or selected
     * count as equal; hashCode also uses only name, to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Industry) {
            return false
        }
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
