/*
 * Renders RangeFeedbackScreen with the CSAT question text but a null survey type, which covers the
 * case where that field is missing.
 */
package com.talsabex.compose.feedback

import androidx.compose.runtime.Composable
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackQuestionType

internal val `rangeFeedbackScreenLambda-4`: @Composable () -> Unit = { RangeFeedbackScreen(
    ClientOrder.FeedbackQuestion("", null, "", "How was your overall customer experience?",
        OrderFeedbackQuestionType.RANGE, null, null, null, null),
    {
        println("Done")
    }
) }
