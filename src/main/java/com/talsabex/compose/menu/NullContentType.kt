package com.talsabex.compose.menu

/** Default content type for lazy list items: every item has no content type. */
object NullContentType: (Any?) -> Any?  {
    /**
     * Compose treats null as a valid content type, so all items count as compatible for reuse.
     */
    override fun invoke(item: Any?): Any? = null
}
