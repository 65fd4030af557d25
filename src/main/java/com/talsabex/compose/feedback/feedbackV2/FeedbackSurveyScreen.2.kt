/*
 * Renders a feedback survey driven by FeedbackViewModel. FeedbackSurveyScreen observes the model's
 * LiveData for the finished flag, the leave flag, customer name, feedback type, order and current
 * question, and shows the current question with a horizontal slide whose direction follows
 * viewModel.appliesBackwardsNav. Each question view writes its answer straight into the question
 * object and hands progress to onQuestionResponded(viewModel). When isFinished turns true, a
 * thank-you step slides in; its subtitle and buttons depend on whether the order has a
 * burlingtonLtoId and on the feedback type. Closing before the survey is finished sets
 * isAboutToLeave, which overlays ExitSurveyPopup; Cancel there clears the flag and Exit calls
 * dismiss.
 */
package com.talsabex.compose.feedback.feedbackV2

import android.content.Intent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButtonWithOutline
import com.talsabex.compose.theme.TalsabexTheme
import com.pos.type.OrderFeedbackType
import kotlin.math.roundToInt

/**
 * Screen entry point; dismiss is the caller's way to remove the screen and is reached either from
 * the finish step or from the popup's Exit button.
 */
@Composable
fun FeedbackSurveyScreen(viewModel: FeedbackViewModel, dismiss: () -> Unit) {
    // Kept as a State object rather than a delegate, so close() reads isFinished.value at the
    // moment it is called, not a value captured when the function was defined.
    var isFinished = viewModel.isFinished.observeAsState()
    val isAboutToLeave = viewModel.isAboutToLeave.observeAsState()
    val customerName by viewModel.customerName.observeAsState()
    val feedbackType by viewModel.feedbackType.observeAsState()
    val order by viewModel.order.observeAsState()
    // The initial value of null means no question is drawn until currentQuestionLiveData first
    // emits.
    val currentQuestion =
        viewModel.currentQuestionLiveData.observeAsState(null)
    val context = LocalContext.current

    // Leaving is gated on completion: a null or false isFinished counts as unfinished, so close()
    // only raises isAboutToLeave, and the recomposition then shows ExitSurveyPopup instead of
    // dismissing.
    fun close() {
        if (isFinished.value != true) {
            viewModel.isAboutToLeave.value = true
            return
        }
        dismiss()
    }

    // The container's action is routed through close(), so it gets the same completion check as
    // the finish step's buttons.
    FeedbackNavContainer(viewModel = viewModel, action = { close() }) {
        Box(modifier = Modifier) {
            if (currentQuestion.value != null)
                // The transition runs whenever the target question changes. transitionSpec reads
                // appliesBackwardsNav as each transition starts: Left slides forward and Right
                // slides back. Both the entering and the leaving content move only half the
                // container width, so on a 400 px wide box the new question starts 200 px off its
                // final place.
                AnimatedContent(
                    targetState = currentQuestion.value!!,
                    transitionSpec = {

                        if (!viewModel.appliesBackwardsNav) {
                            // Slide forward transition
                            slideIntoContainer(
                                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                                animationSpec = spring(
                                    stiffness = Spring.StiffnessMediumLow,
                                    visibilityThreshold = IntOffset.VisibilityThreshold
                                ),
                                initialOffset = { it / 2 }
                            ).with(slideOutOfContainer(
                                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                                animationSpec = spring(
                                    stiffness = Spring.StiffnessMediumLow,
                                    visibilityThreshold = IntOffset.VisibilityThreshold
                                ),
                                targetOffset = { it / 2 }
                            ))
                        } else {
                            // Slide backward transition
                            slideIntoContainer(
                                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                                animationSpec = spring(
                                    stiffness = Spring.StiffnessMediumLow,
                                    visibilityThreshold = IntOffset.VisibilityThreshold
                                ),
                                initialOffset = { it / 2 }
                            ).with(slideOutOfContainer(
                                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                                animationSpec = spring(
                                    stiffness = Spring.StiffnessMediumLow,
                                    visibilityThreshold = IntOffset.VisibilityThreshold
                                ),
                                targetOffset = { it / 2 }
                            ))
                        }
                    }
                ) { question ->
                    when (question)
                    {
                        is FeedbackQuestion.NPS -> NPSQuestionFirst({
                            // Answers are stored on the question object through the setter lambda,
                            // and the stored response is passed back in, so the view receives
                            // whatever was last saved on that question.
                            onQuestionResponded(viewModel)
                        }, question, question.response, { response ->
                            question.response = response
                        })
                        is FeedbackQuestion.NPSWithFollowUp -> NPSQuestionSecond(
                            {
                                // Here the reason and description lambdas fill the follow-up
                                // fields, while question.response is only passed in and is not
                                // updated by this call.
                                onQuestionResponded(viewModel)
                            }, question,
                            question.response,
                            { followUpReason ->
                                question.followUpReason = followUpReason
                            },
                            { followUpDescription ->
                                question.followUpDescription = followUpDescription
                            }
                        )
                        is FeedbackQuestion.OpinionScale -> OpinionScaleQuestion(
                            {
                                // Same pattern as the NPS branch: onQuestionResponded(viewModel)
                                // is called once the view reports an answer, and response is
                                // written back onto the question.
                                onQuestionResponded(viewModel)
                            }, question,
                            question.response, { response ->
                                question.response = response
                            })
                        is FeedbackQuestion.Question -> {
                            QuestionView({ onQuestionResponded(viewModel) }, question, question.response, { response ->
                                question.response = response
                            })

                        }
                    }
                }
            // Hidden unless isFinished is exactly true, so null counts as hidden. Because it is
            // declared after the question content inside the Box, it is drawn on top of it.
            AnimatedVisibility(
                visible = isFinished.value == true,
                enter = slideInVertically(
                    // Slide in from 40 px below.
                    initialOffsetY = { +40.dp.value.roundToInt() }
                ),
                exit = slideOutVertically(
                    // Slide out 40 px upwards.
                    targetOffsetY = { -40.dp.value.roundToInt() }
                )
            ) {
                // Accent colour: a Delivery feedback type uses News.Blue, and any other type,
                // including null, uses Green.
                SurveyStepView(
                    when (feedbackType == OrderFeedbackType.Delivery) {
                        true -> News.Blue
                        false -> Green
                    },
                    drawableRes = R.drawable.ic_talsabex_leave,
                    title = stringResource(R.string.thanks, "$customerName"),
                    subtitle = if (order?.burlingtonLtoId != null)
                        when (feedbackType) {
                            // With a burlingtonLtoId, the subtitle names the order channel. A null
                            // or unlisted feedback type falls to the generic rewards-profile text.
                            OrderFeedbackType.InStore -> stringResource(
                                R.string.your_feedback_from_your_recent_order_has_been_applied_to_your_rewards_profile
                            )
                            OrderFeedbackType.Pickup -> stringResource(
                                R.string.your_feedback_from_your_recent_pickup_has_been_applied_to_your_rewards_profile
                            )
                            OrderFeedbackType.Delivery -> stringResource(
                                R.string.your_feedback_from_your_recent_delivery_has_been_applied_to_your_rewards_profile
                            )
                            else -> stringResource(
                                R.string.your_feedback_has_been_applied_to_your_rewards_profile)
                        }
                    else
                        when (feedbackType) {
                            // Without a burlingtonLtoId, the "submitted" wording is chosen by
                            // channel, with the plain submitted text for null or any other type.
                            OrderFeedbackType.Pickup -> stringResource(
                                R.string.your_feedback_has_been_submitted_and_we_will_meet_each_other_soon_at_talsabex)
                            OrderFeedbackType.InStore -> stringResource(
                                R.string.your_feedback_has_been_submitted_and_we_will_see_you_soon_at_talsabex)
                            OrderFeedbackType.Delivery -> stringResource(
                                R.string.your_feedback_has_been_submitted_and_we_will_meet_each_other_soon)
                            else -> stringResource(
                                R.string.your_feedback_has_been_submitted
                            )
                        },
                    button1 = if (order?.burlingtonLtoId != null) null else when(feedbackType) {
                        // button1 is omitted entirely when burlingtonLtoId is present. Otherwise
                        // Delivery gets a button that starts LoginActivity, and every other type
                        // gets a labelled button whose action does nothing.
                        OrderFeedbackType.Delivery -> Pair(stringResource(id = R.string.redirecting_to_rewards)) {
                            // The intent is built only when the lambda runs, using the
                            // composition's context as the launching context.
                            val intent = Intent(context, LoginActivity::class.java)
                            context.startActivity(intent)
                        }

                        else -> Pair(stringResource(id = R.string.complete_more_feedback_for_free_crumbs)) { }
                    },
                    button2 = (
                            if (order?.burlingtonLtoId != null) {
                                // The label comes from the prefix of the current theme name, and
                                // all three branches run the same close(). For example, a theme
                                // named "christmas_tree" matches the second test and shows
                                // sweet_a_cookie, while "easter_x" shows peeps_peeps.
                                if(LocalPercsProvider.current.current.currTheme.startsWith("winter") or LocalPercsProvider.current.current.currTheme.startsWith("christmas"))
                                    Pair(stringResource(id = R.string.sweet_a_cookie)) { close() }
                                else if (LocalPercsProvider.current.current.currTheme.startsWith("easter"))
                                    Pair(stringResource(id = R.string.peeps_peeps)) { close() }
                                else
                                    Pair(stringResource(id = R.string.back_to_talsabex)) { close() }
                            } else {
                                // Each label here also calls close(). While isFinished is true,
                                // close() skips the popup and goes straight to dismiss().
                                when (feedbackType) {
                                // Delivery pairs the ignore_rewards label with close(); Pickup and
                                // the else branch differ only in their label text.
                                OrderFeedbackType.Delivery -> (stringResource(id = R.string.ignore_rewards) to { close() })
                                    OrderFeedbackType.Pickup ->  (stringResource(id = R.string.back_to_talsabex) to { close() })
                                    else ->
                                            (stringResource(id = R.string.return_fresh_talsabex) to { close() })
                            }}),
                    background = { Image(painterResource(R.drawable.create_account_bg_10), contentDescription = "", contentScale = ContentScale.Crop)}
                )
            }
            // Declared last, so the popup is drawn above both the question and the finish step.
            // Its cancel action only resets the flag, while its exit action calls dismiss directly
            // and does not go through close().
            if(isAboutToLeave.value == true)
                ExitSurveyPopup({ viewModel.isAboutToLeave.value = false }) { dismiss() }
            }
    }
}

/**
 * Modal confirmation drawn over a half-transparent surface colour. The close icon, the door image
 * and Cancel all call dismiss; only the Exit button calls exit.
 */
@Composable
fun ExitSurveyPopup(dismiss: () -> Unit, exit: () -> Unit) {
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface.copy(alpha=0.5f)),
        Arrangement.Top,
        Alignment.CenterHorizontally) {
        // This spacer and the one after the card take equal weight, so the leftover height is
        // split evenly and the card sits vertically centred.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            Modifier
                .background(
                    MaterialTheme.colors.background,
                    RoundedCornerShape(5)
                )
                .width(360.dp),
            Arrangement.Top,
            Alignment.Start) {
            // The close row and the content column overlap inside the box
            Box(modifier = Modifier.padding(30.dp)) {
                // The weighted spacer fills the rest of the row, which pins the close icon to the
                // top-left corner of the padded area.
                Row(Modifier, Arrangement.Start, Alignment.Top) {
                    Image(
                        painter = painterResource(R.drawable.ic_close_black_24dp),
                        contentDescription = stringResource(R.string.close),
                        modifier = Modifier.clickable { dismiss() }
                    )
                    Spacer(Modifier.weight(1f))
                }
                Column(
                    Modifier.fillMaxWidth(),
                    Arrangement.spacedBy(28.dp),
                    Alignment.CenterHorizontally) {
                    // The door illustration is also clickable and behaves like the close icon,
                    // calling dismiss, which is why it reuses the close description.
                    Image(
                        painter = painterResource(R.drawable.ic_survey_door),
                        contentDescription = stringResource(R.string.close),
                        modifier = Modifier.clickable { dismiss() }
                    )
                    // The extra 30 dp horizontal padding narrows the text block inside the already
                    // padded card.
                    Column(
                        Modifier.padding(horizontal = 30.dp),
                        Arrangement.spacedBy(5.dp),
                        Alignment.Start) {
                        // The message strings are literal here, unlike the rest of the screen,
                        // which reads text from string resources.
                        Text(
                            text = "Are you sure you want to exit the survey?",
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h4
                        )
                        Text(
                            text = "You must complete all questions to earn your free loyalty crumbs.",
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle2
                        )
                    }
                    // Both buttons take weight 1f, so they share the width equally. The card is
                    // 360 dp, and 30 dp of padding on each side leaves 300 dp; removing the 15 dp
                    // gap gives 142.5 dp per button.
                    Row(
                        Modifier.fillMaxWidth(),
                        Arrangement.spacedBy(15.dp),
                        Alignment.Top) {

                        // Cancel calls dismiss, which in FeedbackSurveyScreen sets isAboutToLeave
                        // to false and so removes the popup without leaving.
                        SecondaryButtonWithOutline(
                            stringResource(R.string.cancel_caps),
                            Modifier.weight(1f),
                            onClick = { dismiss() }
                        )

                        // Exit is the only control wired to exit, which FeedbackSurveyScreen maps
                        // to its own dismiss.
                        PrimaryButton(
                            stringResource(R.string.exit_caps),
                            modifier = Modifier.weight(1f),
                            onClick = { exit() }
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Shows the popup inside the app theme with no-op callbacks, so none of its clicks have any
 * effect.
 */
@Composable
fun ExitSurveyPopupPreview() {
    TalsabexTheme(content = {
        ExitSurveyPopup({}) {}
    })
}

/**
 * Builds a new FeedbackViewModel with no arguments and an empty dismiss, so the preview shows
 * whatever that fresh instance's LiveData holds.
 */
@Composable
@Preview
fun FeedbackSurveyScreenPreview() {
    // The theme wrapper supplies the MaterialTheme colours and typography that the screen and
    // popup read.
    TalsabexTheme(content = {
        FeedbackSurveyScreen(viewModel = FeedbackViewModel()) {

        }
    })
}
