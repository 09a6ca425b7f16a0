/*
 * setValue raises a shared pending flag before delivery, and each observer is wrapped so that it
 * forwards a value only if it atomically clears that flag. One setValue therefore yields at most
 * one forwarded delivery across all observers, and a redelivery after a lifecycle restart is
 * dropped.
 */
package com.dranerio.core.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * description : 只分发一次的LiveData，新的观察者不会收到之前的值
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        mPending.set(true)
        super.setValue(value)
    }
}
