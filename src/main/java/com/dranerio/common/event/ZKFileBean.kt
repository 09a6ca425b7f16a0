package com.dranerio.common.event

/**
 * Reply of the upload folder request (ZKCommonApi.getFolderName); no caller reads a field of it.
 */
class ZKFileBean
