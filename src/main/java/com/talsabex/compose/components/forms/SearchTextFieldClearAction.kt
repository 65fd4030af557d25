/*
 * If enabled, calls onClear, then passes an empty string to onValueChange and onSearch, in that
 * order; otherwise does nothing.
 */
package com.talsabex.compose.components.forms

private class SearchTextFieldClearAction(
  private val enabled: Boolean,
  private val onClear: () -> Unit,
  private val onValueChange: (String) -> Unit,
  private val onSearch: (String) -> Unit,
) : () -> Unit {
  override fun invoke() {
    if (!enabled) return
    onClear()
    onValueChange("")
    onSearch("")
  }
}
