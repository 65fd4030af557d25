/*
 * Builds the frame around a feedback question flow: a top bar with a close icon and an animated
 * progress bar, the caller's question content in the middle, and a bottom bar with continue, back
 * and skip controls. Every piece reads FeedbackViewModel LiveData through observeAsState, so it
 * recomposes when the view model publishes a new question, progress amount, finished flag or
 * button visibility. User actions go back as calls to next, prev and skip on the view model, or to
 * the dismiss callback. The progress bar also writes its own measured width into the view model's
 * progressBarWidth.
 */
package com.talsabex.compose.feedback.feedbackV2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.extensions.clickableNoFeedBack
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.andrewAlternativeGray
import com.talsabex.compose.theme.andrewLightGray
import com.pos.type.OrderFeedbackQuestionType

@Composable
fun FeedbackNavContainer(viewModel: FeedbackViewModel, dismiss : () -> Unit, content: @Composable () -> Unit) {
    // With no initial value this is null until the LiveData emits, and then null?.type is not
    // PHOTO, so the bottom bar shows by default.
    val currentQuestion by viewModel.currentQuestionLiveData.observeAsState()

    // photo questions hide the bottom bar
    val showBottomBar = currentQuestion?.type != OrderFeedbackQuestionType.PHOTO

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // The close icon here and the finish button in the bottom bar both end the flow through
        // the same dismiss callback.
        TopBar(viewModel, dismiss)

        // weight(1f) gives the content all height left after the 45dp top bar and, when shown, the
        // 75dp bottom bar, so the bottom bar stays pinned to the bottom instead of being pushed
        // off by tall content.
        Box(Modifier.weight(1f)) {
        content()}
        if (showBottomBar)
             BottomBar(viewModel, dismiss)

    }
}

@Composable
fun TopBar(viewModel: FeedbackViewModel, dismiss: () -> Unit) {
    // Box stacks its children, so the Row of icon and progress bar is drawn over the Column that
    // holds the bottom divider.
    Box(
        Modifier
            .height(45.dp)
            .background(MaterialTheme.colors.background)
    ) {
        Column {
            // The weighted spacer takes all free height, pushing the divider to the bottom edge of
            // the 45dp bar.
            Spacer(modifier = Modifier.weight(1f))
            Divider(
                color = Color.andrewLightGray,
                thickness = 1.dp
            ) }
        Row(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_black_24dp),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .clickable(onClick = { dismiss() })
            )
            FeedbackProgressBar(viewModel)
        }
    }
}

@Composable
fun FeedbackProgressBar(viewModel: FeedbackViewModel) {
    // A percent of 50 rounds each corner by half the shorter side, giving a pill shape; it is used
    // both to clip the track and to shape the fill.
    val progress = RoundedCornerShape(50)
    val color = MaterialTheme.colors.surface
    // Starts at 0.dp so the bar is empty until the view model publishes an amount.
    val progressDp by viewModel.progressAmountLiveData.observeAsState(0.dp)
    // Each new progressDp is tweened over 500ms from the current width, for example from 100dp to
    // 150dp across half a second, rather than jumping.
    val animatedWidth by animateDpAsState(
        targetValue = progressDp,
        animationSpec = tween(500)
    )
    // onGloballyPositioned runs after each layout and stores the track's width in pixels, not dp,
    // as a Float.
    Box(
        Modifier
            .height(24.dp)
            .fillMaxWidth()
            .clip(progress)
            .background(color, progress)
            .onGloballyPositioned { coordinates ->
                viewModel.progressBarWidth.value = coordinates.size.width.toFloat()
            }

    ) {
        // Declared before the Row so the filled portion is drawn beneath the text and icon.
        Box(
            Modifier
                .height(24.dp)
                .background(colorResource(id = R.color.highlight), progress)
                .width(animatedWidth)
        )
        Row(modifier = Modifier
            .fillMaxHeight()
            .padding(start = 12.dp, top = 2.dp, end = 5.dp, bottom = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the text take all width not used by the 15dp icon, keeping the icon
            // at the end.
            ProgressText(
                Modifier.weight(1f),
                viewModel
            )
            Image(
                painter = painterResource(id = R.drawable.ic_cookie_black),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier
                    .size(15.dp)
            )
        }
    }
}

@Composable
fun ProgressText(modifier: Modifier = Modifier, viewModel: FeedbackViewModel) {
    // Text choice: finished true shows the all-done string; otherwise, if the order has a crumb
    // reward, the remaining count plus a singular string when the reward is exactly 1 or a plural
    // one otherwise; with no reward, the count plus a generic string. For example 3 remaining with
    // reward 1 gives "3 " followed by the singular text. A null finished counts as not finished.
    val finished by viewModel.isFinished.observeAsState()
    val order by viewModel.order.observeAsState()
    Text(
        text = if (finished == true)
            stringResource(R.string.feedback_all_done) else {
            val crumbReward = order?.feedbackQuestionsV2?.crumbRewardValue
            if (crumbReward != null)
                viewModel.questionsRemaining.toString() +" "+ (if (order?.feedbackQuestionsV2?.crumbRewardValue == 1)
                    stringResource(R.string.feedback_more_to_earn_a_free_crumb)
                else stringResource(R.string.feedback_more_to_earn_free_crumbs))
            else viewModel.questionsRemaining.toString() +" "+ stringResource(R.string.feedback_more)
        },
        modifier = modifier,
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.subtitle2,
        textAlign = TextAlign.Start
    )
}

@Composable
fun BottomBar(viewModel: FeedbackViewModel, dismiss: () -> Unit) {
    // isFinished is nullable and only compared with == true, so null behaves like false; the three
    // visibility flags default to false before their LiveData emits.
    val isFinished by viewModel.isFinished.observeAsState()
    val showContinueButton by viewModel.showContinueButtonLiveData.observeAsState(false)
    val showBackButton by viewModel.showBackButtonLiveData.observeAsState(false)
    val showSkipButton by viewModel.showSkipButtonLiveData.observeAsState(false)
    // Fixed 75dp height, which together with the top bar determines how much room the weighted
    // content gets.
    Column(
        Modifier
            .height(75.dp)
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(color = Color.andrewAlternativeGray, thickness = 1.dp)
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)){
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
        // Shown when the view model asks for continue or the flow is finished; the offsets are in
        // pixels, sliding in from 300px below and out to 500px below.
        AnimatedVisibility(
            visible = showContinueButton || isFinished == true,
            enter = slideInVertically(
                initialOffsetY = { 300 }
            ),
            exit = slideOutVertically(
                targetOffsetY = { 500 }
            )
        ) {
            // Label and click action both switch on isFinished: finish dismisses, continue
            // advances with next().
            val label = stringResource(id =
            if (isFinished == true ) R.string.feedback_finish
            else R.string.feedback_continue)

            PrimaryButton(text = label, onClick = {
                if (isFinished == true) dismiss() else viewModel.next()
            })
        }
        }

            // This Row sits in the same Box as the Column above, so hiding it while continue is
            // shown keeps the back and skip controls from drawing over the button.
            if (!showContinueButton) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Back is tappable through the project's clickableNoFeedBack extension and
                    // calls prev().
                    if (showBackButton) {
                        Row(
                            Modifier
                                .clickableNoFeedBack { viewModel.prev() }
                                .padding(horizontal = 8.dp, vertical = 6.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_chevron_left_black_24dp),
                                contentDescription = stringResource(R.string.back),
                                modifier = Modifier
                                    .size(15.dp)
                                    .padding(top = 3.dp)

                            )
                            Text(
                                text = stringResource(R.string.feedback_go_back),
                                color = MaterialTheme.colors.onSurface,
                                style = MaterialTheme.typography.subtitle2
                            )
                        }
                    }
                    // The weighted spacer pushes skip to the right edge whether or not back is
                    // shown.
                    Spacer(Modifier.weight(1f))
                    // Skip calls skip() on the view model through a plain clickable, unlike the
                    // back control.
                    if (showSkipButton) {
                        Row(
                            Modifier
                                .clickable { viewModel.skip() },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "Skip",
                                color = MaterialTheme.colors.onSurface,
                                style = MaterialTheme.typography.subtitle2
                            )
                            Box(
                                Modifier.padding(top=3.dp)
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_chevron_right_black_24dp),
                                    contentDescription = "skip",
                                    modifier = Modifier
                                        .size(15.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}


/**
 * Preview renders the container with empty content and a no-op dismiss.
 */
@Preview
@Composable
fun FeedbackNavContainerPreview() {
    val context = LocalContext.current
    TalsabexTheme {
        // The view model is built through feedbackViewModelFactory with the current context and
        // scoped to the composition's view model store owner.
        val viewModel = viewModel<FeedbackViewModel>(factory=
        feedbackViewModelFactory(context))
        FeedbackNavContainer(viewModel, dismiss= {}) { }
    }
}
