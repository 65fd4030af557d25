/*
 * A no-argument action that does nothing and just returns Unit.
 */
package com.talsabex.compose.products

private object ProductPickerEmptyAction1 : () -> Unit {
    override fun invoke() = Unit
}
