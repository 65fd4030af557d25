package com.talsabex.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies view model creation extras: the producer's extras when it yields any,
 * otherwise the activity's default creation extras.
 */
class DefaultExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A missing producer or a null result falls back to the activity defaults; any non-null extras
     * are returned as is.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
