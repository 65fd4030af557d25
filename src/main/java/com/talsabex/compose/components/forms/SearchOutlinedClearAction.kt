/*
 * When enabled, clears the search by passing an empty string to onValueChange, then to onSearch.
 */
package com.talsabex.compose.components.forms

private class SearchOutlinedClearAction(
  private val enabled: Boolean,
  private val onValueChange: (String) -> Unit,
  private val onSearch: (String) -> Unit,
) : () -> Unit {
  override fun invoke() {
    if (!enabled) return
    onValueChange("")
    onSearch("")
  }
}
