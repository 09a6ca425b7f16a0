/*
 * Holds count, pageCount and a Cardcases list, all null by default.
 */
package com.dranerio.inisland.mine.bean

data class ZKCardcases(var count:String?=null,
                       var pageCount:String?=null,
                       var list:List<Cardcases>?=null)
