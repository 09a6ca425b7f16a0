/*
 * Holds the id, uid and leftNum returned after joining an activity, all of them nullable.
 */
package com.dranerio.list.bean

data class JoinActivityResult(val id:String?,
                              val uid:String?,
                              val leftNum:Int?
 )
