package com.dranerio.inisland.search.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel

/**
 * desc：搜索首页ViewModel
 */
class ZKSearchMainViewModel : ZKBaseViewModel<ZKBaseModel>() {
}
