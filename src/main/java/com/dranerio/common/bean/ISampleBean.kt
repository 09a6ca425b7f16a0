/*
 * Interface for types that expose a nullable name and an integer age.
 */
package com.dranerio.common.bean

interface ISampleBean {

    fun getSampleName():String?

    fun getSampleAge():Int


}
