/*
 * A shared text callback that discards whatever string it receives.
 */
package com.talsabex.compose.components.forms

private object SearchTextFieldIgnoreText : (String) -> Unit {
  override fun invoke(text: String) = Unit
}
