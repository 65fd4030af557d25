/*
 * Renders the feedback flow for a ClientOrder by reading three LiveData values from
 * FeedbackViewModel and choosing between a thank-you screen, an expired-survey screen and a screen
 * for the current question's type. The finish flag is checked first, then the expired flag, and
 * only when neither is true does the current step decide what to show. Each question screen
 * returns its answer through viewModel.advance, which is the only call this composable makes back
 * into the view model. The close icon and both Done buttons leave the flow through the dismiss
 * call of the navigation handler from LocalAndroidNavigation. A ClientOrder extension at the end
 * builds the title passed to the sentiment screen.
 */
package com.talsabex.ui.compose.feedback

import androidx.compose.animation.ExperimentalAnimationApi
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.extensions.feedbackEarnAmount
import com.talsabex.extensions.money
import com.talsabex.extensions.receiptTitle
import com.talsabex.ui.compose.components.LocalAndroidNavigation
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackQuestionType

/**
 * maxHeight is a plain Float that is read as dp and used only as an upper bound, so the content
 * may be shorter but never taller than it.
 */
@ExperimentalAnimationApi
@Composable
fun Feedback(viewModel: FeedbackViewModel, maxHeight: Float) {
    // observeAsState without an initial value yields null until each LiveData has emitted, so all
    // three values here can be null on the first composition.
    val currentStep by viewModel.currentStep.observeAsState()
    val showFinish by viewModel.showFinish.observeAsState()
    val showExpired by viewModel.showExpired.observeAsState()
    // Comes from a composition local, so the flow can only be dismissed through whatever
    // navigation the caller has provided above this composable.
    val handler = LocalAndroidNavigation.current

    // Read from the order rather than from observed state, so a change to it does not by itself
    // trigger recomposition; it feeds both the plural label and the sentiment screen.
    val feedbackEarnAmount = viewModel.order.feedbackEarnAmount
    val sourceType = viewModel.order.sourceType

    Box(
        Modifier.sizeIn(maxHeight = maxHeight.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Matching against true means a null or false Boolean? never selects a branch. If
        // showFinish and showExpired are both true, the finish screen wins because it is checked
        // first.
        when (true) {
            showFinish -> {
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(Color.White)
                        .padding(20.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The 40dp clickable box gives the 25dp close icon a larger touch area
                            // than the icon itself.
                            Box(
                                Modifier
                                    .size(40.dp)
                                    .clickable {
                                        handler.dismiss()
                                    },
                                contentAlignment = Alignment.Center,
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_close_black_24dp),
                                    contentDescription = "close button",
                                    modifier = Modifier.size(25.dp),
                                )
                            }
                        }
                    }

                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The earn amount is passed twice: once to pick the plural form, for
                        // example the singular form for 1 and the plural form for 5, and once as
                        // the format argument shown in the text.
                        Text(
                            LocalContext.current.resources.getQuantityString(
                                R.plurals.plus_x_free_crumbs_earned,
                                feedbackEarnAmount,
                                feedbackEarnAmount
                            ),
                            Modifier
                                .background(Color.Black, shape = RoundedCornerShape(50))
                                .padding(horizontal = 6.dp, vertical = 3.dp),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontStyle = FontStyle.Normal,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_rate_the_app_illustration_feedback),
                            contentDescription = "thank you illustration",
                        )
                        Text(
                            stringResource(R.string.thank_you_for_your_feedback),
                            Modifier.padding(
                                top = 8.dp,
                                bottom = 8.dp,
                                start = 50.dp,
                                end = 50.dp
                            ),
                            fontSize = 30.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                    }

                    // Setting the same min and max height fixes the button at exactly 50dp.
                    Button(
                        onClick = { handler.dismiss() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .sizeIn(minHeight = 50.dp, maxHeight = 50.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.action_done), style = TextStyle.Default.copy(
                                color = Color.White,
                                fontSize = 16.sp,
                            )
                        )
                    }
                }
            }
            // Only reached when showFinish is not true, so a finished survey never shows the
            // expired message.
            showExpired -> {
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(Color.White)
                        .padding(20.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(painter = painterResource(R.drawable.ic_survey_icon), contentDescription = "Expired Icon")
                    // An empty Spacer with 8dp padding on every side takes up 16dp, so this puts a
                    // 16dp gap between the icon and the title; the 25dp spacer further down gives
                    // 50dp.
                    Spacer(modifier = Modifier.padding(8.dp))
                    Text(stringResource(R.string.survey_expired_title), style = MaterialTheme.typography.h3)
                    Spacer(modifier = Modifier.padding(8.dp))
                    Text(stringResource(R.string.survey_expired_content), style = MaterialTheme.typography.body2)
                    Spacer(modifier = Modifier.padding(25.dp))
                    Button(
                        onClick = { handler.dismiss() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .sizeIn(minHeight = 50.dp, maxHeight = 50.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.action_done), style = TextStyle.Default.copy(
                                color = Color.White,
                                fontSize = 16.sp,
                            )
                        )
                    }
                }
            }
            else -> {
                // When currentStep is null, its type is null and falls through to the else branch,
                // as does any type not listed here, and that branch throws NotImplementedError.
                when (currentStep?.type) {
                    // Within each matched branch currentStep was non-null for the type check that
                    // matched it, and the trailing lambda sends the sentiment answer into
                    // viewModel.advance.
                    OrderFeedbackQuestionType.SENTIMENT -> SentimentScreen(
                        currentStep!!,
                        feedbackEarnAmount,
                        sourceType,
                        viewModel.order.sentimentTitle
                    ) { viewModel.advance(it) }
                    OrderFeedbackQuestionType.TEXT -> TextInputFeedbackScreen(
                        currentStep!!,
                        onNext = { viewModel.advance(it) },
                    )
                    OrderFeedbackQuestionType.PHOTO -> PhotoFeedbackScreen(
                        currentStep!!,
                        onNext = { viewModel.advance(it) },
                    )
                    OrderFeedbackQuestionType.YESNO -> YesNoFeedbackScreen(
                        currentStep!!,
                        onNext = { viewModel.advance(it) },
                    )
                    else -> throw NotImplementedError()
                }
            }
        }
    }
}

@Suppress("DEPRECATION")
val ClientOrder.sentimentTitle: String
    get() {
        // Formats as the source type's receipt title, a colon and the formatted total. When totals
        // or total is null the amount part becomes an empty string, so the result still ends with
        // ": ".
        return "${this.sourceType.receiptTitle}: ${this.totals?.total?.let { money(it.amount, it.currency) }?.formattedAmount() ?: ""}"
    }
