package com.talsabex.compose.unwrapped.model

/**
 * One page of the unboxed flow. buttonExpanded drives the share button (null hides it),
 * talsabexOrMyHeader is the page's optional header text, and shouldShow filters the page out.
 */
interface UnboxedPage {
    val buttonExpanded: Boolean?
    val talsabexOrMyHeader: Int?
    var shouldShow: Boolean
}
