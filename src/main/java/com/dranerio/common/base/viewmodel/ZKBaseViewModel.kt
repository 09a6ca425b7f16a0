/*
 * Each base activity and fragment registers its view model as a lifecycle observer during setup.
 * ON_CREATE then calls onCreate once per registration, not once per instance.
 */
package com.dranerio.common.base.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * description : ViewModel基类，跟随页面的生命周期，页面创建时回调onCreate
 */
abstract class ZKBaseViewModel<M : ZKBaseModel> : ViewModel(), LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate()
        }
    }

    open fun onCreate() {
    }
}
