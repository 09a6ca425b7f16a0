package com.dranerio.common.base.viewmodel

/**
 * description : 文本输入页的ViewModel
 */
class TextSubViewModel : ZKBaseViewModel<ZKBaseModel>()
