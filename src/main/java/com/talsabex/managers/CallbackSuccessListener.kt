/*
 * Adapts a Kotlin function to a Play services OnSuccessListener, passing each success result
 * straight to it.
 */
package com.talsabex.managers

import com.google.android.gms.tasks.OnSuccessListener

internal class CallbackSuccessListener(private val callback: (Any?) -> (Unit)) :
    OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) = callback(result)
}
