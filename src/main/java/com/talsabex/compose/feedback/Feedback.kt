/*
 * Renders a feedback survey sheet whose content is driven by a view model. It observes three
 * LiveData values (the current question step, a finish flag and an expired flag) and shows one of
 * three views: a thank-you screen, a survey-expired screen, or a question screen chosen by the
 * current step's type. Each question screen hands its answer to viewModel.advance, and any change
 * the view model then makes to the observed values recomposes the sheet. The photo step stores its
 * picture through setCookiePhoto, and the yes/no step can receive that picture back.
 * sentimentTitle builds the heading for the sentiment step from the order's source type and
 * formatted total.
 */
package com.talsabex.compose.feedback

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.util.extensions.feedbackEarnAmount
import com.talsabex.util.extensions.money
import com.talsabex.extensions.receiptTitle
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackQuestionType

/**
 * The finish screen takes precedence over the expired screen, and both take precedence over any
 * question screen. onDismiss is wired to the close icon, the Done and Okay buttons, and the photo
 * screen, so every exit path leaves through the caller.
 */
@Composable
fun Feedback(
    modifier: Modifier = Modifier,
    viewModel: FeedbackViewModel,
    onDismiss: () -> Unit
) {
    // Before the LiveData holds a value, observeAsState yields null, so the step type below is
    // also null.
    val currentStep = viewModel.currentStep.observeAsState()

    val showFinish = viewModel.showFinish.observeAsState()

    val showExpired = viewModel.showExpired.observeAsState()

    // Read once per composition and used both in the thank-you plural text and by the sentiment
    // screen.
    val feedbackEarnAmount = viewModel.order.feedbackEarnAmount

    val sourceType = viewModel.order.sourceType

    // The cookie photo is only passed on when the view model asks for it to be shown
    val uri = if (viewModel.shouldShowCookiePhoto.value == true) viewModel.cookiePhoto.value else null

    // Only the two top corners are rounded, at 15dp. The bottom corners stay square, and the clip
    // applies to whichever branch is shown inside.
    Box(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = 15.dp,
                    topEnd = 15.dp
                )
            )

    ) {
        // Comparing to true treats a null value (no value posted yet) the same as false.
        if (showFinish.value == true) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(20.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A 40dp tappable box around a 25dp icon gives the close action a larger
                        // touch area than the icon itself.
                        Box(
                            Modifier
                                .size(40.dp)
                                .clickable(onClick = onDismiss),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_close_black_24dp),
                                contentDescription = stringResource(id = R.string.close),
                                modifier = Modifier.size(25.dp)
                            )
                        }
                    }
                }
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,

                    ) {
                    val context = LocalContext.current
                    // The amount is passed twice: the first use selects the plural form, and the
                    // second fills the format argument. For example, 5 selects the form for 5 and
                    // substitutes 5 into the text.
                    Text(
                        context.resources.getQuantityString(
                            R.plurals.plus_x_free_crumbs_earned,
                            feedbackEarnAmount,
                            feedbackEarnAmount
                        ),
                        Modifier
                            .background(Color.Black, RoundedCornerShape(50))
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_rate_the_app_illustration_feedback),
                        contentDescription = "thank you illustration"
                    )
                    Text(
                        stringResource(id = R.string.thank_you_for_your_feedback),
                        Modifier.padding(horizontal = 50.dp, vertical = 8.dp),
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
                Button(
                    onClick = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .sizeIn(minHeight = 50.dp, maxHeight = 50.dp)
                ) {
                    Text(stringResource(id = R.string.done).uppercase())
                }
            }
        } else if (showExpired.value == true) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_survey_icon),
                    contentDescription = "Expired Icon"
                )

                // A Spacer has no content of its own, so padding of 8dp on every side makes it
                // 16dp tall. The 25dp spacer below likewise gives 50dp.
                Spacer(modifier = Modifier.padding(8.dp))

                Text(
                    text = stringResource(id = R.string.survey_expired_title),
                    style = MaterialTheme.typography.h3
                )

                Spacer(modifier = Modifier.padding(8.dp))

                Text(
                    text = stringResource(id = R.string.survey_expired_content),
                    style = MaterialTheme.typography.body2
                )

                Spacer(modifier = Modifier.padding(25.dp))

                Button(
                    onClick = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .sizeIn(minHeight = 50.dp, maxHeight = 50.dp)
                ) {
                    Text(stringResource(id = R.string.okay).uppercase())
                }
            }
        } else {
            // A null value or null type falls through to the else branch, as does any enum value
            // without a screen here.
            when (currentStep.value?.type) {
                OrderFeedbackQuestionType.SENTIMENT -> {
                    // The non-null assertion holds because a non-null type means the value was
                    // non-null when it was read in the when subject.
                    SentimentScreen(
                        question = currentStep.value!!,
                        feedbackEarnAmount,
                        sourceType,
                        viewModel.order.sentimentTitle()
                    ) {
                        // Every question screen reports its answer through advance, so the view
                        // model alone decides which step, finish or expiry comes next.
                        viewModel.advance(it)
                    }
                }
                OrderFeedbackQuestionType.TEXT -> {
                    TextInputFeedbackScreen(
                        question = currentStep.value!!
                    ) {
                        viewModel.advance(it)
                    }
                }
                OrderFeedbackQuestionType.PHOTO -> {
                    // Unlike the other steps, the photo step also receives onDismiss. Its taken
                    // photo is stored in the view model through setCookiePhoto, which can later
                    // reach the yes/no screen as uri.
                    PhotoFeedbackScreen(
                        question = currentStep.value!!,
                        onDismiss = onDismiss,
                        onPhotoTaken = viewModel::setCookiePhoto
                    ) {
                        viewModel.advance(it)
                    }
                }
                OrderFeedbackQuestionType.YESNO -> {
                    // uri is non-null only when the view model asked for the cookie photo to be
                    // shown, so this screen may receive null.
                    YesNoFeedbackScreen(
                        question = currentStep.value!!,
                        cookiePhoto = uri
                    ) {
                        viewModel.advance(it)
                    }
                }
                OrderFeedbackQuestionType.RANGE -> {
                    RangeFeedbackScreen(
                        question = currentStep.value!!
                    ) {
                        viewModel.advance(it)
                    }
                }
                else -> throw NotImplementedError()
            }
        }
    }
}

/**
 * Composable only because it reads LocalContext for money formatting. It returns "T: F", where T
 * is the receipt title for the order's source type and F is the formatted order total.
 */
@Composable
fun ClientOrder.sentimentTitle(): String {
    val context = LocalContext.current
    val orderTitle = sourceType.receiptTitle
    // Copies the order's totals into a local once, so the safe-call chain below reads a single
    // value.
    val totals = totals
    // If totals, the totals fragment, the total, or the money result is null, F becomes an empty
    // string and the title ends in ": " with nothing after it.
    val formattedAmount = totals?.orderTotalFragment?.total?.let {
        it.amount.money(
            it.currency
        )?.formattedAmount(context)
    } ?: ""
    return "$orderTitle: $formattedAmount"
}
