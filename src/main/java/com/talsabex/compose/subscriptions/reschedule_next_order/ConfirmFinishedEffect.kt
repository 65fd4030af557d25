/*
 * A coroutine-scoped block that calls the confirm callback once the finished state reads true,
 * then clears the view model's finished flag.
 */
package com.talsabex.compose.subscriptions.reschedule_next_order

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private class ConfirmFinishedEffect(
    private val onConfirm: () -> Unit,
    private val viewModel: RescheduleNextOrderViewModel,
    private val isFinished: State<Boolean>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isFinished.value) {
            onConfirm.invoke()
            // The flag is reset after the callback, so a later run of this block does not confirm
            // again.
            viewModel.finishedRescheduling.value = false
        }
    }
}
