package com.talsabex.ui.main.nutrition

/**
 * Maps a list index to a content type by applying contentType to that item.
 */
private class NutritionItemContentType(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
