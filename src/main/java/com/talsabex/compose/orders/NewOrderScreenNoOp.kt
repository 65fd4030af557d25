package com.talsabex.compose.orders

//A no-op lambda that takes no arguments and does nothing
object NewOrderScreenNoOp: () -> Unit {
    /**
     * Shared singleton, so callers needing an empty callback reuse one instance.
     */
    override fun invoke() {
        //Do nothing
    }
}
