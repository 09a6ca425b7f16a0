/*
 * Declares an empty view model on the shared base, adding no state or requests.
 */
package com.dranerio.inisland.pulse.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel

class CreateInterestGroupViewModel : ZKBaseViewModel<ZKBaseModel>() {

}
