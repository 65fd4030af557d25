package com.talsabex.extensions

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView

/**
 * Drives the MapView's own lifecycle methods (which it needs to draw) from [lifecycle]: created, started, resumed,
 * paused, stopped and destroyed along with it.
 */
fun MapView.addLifecycleObserver(lifecycle: Lifecycle) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) = this@addLifecycleObserver.onCreate(Bundle())
        override fun onStart(owner: LifecycleOwner) = this@addLifecycleObserver.onStart()
        override fun onResume(owner: LifecycleOwner) = this@addLifecycleObserver.onResume()
        override fun onPause(owner: LifecycleOwner) = this@addLifecycleObserver.onPause()
        override fun onStop(owner: LifecycleOwner) = this@addLifecycleObserver.onStop()
        override fun onDestroy(owner: LifecycleOwner) {
            this@addLifecycleObserver.onDestroy()
            lifecycle.removeObserver(this)
        }
    })
}
