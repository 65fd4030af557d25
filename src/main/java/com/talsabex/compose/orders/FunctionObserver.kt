/*
 * Turns a plain function into a LiveData Observer that passes each changed value to it. Equality
 * and hashing follow the wrapped function, so two wrappers of the same function compare equal.
 */
package com.talsabex.compose.orders

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposes the wrapped function so that equals can compare it with another FunctionAdapter's
     * delegate.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    /**
     * Hashes the same delegate that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
