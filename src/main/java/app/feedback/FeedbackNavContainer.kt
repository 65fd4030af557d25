/*
 * Builds a full-screen order-feedback flow in Compose: a top bar holding a progress track and a
 * close icon, caller-supplied content in the middle, and a bottom bar of actions. Each composable
 * reads shared state from one OrderFeedbackViewModel by observing its LiveData as Compose state.
 * User actions go back to it as calls such as goBack, advanceSurvey, skipCurrentQuestion and
 * contactSupport. The progress track also writes its measured width into the view model, so layout
 * feeds a value back into the model. The dismiss callback is passed down to the back handler,
 * TopBar and BottomBar, so the same close action runs from each of them.
 */
package app.feedback

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.activity.compose.BackHandler
import app.sourcelabel.statusBarPadding
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButtonWithOutline
import com.talsabex.R
import theme.Grey10
import theme.appTypography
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pos.type.OrderFeedbackQuestionType

@Composable
fun FeedbackNavContainer(viewModel: OrderFeedbackViewModel, dismiss: () -> Unit, content: @Composable () -> Unit) {
    // hasMissingAnswers counts as false until its LiveData first emits, so an early back press
    // calls dismiss rather than goBack.
    val isNavigating by viewModel.hasMissingAnswers.observeAsState(false)

    // Back press steps back through the questions while possible, otherwise closes the flow
    BackHandler {
        if (isNavigating) {
            viewModel.goBack()
        } else {
            dismiss()
        }
    }

    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxSize()
    ) {
        TopBar(viewModel,dismiss)
        // weight(1f) gives this Box all the height left between TopBar and the fixed 95dp
        // BottomBar, so long content cannot push either bar off screen.
        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            content()
        }
        BottomBar(viewModel,dismiss)
    }
}

/**
 * Chooses which controls to show from several view-model flags. The children of the inner Box are
 * layered on top of each other, not stacked vertically, so each conditional block below draws over
 * the same area. The whole bar is fixed at 95dp.
 */
@Composable
fun BottomBar(viewModel: OrderFeedbackViewModel, dismiss: () -> Unit) {
    val context = LocalContext.current
    // This LiveData has no initial value, so it is null until it emits; every check compares it
    // with == true, which treats null as not processing.
    val isProcessing by viewModel.isProcessing.observeAsState()
    val isDone by viewModel.canSubmit.observeAsState(false)
    val isNavigating by viewModel.hasMissingAnswers.observeAsState(false)
    val mediaFile by viewModel.hasMediaFile.observeAsState(false)
    val currentQuestion by viewModel.currentQuestion.observeAsState()
    val photoUri by viewModel.uploadedPhotoUri.observeAsState()
    Column(
        modifier = Modifier
            .height(95.dp)
            .background(MaterialTheme.colors.surface)
    ) {
        Divider(color = Color.Grey10)
        Box {
            Column(
                modifier = Modifier
                    .padding(start = 30.dp, top = 15.dp, end = 30.dp)
            ) {
                // The button is visible when canSubmit or isProcessing is true. An offset of it *
                // 2 slides it in from, and back out to, twice its own width to the right.
                AnimatedVisibility(
                    visible = isDone || isProcessing == true,
                    enter = slideInHorizontally(
                        initialOffsetX = { it * 2 },
                    ),
                    exit = slideOutHorizontally(targetOffsetX = { it * 2 }),
                ) {
                    // Both the label and the action depend on isProcessing: while processing, a
                    // tap closes the flow through dismiss; otherwise it calls advanceSurvey.
                    PrimaryButton(
                        text = stringResource(if (isProcessing == true) R.string.collect_crumbs else R.string.next_questions),
                        onClick = {
                            if (isProcessing == true) {
                                dismiss()
                            } else {
                                viewModel.advanceSurvey()
                            }
                        },
                    )
                }
            }
            // This row appears only when a photo URI is set and processing is not true; otherwise
            // the back/skip row is shown, but only while canSubmit is false.
            if(photoUri != null && isProcessing != true){
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 30.dp, top = 15.dp, end = 30.dp),
                    horizontalArrangement = Arrangement.spacedBy(15.dp)
                ) {
                    // Clears uploadedPhotoUri before invoking the view model's onDismiss callback,
                    // if one is set. On the next recomposition this row disappears, and on a PHOTO
                    // question the camera button below shows again.
                    SecondaryButtonWithOutline(
                        text = stringResource(R.string.cancel_photo),
                        modifier = Modifier.weight(1f),
                        onClick = {
                            viewModel.uploadedPhotoUri.value = null
                            viewModel.onDismiss.value?.invoke()
                        }
                    )
                    PrimaryButton(
                        text = stringResource(R.string.get_help),
                        modifier = Modifier.weight(1f),
                        onClick = {
                            viewModel.contactSupport(context)
                        }
                    )
                }
            }else if(!isDone) {
                // Uses 28dp of top padding instead of 15dp, so this row sits lower than the
                // primary button area.
                Row(
                    modifier = Modifier.padding(start = 30.dp, top = 28.dp, end = 30.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Uses the same hasMissingAnswers flag as the back handler, so this control is
                    // shown exactly when a back press would call goBack instead of dismiss.
                    if (isNavigating) {
                        Row(
                            modifier = Modifier.clickable { viewModel.goBack() },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_photo_camera_black),
                                contentDescription = stringResource(R.string.all_photos),
                                modifier = Modifier.size(24.dp)
                            )

                            Text(
                                text = stringResource(R.string.photo_file_options),
                                color = MaterialTheme.colors.onSurface,
                                style = MaterialTheme.appTypography.body1,
                            )
                        }
                    }
                    // The weighted spacer pushes the skip control to the right edge, even when the
                    // back control on the left is absent.
                    Spacer(modifier = Modifier.weight(1f))
                    // The skip control depends only on hasMediaFile. Tapping it calls
                    // skipCurrentQuestion.
                    if (mediaFile) {
                        Row(
                            modifier = Modifier.clickable { viewModel.skipCurrentQuestion() },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.send_order_feedback_done_skip_optional_questions),
                                color = MaterialTheme.colors.onSurface,
                                style = MaterialTheme.appTypography.body1,
                            )
                            Image(
                                painter = painterResource(R.drawable.ic_filled_check_circle),
                                contentDescription = "skip",
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    }
                }
            }
            // This check is independent of the if/else above, so the camera button can be drawn
            // over the back/skip row. It shows only while the current question's type is PHOTO and
            // no photo URI is set. Tapping it invokes the same onDismiss callback as the cancel
            // button.
            if(currentQuestion?.type == OrderFeedbackQuestionType.PHOTO && photoUri == null){
                Row(
                    modifier = Modifier.padding(top = 10.dp)
                ) {
                    // This spacer and the one after the button share the free width equally, which
                    // centres the 60dp circle.
                    Spacer(modifier = Modifier.weight(1f))
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .background(MaterialTheme.colors.primary, CircleShape)
                            .clickable { viewModel.onDismiss.value?.invoke() },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_camera_24),
                            contentDescription = "camera icon",
                            modifier = Modifier.size(20.dp),
                            tint = MaterialTheme.colors.onPrimary
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Draws a 24dp pill-shaped track whose fill animates over 500 ms toward progressValue, starting
 * from 0.dp. RoundedCornerShape(50) uses 50 percent corners, so both ends are fully round.
 */
@Composable
fun FeedbackProgressBar(modifier: Modifier = Modifier, viewModel: OrderFeedbackViewModel) {
    val shape = RoundedCornerShape(50)
    val progress by viewModel.progressValue.observeAsState(0.dp)
    val animatedProgress by animateDpAsState(targetValue = progress, animationSpec = tween(durationMillis = 500))

    // onGloballyPositioned runs after every layout pass and stores the track width in pixels as a
    // float in ratingScale. For example, a track 840 pixels wide stores 840f.
    Box(
        modifier = modifier
            .height(24.dp)
            .clip(shape)
            .background(Color.Grey10, shape)
            .onGloballyPositioned { coordinate ->
                viewModel.ratingScale.value = coordinate.size.width.toFloat()
            }
    ) {
        // Filled part of the track, as wide as the animated progress
        Box(
            modifier = Modifier
                .height(24.dp)
                .background(MaterialTheme.colors.background, shape)
                .width(animatedProgress)
        )
        // The Box layers this row over the fill. With 4.5dp of padding at the top and bottom of a
        // 24dp track, 15dp of height is left for the text.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 15.dp, top = 4.5.dp, end = 15.dp, bottom = 4.5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProgressText(modifier = Modifier.weight(1f),viewModel = viewModel)
        }
    }
}

/**
 * Builds the progress label from isProcessing, the order's crumbRewardValue and the unanswered
 * count.
 */
@Composable
fun ProgressText(modifier: Modifier = Modifier, viewModel: OrderFeedbackViewModel) {
    val isProcessing by viewModel.isProcessing.observeAsState()
    val currentOrder by viewModel.currentOrder.observeAsState()
    val rewardValue = currentOrder?.feedbackQuestionsV2?.crumbRewardValue

    // The cases are checked in order. If processing with a reward of 5, the label is the plural
    // resource with count 5. If not processing with a reward of 1 and 3 unanswered, it is "3 "
    // followed by the singular string. With a reward of 3, it is "3 " followed by the formatted
    // string with 3. Processing without a reward falls through to the no-reward case.
    val text = when {
        isProcessing == true && rewardValue != null -> {
            pluralStringResource(R.plurals.order_feedback_check_reward, rewardValue, rewardValue)
        }
        rewardValue != null -> {
            // getUnansweredCount is a plain call, not observed state, so the count is only read
            // again when this composable recomposes.
            val remaining = viewModel.getUnansweredCount()
            val suffix = if (rewardValue == 1) {
                stringResource(R.string.order_feedback_enter_reward_singular)
            } else {
                stringResource(R.string.order_feedback_enter_reward, rewardValue)
            }
            "$remaining $suffix"
        }
        else -> {
            "${viewModel.getUnansweredCount()} " + stringResource(R.string.order_feedback_enter_no_reward)
        }
    }

    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Start,
        style = MaterialTheme.appTypography.subtitle1,
    )
}

/**
 * The row sits below the status bar through statusBarPadding. The progress bar takes the width not
 * used by the close icon, and the icon calls the same dismiss as the back handler.
 */
@Composable
fun TopBar(viewModel: OrderFeedbackViewModel, dismiss: () -> Unit) {
    Row(
        modifier = Modifier
            .background(MaterialTheme.colors.secondary)
            .statusBarPadding()
            .padding(horizontal = 15.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FeedbackProgressBar(modifier = Modifier.weight(1f),viewModel = viewModel)
        Image(
            painter = painterResource(R.drawable.ic_cancel_black),
            contentDescription = stringResource(R.string.cancel),
            modifier = Modifier.clickable { dismiss() }
        )
    }
}
