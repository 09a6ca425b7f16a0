/*
 * Exposes a single LiveData, developHistoryData, typed to carry an HttpResultState wrapping a
 * ZKDevelopHistoryBean, on top of the shared ZKBaseViewModel.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.bean.ZKDevelopHistoryBean

class ZKDevelopHistoryViewModel : ZKBaseViewModel<ZKBaseModel>(){

    var developHistoryData: MutableLiveData<HttpResultState<ZKDevelopHistoryBean>> = MutableLiveData()
}
