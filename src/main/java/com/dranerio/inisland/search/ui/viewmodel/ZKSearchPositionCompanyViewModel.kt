package com.dranerio.inisland.search.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel

/**
 * desc：搜索职位和公司Model
 */
class ZKSearchPositionCompanyViewModel : ZKBaseViewModel<ZKBaseModel>() {



}
