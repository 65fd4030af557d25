/*
 * Creates three named performance traces when the object is first used. stopAll stops all three in
 * one call.
 */
package app.data

import com.google.firebase.Firebase
import com.google.firebase.perf.performance

object PerfTraces {
    private val perfTracer = Firebase.performance

    val checkoutTrace = perfTracer.newTrace("checkout_flow")
    val purchaseTrace = perfTracer.newTrace("purchase_capture")
    val loginTrace = perfTracer.newTrace("login")

    fun stopAll() {
        checkoutTrace.stop()
        purchaseTrace.stop()
        loginTrace.stop()
    }
}
