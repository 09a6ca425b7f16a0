package com.dranerio.common.base.viewmodel

/**
 * description : 数据层基类，ViewModel通过泛型指定
 */
open class ZKBaseModel
