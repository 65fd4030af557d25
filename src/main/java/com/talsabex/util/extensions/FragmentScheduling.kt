package com.talsabex.util.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Observes [data] for as long as the fragment's view lives, handing each value to [callback]. */
fun <T> Fragment.observeData(data: LiveData<T>, callback: (T) -> Unit) {
    data.observe(viewLifecycleOwner) { callback(it) }
}

/** Runs [block] on the main thread after [delayMillis], unless the fragment's view is gone by then. */
fun Fragment.runAfterDelay(block: () -> Unit, delayMillis: Long) {
    viewLifecycleOwner.lifecycleScope.launch {
        delay(delayMillis)
        block()
    }
}

/** As [runAfterDelay], with the delay first. */
fun Fragment.runDelayed(delayMillis: Long, block: () -> Unit) = runAfterDelay(block, delayMillis)

/** True for a collection that is there and holds something. */
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
