/*
 * Declares an empty view model that adds nothing to its base class.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel

class ZKPmViewModel : ZKBaseViewModel<ZKBaseModel>() {

}
