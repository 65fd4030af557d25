/*
 * Adapts a plain (WorkInfo) -> Unit function into a lifecycle Observer, so each WorkInfo update is
 * forwarded to that function.
 */
package com.talsabex.compose.feedback

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (WorkInfo) -> Unit
) : Observer<WorkInfo>, FunctionAdapter {

    override fun onChanged(workInfo: WorkInfo) {
        function(workInfo)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hash both come from the wrapped function, so two wrappers around one function
     * compare equal and hash alike.
     */
    override fun equals(other: Any?) = other is Observer<*>
            && other is FunctionAdapter
            && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
