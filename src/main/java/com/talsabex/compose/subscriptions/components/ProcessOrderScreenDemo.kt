/*
 * Previews the process-order screen moving from loading to an error: remembered state starts as
 * Loading, a delayed main-thread callback replaces it, and the screen receives each value.
 */
package com.talsabex.compose.subscriptions.components

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.MutableLiveData

@Composable
private fun ProcessOrderScreenDemo() {
    val loadingState = remember {
        mutableStateOf<ProcessOrderState>(ProcessOrderState.Loading)
    }

    // Switches from loading to an error state after three seconds
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, the effect posts this callback only once while the composable stays in
        // composition.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.postDelayed(
            {
                loadingState.value = ProcessOrderState.Error("The address you selected is outside the delivery range for the address")
            },
            3000
        )
    }

    // Each recomposition passes a fresh LiveData holding the current state, and both button
    // callbacks do nothing.
    ProcessOrderScreen(state = MutableLiveData(loadingState.value), primaryButtonText = "Update Order", onPrimaryClicked = { }, onSuccess = { })
}
