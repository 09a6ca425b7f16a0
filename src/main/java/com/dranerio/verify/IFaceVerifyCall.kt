/*
 * Receives the verification service's response map, which may be null.
 */
package com.dranerio.verify

interface IFaceVerifyCall {

    fun onResponse(response:Map<String,String>?)

}
