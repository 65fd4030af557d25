/*
 * Submits true only when the question's moreDetailTrigger equals the string "true"; any other
 * value, null included, submits false.
 */
package com.talsabex.compose.feedback

import com.pos.fragment.ClientOrder

internal class YesNoFeedbackSubmit(
    private val submitAnswer: (Boolean) -> Unit,
    private val question: ClientOrder.FeedbackQuestion
) : () -> Unit {
    override fun invoke(): Unit = submitAnswer(question.moreDetailTrigger == "true")
}
