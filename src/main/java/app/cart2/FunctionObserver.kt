/*
 * Adapts a plain function to a LiveData Observer, passing each changed value straight to it.
 */
package app.cart2

import androidx.lifecycle.Observer

private class FunctionObserver<T : Any>(private val function: (T) -> Unit) : Observer<T> {
    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * instance match in hash-based lookups.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
