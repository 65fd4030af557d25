/*
 * Forwards each value from a LiveData to a callback, using the fragment itself as the lifecycle
 * owner.
 */
package com.talsabex.util.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

fun <T> Fragment.observeWithFragment(data: LiveData<T>, callback: (T) -> Unit) {
    data.observe(this) { callback(it) }
}
