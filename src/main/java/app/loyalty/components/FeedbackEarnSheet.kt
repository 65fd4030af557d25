/*
 * Shows a FeedbackRootView in a bottom sheet for one order or receipt, and composes nothing when
 * the title or feedback type is null.
 */
package app.loyalty.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import bottomsheet.compose.BottomSheet
import com.talsabex.util.extensions.hideKeyboard
import app.feedback.FeedbackRootView
import com.pos.type.OrderFeedbackType

@Composable
fun FeedbackEarnSheet(
    feedbackType: OrderFeedbackType?,
    title: String?,
    onComplete: () -> Unit
) {
    // A null title returns before anything is composed; the title is handed on as
    // orderOrReceiptId, not shown as text.
    val composedTitle = title ?: return
    val composedView = LocalView.current
    when (feedbackType) {
        null -> {
            return@FeedbackEarnSheet
        }

        else -> {
            // Both ways out call onComplete: dismissing the sheet first hides the keyboard through
            // the captured host view, while the feedback view's own dismiss runs the animated
            // close first.
            BottomSheet(
                onDismiss = {
                    composedView.hideKeyboard()
                    onComplete()
                },
                content = { animatedClose ->
                    FeedbackRootView(
                        orderOrReceiptId = composedTitle,
                        feedbackType = feedbackType,
                        dismiss = {
                            animatedClose()
                            onComplete()
                        }
                    )
                }
            )
        }
    }
}
