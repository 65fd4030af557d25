package com.talsabex.ui.main.nutrition

/**
 * Maps a list index to a key by applying key to that item.
 */
private class NutritionItemKey(private val key: (item: Any) -> Any, val items: List<Any>) :
    (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
