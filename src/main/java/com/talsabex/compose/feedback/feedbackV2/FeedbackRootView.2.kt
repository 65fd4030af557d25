/*
 * Hosts the order or receipt feedback flow by getting a FeedbackViewModel and observing its
 * loading, error, question-plan and order LiveData to pick what to draw. The survey screen appears
 * once both the plan and the order are present. Until then, a dimmed loading indicator shows while
 * loading is true. An error dialog sits over either state whenever the error is anything but
 * BASIC_ERROR, which acts as the cleared value.
 */
package com.talsabex.compose.feedback.feedbackV2

import android.app.Application
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.components.LoadingIndicator
import com.pos.type.OrderFeedbackType

@Composable
fun FeedbackRootView(
    orderOrReceiptId: String,
    feedbackType: OrderFeedbackType,
    dismiss: () -> Unit
) {
    val context = LocalContext.current
    // The key gives each feedback type its own view model in the current owner. The factory runs
    // only when no model exists for that key, so a later orderOrReceiptId is not passed to an
    // existing model.
    val viewModel: FeedbackViewModel = viewModel(
        modelClass = FeedbackViewModel::class.java,
        key = feedbackType.rawValue,
        factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds a FeedbackViewModel, hence the unchecked cast.
            // It passes the application context rather than the composable's context.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FeedbackViewModel(
                    orderOrReceiptId = orderOrReceiptId,
                    feedbackType = feedbackType,
                    application = context.applicationContext as Application
                ) as T
            }
        }
    )
    val isLoading = viewModel.isLoadingSurvey.observeAsState()
    val error = viewModel.error.observeAsState()
    val feedbackQuestionPlan = viewModel.feedbackQuestionPlan.observeAsState()
    val order = viewModel.order.observeAsState()
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // A null error also passes this check and shows the dialog with the BASIC_ERROR text.
        // Dismissing resets the error and calls dismiss, while the confirm button only resets it.
        if (error.value != FeedbackError.BASIC_ERROR) {
            AlertDialog(
                onDismissRequest = {
                    viewModel.error.value = FeedbackError.BASIC_ERROR
                    dismiss()
                },
                title = {
                },
                text = {
                    Text(
                        text = stringResource(
                            error.value?.description ?: FeedbackError.BASIC_ERROR.description
                        ),
                        style = MaterialTheme.typography.subtitle1,
                        textAlign = TextAlign.Start,
                    )
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            viewModel.error.value = FeedbackError.BASIC_ERROR
                        },
                    ) {
                    }
                }
            )
        }
        // If either value is null and isLoading is false or null, nothing but a possible dialog is
        // drawn.
        if (feedbackQuestionPlan.value != null && order.value != null) {
            FeedbackSurveyScreen(
                viewModel = viewModel,
                dismiss = dismiss
            )
        } else if (isLoading.value == true) {
            // Draws the indicator over a half-transparent surface background, with a disabled
            // clickable attached.
            LoadingIndicator(
                modifier = Modifier
                    .clickable(enabled = false, onClick = {})
                    .background(MaterialTheme.colors.surface.copy(alpha = 0.5f))
            )
        }
    }
}

@Preview
@Composable
fun FeedbackRootViewPreview() {
    TalsabexTheme {
    }
}
