/*
 * Holds three nullable strings that describe one face verification step.
 */
package com.dranerio.inisland.recruitment.bean

class ZKFaceVerifyData(
    var certify_id: String?,
    var url: String?,
    var tips:String?
)
