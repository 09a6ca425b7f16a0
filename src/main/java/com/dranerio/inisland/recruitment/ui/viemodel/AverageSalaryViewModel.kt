package com.dranerio.inisland.recruitment.ui.viemodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel

// 平均薪资

class AverageSalaryViewModel : ZKBaseViewModel<ZKBaseModel>() {
}
