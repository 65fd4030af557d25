/*
 * Shows the order-feedback flow for one order or receipt and feedback type by creating an
 * OrderFeedbackViewModel and observing its LiveData. The view model holds all state. This view
 * reads its submission, error, question and order streams, and it writes back only to errorState
 * when the user closes the error dialog. An error dialog may appear over the content. The content
 * is the survey once both questions and the order are present, or a loading overlay while a
 * submission is in progress.
 */
package app.feedback

import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pos.type.OrderFeedbackType
import app.location.LoadingIndicator
import com.talsabex.compose.feedback.feedbackV2.FeedbackError

@Composable
public fun FeedbackRootView(
    orderOrReceiptId: String,
    feedbackType: OrderFeedbackType,
    dismiss: () -> Unit
) {
    val context = LocalContext.current
    // The key is the feedback type's raw value, so one view model is kept per feedback type within
    // the current ViewModelStoreOwner. The factory only runs when no view model exists yet for
    // that key.
    val viewModel: OrderFeedbackViewModel = viewModel(
        key = feedbackType.rawValue,
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OrderFeedbackViewModel(
                    orderOrReceiptId,
                    feedbackType,
                    context.applicationContext as Application
                ) as T
            }
        }
    )

    // observeAsState yields null until each LiveData emits, which is why the checks below compare
    // against null or true.
    val isSubmitting by viewModel.isSubmitting.observeAsState()
    val errorState by viewModel.errorState.observeAsState()
    val feedbackQuestions by viewModel.feedbackQuestions.observeAsState()
    val currentOrder by viewModel.currentOrder.observeAsState()

    Box {
        // BASIC_ERROR is the "no dialog" value. Any other value, including null before the first
        // emission, shows the dialog, and a null value falls back to BASIC_ERROR's description for
        // its text.
        if (errorState != FeedbackError.BASIC_ERROR) {
            // Both the outside-tap dismissal and the button reset errorState to BASIC_ERROR before
            // calling dismiss, so the dialog closes on the next recomposition.
            AlertDialog(onDismissRequest = {
                viewModel.errorState.value = FeedbackError.BASIC_ERROR
                dismiss()
            }, confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.errorState.value = FeedbackError.BASIC_ERROR
                        dismiss()
                    },
                    content = FeedbackRootViewComposables.textButtonLambda,
                )
            }, text = {
                Text(
                    stringResource(errorState?.description ?: FeedbackError.BASIC_ERROR.description),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body1
                )
            }, title = FeedbackRootViewComposables.subtitleLambda,
            )
        }

        // The survey needs both questions and the current order. If either is missing, only a true
        // isSubmitting shows the overlay; otherwise nothing is drawn apart from a possible dialog.
        if (feedbackQuestions != null && currentOrder != null) {
            FeedbackSurveyScreen(viewModel, dismiss)
        } else if (isSubmitting == true) {
            // The overlay tints the surface colour at 50% alpha over the Box.
            LoadingIndicator(
                modifier = Modifier
                    .clickable(onClick = {}, enabled = false)
                    .background(
                        color = MaterialTheme.colors.surface.copy(
                            alpha = 0.5f
                        )
                    )
            )
        }

    }
}
