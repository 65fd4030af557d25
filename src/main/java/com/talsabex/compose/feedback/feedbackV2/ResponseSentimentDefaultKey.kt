/*
 * Key function that ignores its argument and always returns null.
 */
package com.talsabex.compose.feedback.feedbackV2

object ResponseSentimentDefaultKey : (Any?) -> Nothing? {
    override fun  invoke(p1: Any?): Nothing? {
        return null
    }
}
