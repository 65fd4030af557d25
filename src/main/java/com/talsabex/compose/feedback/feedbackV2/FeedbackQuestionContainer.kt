/*
 * Supplies a preview composable that renders QuestionBanner with a long fixed title and the
 * multiple-choice type.
 */
package com.talsabex.compose.feedback.feedbackV2

import androidx.compose.runtime.Composable
import com.pos.type.OrderFeedbackQuestionType

val questionBannerPreview = @Composable {
    QuestionBanner(
        title = "This is a test question that is very long and will continue to be long?",
        type = OrderFeedbackQuestionType.MULTIPLE_CHOICE
    )
}
