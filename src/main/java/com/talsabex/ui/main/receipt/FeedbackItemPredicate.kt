/*
 * Matches an object only when its class equals FeedbackItem exactly.
 */
package com.talsabex.ui.main.receipt

class FeedbackItemPredicate : (Any) -> Boolean {
    override fun invoke(obj: Any): Boolean {
        return obj.javaClass == FeedbackItem::class.java
    }
}
