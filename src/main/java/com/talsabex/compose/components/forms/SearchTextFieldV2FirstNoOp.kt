/*
 * A single shared no-argument callback whose invocation has no effect.
 */
package com.talsabex.compose.components.forms

private object SearchTextFieldV2FirstNoOp : () -> Unit {
  override fun invoke() = Unit
}
