/*
 * Describes a place with its name, region names, address, distance and coordinates, all as strings
 * that default to empty.
 */
package com.dranerio.common.bean

import java.io.Serializable

data class ZKSiteBean(
    var id: String? = "",
    var name: String? = "",
    var pname: String? = "",
    var cityname: String? = "",
    var adname: String? = "",
    var address: String? = "",
    var distance: String? = "",
    var lat: String? = "",
    var lng: String? = ""
) : Serializable
