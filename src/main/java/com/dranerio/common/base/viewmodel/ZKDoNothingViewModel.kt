/*
 * A view model adding nothing beyond what ZKBaseViewModel supplies.
 */
package com.dranerio.common.base.viewmodel

class ZKDoNothingViewModel : ZKBaseViewModel<ZKBaseModel>() {

}
