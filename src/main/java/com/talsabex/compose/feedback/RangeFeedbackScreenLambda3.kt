/*
 * Holds a composable that renders RangeFeedbackScreen for a fixed CSAT range question about
 * overall experience.
 */
package com.talsabex.compose.feedback

import androidx.compose.runtime.Composable
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackSurveyType

internal val `rangeFeedbackScreenLambda-3`: @Composable () -> Unit = { RangeFeedbackScreen(
    ClientOrder.FeedbackQuestion("", null, "", "How was your overall customer experience?",
        OrderFeedbackQuestionType.RANGE,
        null, OrderFeedbackSurveyType.CSAT, null, null),
    {
        // The callback only prints a marker line to standard output, and nothing is stored.
        println("Done")
    }
) }
