/*
 * A content-type function that ignores its argument and always returns null.
 */
package com.talsabex.compose.gifting.details.views

object RecipientsHeaderNullContentType : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?): Nothing? = null
}
