/*
 * Pairs a map point's coordinates, id, name and num with its items.
 */
package com.dranerio.inisland.recruitment.bean

data class ZKMapDistBean(
    var lat:Double,
    var lng:Double,
    var id:String,
    var name:String,
    var num:String,
    var list:List<ZKMapDistItemBean>
)
