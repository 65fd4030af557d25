/*
 * Declared as returning a nullable store, but the override still returns the activity's own
 * ViewModelStore.
 */
package com.talsabex.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreSupplier(private val activity: ComponentActivity) : Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
