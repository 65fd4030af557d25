/*
 * Shows an order-feedback survey that reads the view model's LiveData as Compose state and renders
 * the current question with an animated transition. Once processing is true, a finished screen
 * slides in over the survey. Back and dismiss requests go through handleBack. While processing is
 * not true, handleBack sets the view model's hasPreviousQuestion flag instead of closing. That
 * flag shows the exit dialog, whose confirm button calls the caller's dismiss.
 */
package app.feedback

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.compose.dialog.BrandDialog
import app.navigation4.AppDestination
import com.talsabex.R
import com.talsabex.ui.main.MainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import feedback.finished.FeedbackFinishedScreen
import theme.appTypography
import androidx.compose.material.MaterialTheme

@Composable
fun FeedbackSurveyScreen(viewModel: OrderFeedbackViewModel, dismiss: () -> Unit) {
    // Nullable Boolean; every check compares with true, so null counts as not processing.
    val isProcessing by viewModel.isProcessing.observeAsState()

    val hasPreviousQuestion by viewModel.hasPreviousQuestion.observeAsState()

    val accountFirstName by viewModel.accountFirstName.observeAsState()

    val feedbackType by viewModel.selectedFeedbackType.observeAsState()

    // Starts as null, so no question content is drawn until the view model emits one.
    val question by viewModel.currentQuestion.observeAsState(null)

    val context = LocalContext.current

    FeedbackNavContainer(
        viewModel = viewModel,
        dismiss = {
            handleBack(viewModel, dismiss, isProcessing)
        }
    ) {
        Box {
            question?.let {
                // The direction comes from list sizes: with 1 previous and 3 queued questions,
                // animateForward is true, and equal sizes give false. A missing list counts as 0.
                AnimatedContent(
                    targetState = it,
                    transitionSpec = {
                        val previousCount = viewModel.previousQuestions.value?.size ?: 0
                        val queuedCount = viewModel.queuedQuestions.value?.size ?: 0
                        val animateForward = previousCount < queuedCount

                        questionTransition(this, animateForward)
                    }
                ) { targetQuestion ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        QuestionBanner(
                            questionText = targetQuestion.text,
                            questionType = targetQuestion.type
                        )
                        renderQuestion(targetQuestion, viewModel)
                    }
                }
            }

            // The offset lambdas double the content height, so the finished screen enters from,
            // and leaves to, well below its final position.
            AnimatedVisibility(
                isProcessing == true,
                enter = slideInVertically(
                    initialOffsetY = { it * 2 }
                ),
                exit = slideOutVertically(
                    targetOffsetY = { it * 2 }
                )
            ) {
                // With a null feedback type, nothing appears even while processing.
                feedbackType?.let {
                    // This screen only shows while processing is true, so handleBack here just
                    // dismisses. The host activity is then cast to MainActivity, whose deep-link
                    // handler receives the Earn destination.
                    FeedbackFinishedScreen(it, accountFirstName, onLoyaltyTapped = {
                        handleBack(viewModel, dismiss, isProcessing)
                        val activity = context.findAppCompatActivity() as MainActivity
                        activity.deepLinkHandler.handleAction(AppDestination.Earn)
                    })
                }
            }

            // Dismissing the dialog resets the flag to false. Confirming calls dismiss and leaves
            // the flag set.
            if (hasPreviousQuestion == true) {
                ExitSurveyPopup(
                    dismiss = {
                        viewModel.hasPreviousQuestion.value = false
                    },
                    exit = { dismiss() },
                )
            }
        }
    }
}

@Composable
fun ExitSurveyPopup(
    dismiss: () -> Unit, exit: () -> Unit
) {
    // Cancel and outside-tap dismissal share one callback, so only the primary button leaves the
    // survey.
    BrandDialog(
        title = stringResource(R.string.order_feedback_exit_survey_title),
        titleStyle = MaterialTheme.appTypography.heading,
        message = stringResource(R.string.order_feedback_exit_survey_subtitle),
        primaryButtonText = stringResource(R.string.order_feedback_exit_survey_confirm),
        secondaryButtonText = stringResource(R.string.order_feedback_exit_survey_cancel),
        headerContent = {},
        onDismissRequest = dismiss,
        secondaryAction = dismiss,
        onPrimaryAction = exit
    )
}

// Asks for confirmation before leaving unless processing has already started, then it just dismisses.
private fun handleBack(viewModel: OrderFeedbackViewModel, dismiss: () -> Unit, isProcessing: Boolean?) {
    // A null value takes this branch, the same as false.
    if (isProcessing != true) {
        viewModel.hasPreviousQuestion.value = true
    } else {
        dismiss()
    }
}
