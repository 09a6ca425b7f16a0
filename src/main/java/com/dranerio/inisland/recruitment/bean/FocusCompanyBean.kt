/*
 * Holds a company id and status, both nullable and defaulting to null.
 */
package com.dranerio.inisland.recruitment.bean

data class FocusCompanyBean(var id: String? = null, var status: String? = null)
