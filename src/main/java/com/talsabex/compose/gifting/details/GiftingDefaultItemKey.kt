/*
 * Function object that maps every item to null, so no key is given.
 */
package com.talsabex.compose.gifting.details

object GiftingDefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
