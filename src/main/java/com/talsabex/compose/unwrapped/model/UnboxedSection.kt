package com.talsabex.compose.unwrapped.model

/**
 * A run of unboxed pages that share one background.
 */
interface UnboxedSection {
    var pages: List<UnboxedPage>
    val background: UnboxedBackground
}
