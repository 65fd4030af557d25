/*
 * Builds the subscription landing screen: a hero section with a tinted background, a headline, an
 * optional video and a start button, followed by an FAQ list. It observes the view model's
 * `isLoading`, `faqList` and `player` LiveData as Compose state, which is null until first
 * emitted. Video setup starts once on entry and the player is released on disposal. The start
 * button routes to one of three outcomes: an error dialog, an inline `CaptureSubscriptionInfoFlow`
 * that replaces the whole list, or a `CREATE_SUBSCRIPTION` action passed to the host.
 */
package com.talsabex.compose.subscriptions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pos.type.SourceType
import com.talsabex.R
import com.talsabex.compose.components.BaseVideoPlayer
import com.talsabex.compose.components.FaqLineItem
import components.annotatedStringResource
import com.talsabex.compose.components.HowItWorksView
import com.talsabex.compose.components.PlaceHolder
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.subscriptions.order.CaptureSubscriptionInfoFlow
import com.talsabex.compose.subscriptions.order.SubscriptionFaqViewModel
import com.talsabex.compose.theme.SubtitleGray
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.managers.DeepLink
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.ui.main.MainActivity

/**
 * Composes the screen with its default view model and a no-op action handler.
 */
internal val faqLambda1: @Composable () -> Unit = {
    SubscriptionFaqScreen { }
}

/**
 * Lazy-list item with a heading, three `HowItWorksView` steps (icon, title, subtitle) and a small
 * gray footnote.
 */
internal val faqLambda2: @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp)) {
        Text(
            text = stringResource(R.string.how_does_this_work),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            fontSize = 22.sp,
            style = MaterialTheme.typography.h3
        )
        HowItWorksView(
            R.drawable.ic_schedule,
            stringResource(R.string.subscription_faq_1_title),
            stringResource(R.string.subscription_faq_1_subtitle)
        )
        HowItWorksView(
            R.drawable.ic_select_flavors_alternate,
            stringResource(R.string.subscription_faq_2_title),
            stringResource(R.string.subscription_faq_2_subtitle)
        )
        HowItWorksView(
            R.drawable.ic_enjoy_cookies,
            stringResource(R.string.subscription_faq_3_title),
            stringResource(R.string.subscription_faq_3_subtitle)
        )
        Text(
            text = stringResource(R.string.subscription_faq_footnote),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
            color = Color.SubtitleGray,
            fontSize = 12.sp,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Lazy-list item that draws a thin secondary-colored divider above the FAQ heading.
 */
internal val faqLambda3: @Composable LazyItemScope.() -> Unit = {
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        color = MaterialTheme.colors.secondary,
        thickness = 0.5.dp
    )
    Text(
        text = stringResource(R.string.faq_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        style = MaterialTheme.typography.h3
    )
}

/**
 * Lazy-list item holding a 50dp loading indicator, used while the FAQ list loads.
 */
internal val faqLambda4: @Composable LazyItemScope.() -> Unit = {
    LoadingIndicator(
        Modifier
            .padding(top = 32.dp)
            .size(50.dp)
    )
}

/**
 * `isBottomSheetModal` decides whether the start button opens the subscription flow inline or
 * delegates to `faqAction`. `faqAction` also receives `DISMISS_MODAL` after the inline flow
 * finishes.
 */
@Composable
fun SubscriptionFaqScreen(
    viewModel: SubscriptionFaqViewModel = viewModel(),
    isBottomSheetModal: Boolean = false,
    faqAction: (SubscriptionFaqAction) -> Unit = {}
) {

    // `observeAsState` with no initial value starts at null, so every read below handles null.
    val isFaqLoading = viewModel.isLoading.observeAsState()
    val faqList = viewModel.faqList.observeAsState()
    val createSubscriptionInModal = remember { mutableStateOf(false) }
    val configuration = LocalConfiguration.current
    val playerState = viewModel.player.observeAsState()
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // Setting this to true composes `SubscribeErrorDialog` on the next recomposition, and its
    // close callback sets it back to false.
    var showSubscribeError = remember { mutableStateOf(false) }

    if (showSubscribeError.value) {
        SubscribeErrorDialog {
            showSubscribeError.value = false
        }
    }

    // Keyed on `Unit`, so `initVideo` runs once each time the screen enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.initVideo(context)
    }

    // `onDispose` reads `playerState` at disposal time, so it releases whichever player was last
    // emitted. It does nothing if none was.
    DisposableEffect(owner) {
        onDispose {
            playerState.value?.release()
        }
    }

    // While this flag is true, the flow is shown instead of the list. The first callback clears
    // the flag to return to the list. The second opens the subscription deep link and asks the
    // host to dismiss the modal.
    if (createSubscriptionInModal.value) {
        CaptureSubscriptionInfoFlow(false, {
            createSubscriptionInModal.value = false
        }, {
            (context as MainActivity).executeDeeplink(DeepLink.Subscription(SourceType.DELIVERY))
            faqAction(SubscriptionFaqAction.DISMISS_MODAL)
        })
    } else {
        LazyColumn(
            contentPadding = PaddingValues(bottom = 64.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // background
            item {
                Box(contentAlignment = Alignment.TopStart) {
                    // The same ARGB value appears below as the video's background and as its
                    // shutter color string, so the image tint, the video area and the shutter
                    // match.
                    val backgroundColor = Color(0xFFFED9E9)
                    Image(
                        painter = painterResource(id = R.drawable.bg_subscription_landing),
                        contentDescription = "background",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height((configuration.screenHeightDp - 100).dp),
                        contentScale = ContentScale.FillBounds,
                        colorFilter = ColorFilter.tint(backgroundColor)
                    )
                    Column(
                        modifier = Modifier.padding(
                            start = 28.dp,
                            end = 16.dp,
                            top = 48.dp
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.subscription_subscribe_save),
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.h2
                        )
                        Text(
                            text = annotatedStringResource(R.string.subscription_empty_desc),
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.subtitle1
                        )
                        // The video player appears only after the view model has emitted a player,
                        // so the column first composes without it.
                        playerState.value?.let {
                            BaseVideoPlayer(
                                exoPlayer = it, modifier = Modifier
                                    .background(backgroundColor),
                                shutterBackgroundColor = "#FFFED9E9"
                            )
                        }
                    }
                    // This holds the result of `canSubscribe()` and only drives the button's
                    // disabled look.
                    val isSubscribed = SubscriptionsManager.canSubscribe()
                    // The click handler re-checks `canSubscribe()` at tap time, so the outcome
                    // reflects the manager's state then, not at composition. The checks run in
                    // order: blocked shows the error dialog, bottom-sheet mode opens the inline
                    // flow, otherwise the host is asked to create a subscription.
                    PrimaryButton(
                        text = stringResource(R.string.subscription_start_btn).uppercase(),
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(start = 16.dp, end = 16.dp, bottom = 68.dp),
                        lookDisabled = !isSubscribed,
                        onClick = {
                            if (!SubscriptionsManager.canSubscribe()) {
                                showSubscribeError.value = true
                            } else if (isBottomSheetModal) {
                                createSubscriptionInModal.value = true
                            } else {
                                faqAction(SubscriptionFaqAction.CREATE_SUBSCRIPTION)
                            }
                        }
                    )
                }
            }

            // Item with a small rounded handle bar above the FAQ section title.
            item {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // divider bar
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .width(44.dp)
                            .height(4.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(Color(0xFFE9C8CD))
                            .padding(vertical = 16.dp)
                    )
                    // FAQ title
                    Text(
                        text = stringResource(R.string.home_faq_title),
                        modifier = Modifier.padding(vertical = 8.dp),
                        style = MaterialTheme.typography.body1,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            // Full-width 1dp separator between the header and the FAQ entries.
            item {
                Divider(
                    modifier = Modifier
                        .height(1.dp)
                        .background(Color(0xFFE9C8CD))
                    )
            }

            // Only an explicit true shows the spinner; null or false falls through to the list or
            // placeholder.
            if (isFaqLoading.value == true) {
                item {
                    faqLambda4()
                }
            } else {
                // Copying into a local value gives the item lambdas a stable non-null list. An
                // empty list produces no rows at all.
                val tempList = faqList.value
                if (tempList != null) {
                    items(
                        count = tempList.size,
                        itemContent = {
                            val data = tempList[it]
                            FaqLineItem(
                                question = data.question,
                                answer = data.answer
                            )
                        }
                    )
                } else {
                    // A null FAQ list shows a placeholder, which is told whether it is being drawn
                    // in an inspection or preview.
                    item {
                        PlaceHolder(modifier = Modifier, editMode = LocalInspectionMode.current)
                    }
                }
            }
        }
    }
}

/**
 * Wraps the screen in the app theme for the IDE preview, using the default view model and no
 * action handler.
 */
@Composable
@Preview
private fun SubscriptionFaqScreenPreview() {
    TalsabexTheme {
        SubscriptionFaqScreen()
    }
}
