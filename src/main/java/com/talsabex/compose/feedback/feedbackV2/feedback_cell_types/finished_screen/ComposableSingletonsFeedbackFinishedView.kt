/*
 * Holds one composable lambda that calls FeedbackFinishedScreen with the right-after-reception
 * feedback type, a fixed text, the number 5 and an empty trailing lambda.
 */
package com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.finished_screen

import androidx.compose.runtime.Composable
import com.pos.type.OrderFeedbackType

/**
 * Sample content for [FeedbackFinishedScreen] with placeholder values.
 */
object `ComposableSingletons$FeedbackFinishedViewKt` {
  internal val lambda_1: @Composable () -> Unit = {
    FeedbackFinishedScreen(
      OrderFeedbackType.RIGHT_AFTER_RECEPTION,
      "[Name]",
      5,
    ) {}
  }
}
