/*
 * Wraps a function as a lifecycle Observer that forwards each change to it; equality and hash
 * follow the wrapped function, so adapters around one function match.
 */
package com.talsabex.compose.gifting.details.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class GiftingVideoObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Other must be both Observer and FunctionAdapter.
        if (other == null || other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
