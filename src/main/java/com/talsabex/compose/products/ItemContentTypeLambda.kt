package com.talsabex.compose.products

/**
 * Index is still read from results, so it must be in bounds.
 */
class ItemContentTypeLambda(
    private val results: List<Any?>
) : (Int) -> Any? {
    // Every item shares the same (null) content type.
    override fun invoke(index: Int): Any? = when (results[index]) {
        else -> null
    }
}
