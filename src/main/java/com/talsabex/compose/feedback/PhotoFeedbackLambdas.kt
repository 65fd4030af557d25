/*
 * Holds a composable that renders PhotoFeedbackScreen with a fixed photo question of special type
 * COOKIEPHOTO, passing empty callbacks so that no interaction has any effect.
 */
package com.talsabex.compose.feedback

import androidx.compose.runtime.Composable
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackQuestionSpecialType
import com.pos.type.OrderFeedbackQuestionType

internal val `photoFeedbackLambda-1`: @Composable () -> Unit = { PhotoFeedbackScreen(
    ClientOrder.FeedbackQuestion(".", null, "", "How would you rate your experience today?",
        OrderFeedbackQuestionType.PHOTO, OrderFeedbackQuestionSpecialType.COOKIEPHOTO, null,
        null, null), {}) {} }
