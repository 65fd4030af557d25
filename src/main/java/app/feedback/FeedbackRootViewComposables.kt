/*
 * Exposes three composable lambdas that each render a private content object: a call-to-action
 * text for a button row, a body1 subtitle, and a FeedbackRootView.
 */
package app.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import com.pos.type.OrderFeedbackType

object FeedbackRootViewComposables {

    /**
     * apply brings TextButtonContent into scope so that its RowScope extension Content can be
     * called with this lambda's RowScope receiver.
     */
    val textButtonLambda: @Composable RowScope.() -> Unit = {
        TextButtonContent.apply {
            Content()
        }
    }

    val subtitleLambda: @Composable () -> Unit = {
        SubtitleContent.Content()
    }

    val actionLambda: @Composable () -> Unit = {
        ActionContent.Content()
    }

    private object TextButtonContent {
        @Composable
        fun RowScope.Content() {
            Text(
                text = stringResource(id = R.string.flows_coupons_callToAction),
            )
        }
    }

    private object SubtitleContent {
        @Composable
        fun Content() {
            Text(
                text = stringResource(R.string.flows_feedback_subtitle),
                style = MaterialTheme.typography.body1
            )
        }
    }

    private object ActionContent {
        @Composable
        fun Content() {
            // Rendered with an empty order or receipt id, the RIGHT_AFTER_RECEPTION type and a
            // dismiss that does nothing, so closing it has no effect here.
            FeedbackRootView(
                orderOrReceiptId = "",
                feedbackType = OrderFeedbackType.RIGHT_AFTER_RECEPTION,
                dismiss = {},
            )
        }
    }
}
