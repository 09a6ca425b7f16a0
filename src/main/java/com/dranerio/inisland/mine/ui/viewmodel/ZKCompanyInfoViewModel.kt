/*
 * An empty view model that adds no fields or methods to its base.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel

class ZKCompanyInfoViewModel : ZKBaseViewModel<ZKBaseModel>() {

}
