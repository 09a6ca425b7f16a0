/*
 * Read-only friend profile fields, all strings. It is not a data class, so two instances are equal
 * only if they are the same object.
 */
package com.dranerio.inisland.pulse.bean

class FriendInfo(val nickName:String,val isMember:String,val uid:String,val headImg:String,val firmOrSchool:String,val positionOrProfessional:String){
}
