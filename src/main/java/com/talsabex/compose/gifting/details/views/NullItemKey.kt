package com.talsabex.compose.gifting.details.views

/**
 * Lazy list item lambda that yields null for every item.
 */
private object NullItemKey : (Any) -> Nothing? {
  /**
   * Any item of any type maps to the same null result.
   */
  override fun invoke(item: Any): Nothing? {
    return null
  }
}
