package com.talsabex.compose.gifting

import androidx.compose.runtime.MutableState
import com.talsabex.R
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.ui.main.NavigationEvent
import org.greenrobot.eventbus.EventBus

/**
 * Reacts to an optional exception in one of two ways. It may flag an error and set openState back
 * to OPENED. Otherwise it posts a navigation event and dismisses. The three MutableState fields
 * are shared with the composable that reads them.
 */
internal class AcceptGiftOnError1(
    val navigation: LocalAndroidNavigationHandler,
    val errorCount: MutableState<Int>,
    val showError: MutableState<Boolean>,
    val openState: MutableState<AcceptGiftOpenState>
) : Function1<Exception?, Unit> {
    override fun invoke(it: Exception?) {
        // Show the error and reopen while retries remain; otherwise leave for the order screen.
        if (it != null && errorCount.value <= 4) {
            errorCount.value = errorCount.value + 1
            showError.value = true
            openState.value = AcceptGiftOpenState.OPENED
        } else {
            // The event is posted on the default EventBus before dismiss is called.
            EventBus.getDefault().post(
                NavigationEvent(R.id.order_item)
            )
            navigation.dismiss()
        }
    }
}
