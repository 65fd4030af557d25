/*
 * Holds a composable that renders RangeFeedbackScreen for a fixed NPS range question about
 * recommending the app.
 */
package com.talsabex.compose.feedback

import androidx.compose.runtime.Composable
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackSurveyType

internal val `rangeFeedbackScreenLambda-2`: @Composable () -> Unit = { RangeFeedbackScreen(
    ClientOrder.FeedbackQuestion("", null, "", "How likely are you to recommend" +
            " Talsabex to friends and family?",
        OrderFeedbackQuestionType.RANGE, null, OrderFeedbackSurveyType.NPS, null, null),
    {
        // The callback only prints a marker line to standard output, and nothing is stored.
        println("Done")
    }
) }
