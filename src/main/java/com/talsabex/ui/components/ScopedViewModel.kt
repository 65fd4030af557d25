package com.talsabex.ui.components

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A ViewModel that is itself a coroutine scope: coroutines launched on it run on the main thread
 * and are cancelled when the ViewModel is cleared.
 */
open class ScopedViewModel : ViewModel(), CoroutineScope {
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        cancel()
    }
}
