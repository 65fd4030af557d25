/*
 * Invoking this no-argument action has no effect; it returns Unit.
 */
package com.talsabex.compose.products

private object ProductPickerEmptyAction2 : () -> Unit {
    override fun invoke() = Unit
}
