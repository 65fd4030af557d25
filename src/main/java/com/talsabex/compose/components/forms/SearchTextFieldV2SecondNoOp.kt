/*
 * Stateless singleton no-argument callback; invoking it has no effect whatsoever.
 */
package com.talsabex.compose.components.forms

private object SearchTextFieldV2SecondNoOp : () -> Unit {
  override fun invoke() = Unit
}
