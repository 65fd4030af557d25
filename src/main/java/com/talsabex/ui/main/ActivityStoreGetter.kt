/*
 * Returns the activity's ViewModelStore on each call, for callers that take a store-producing
 * function.
 */
package com.talsabex.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreGetter(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
