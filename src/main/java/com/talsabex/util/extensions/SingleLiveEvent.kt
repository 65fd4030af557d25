package com.talsabex.util.extensions

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events (an error to show once): each value set is delivered to the observers once, and
 * not again to an observer that starts observing later (a screen re-created after rotation).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    private val observerPending = mutableSetOf<AtomicBoolean>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val own = AtomicBoolean(pending.get())
        observerPending.add(own)
        super.observe(owner) { value ->
            if (own.compareAndSet(true, false)) {
                pending.set(false)
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        observerPending.forEach { it.set(true) }
        super.setValue(value)
    }
}
