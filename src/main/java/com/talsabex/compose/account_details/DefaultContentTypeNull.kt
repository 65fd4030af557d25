/*
 * Function object that answers a null content type for any item.
 */
package com.talsabex.compose.account_details

object DefaultContentTypeNull : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
