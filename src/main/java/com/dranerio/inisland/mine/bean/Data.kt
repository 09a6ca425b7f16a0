/*
 * Pairs one non-null Admin with a mutable, non-null list of Member entries.
 */
package com.dranerio.inisland.mine.bean

data class Data(
    var admin: Admin,
    var member: MutableList<Member>
)
