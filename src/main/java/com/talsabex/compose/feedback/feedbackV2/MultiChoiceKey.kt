/*
 * Turns a per-item key lambda into an index-based key lookup over items.
 */
package com.talsabex.compose.feedback.feedbackV2

class MultiChoiceKey(private val key: (Any?) -> Any, private val items: List<Any?>) :
    (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }

}
