/*
 * Option-selection callback that ignores the option id and the position it receives.
 */
package com.talsabex.compose.catering.checkout

private object NoOpOptionHandler : (String, Int) -> Unit {
    override fun invoke(optiondId: String, selectedPosition: Int) {
        // Intentionally empty.
    }
}
