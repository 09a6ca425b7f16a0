/*
 * Holds one string event channel and sends no requests. Nothing here posts to it, so both posting
 * and observing happen outside this class.
 */
package com.dranerio.inisland.im.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.core.event.SingleLiveEvent

class MainViewModel : ZKBaseViewModel<ZKBaseModel>() {
    var stringSingleLiveEvent: SingleLiveEvent<String> =
        SingleLiveEvent()


}
