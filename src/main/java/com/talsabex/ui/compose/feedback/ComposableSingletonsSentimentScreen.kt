/*
 * Renders SentimentScreen with a fixed sentiment question, the value 1, a delivery source and a
 * tracking line, passing an empty trailing lambda so the callback does nothing.
 */
package com.talsabex.ui.compose.feedback

import androidx.compose.runtime.Composable
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.SourceType

/**
 * The question sets minValue to 1 and leaves maxValue, questionId and keywordId null.
 */
object `ComposableSingletons$SentimentScreenKt` {
    // Sample sentiment question for the screen
    internal  var lambda_1: @Composable () -> Unit = {
        SentimentScreen(
            ClientOrder.FeedbackQuestion(
                questionId = null,
                headline = ".",
                keywordId = null,
                questionText = "",
                question = "How would you rate your experience today????",
                type = OrderFeedbackQuestionType.SENTIMENT,
                minValue = 1,
                maxValue = null,
            ),
            1,
            SourceType.DELIVERY,
            trackingText = "Delivery Order: $25.57"
        ) {

        }
    }
}
