package com.dranerio.common.event

/**
 * Reply of the upload folder request (ZKCommonApi.getFolderName): the folder on the file server.
 */
class ZKFileBean(val cosPath: String?)
