package com.talsabex.ui.main.nutrition

/**
 * A key function that returns null for every item.
 */
private object NutritionItemKeyDefault : (Any) -> Any? {
    override operator fun invoke(item: Any): Any? = null
}
