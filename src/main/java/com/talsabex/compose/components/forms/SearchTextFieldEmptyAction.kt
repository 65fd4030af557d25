/*
 * A shared no-argument callback that does nothing when it is invoked.
 */
package com.talsabex.compose.components.forms

private object SearchTextFieldEmptyAction : () -> Unit {
  override fun invoke() = Unit
}
