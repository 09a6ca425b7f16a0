/*
 * Declares a view model that adds no members of its own to ZKBaseViewModel.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel

class ZKCompanyIntroductionViewModel: ZKBaseViewModel<ZKBaseModel>() {
}
