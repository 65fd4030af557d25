/*
 * Content-type function that returns null for every item it receives.
 */
package com.talsabex.compose.feedback.feedbackV2

object MultiChoiceNoContentType : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?): Nothing? = null
}
