package com.dranerio.inisland.recruitment.ui.viemodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel

/**
 * 招聘入驻
 */
class RecruitViewModel : ZKBaseViewModel<ZKBaseModel>() {
}
