/*
 * Wraps a plain function as a LiveData Observer, forwarding each onChanged value straight to it.
 */
package com.talsabex.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality and hash depend only on the wrapped function, so two adapters around the same
     * function count as the same observer in equality-based lookups.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(t: Any?) = function(t)
}
