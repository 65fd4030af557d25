/*
 * Shows a received gift as a closed box that plays an opening animation and then lets the user
 * redeem it. The screen moves through the AcceptGiftOpenState steps INITIAL, OPENING, OPENED and
 * RECEIVING, and one remembered value drives the animated alphas, the visible content, the button
 * label and the button's action. The first tap starts the Lottie animation and calls receiveGift
 * on the view model, so redemption runs while the box opens. The animation's finished callback
 * moves the screen to OPENED. A second tap acts on the model's acceptanceState: it either
 * navigates to the order item through EventBus and dismisses, or shows an error dialog.
 */
package com.talsabex.compose.gifting

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talsabex.R
import com.talsabex.compose.components.Fade
import com.talsabex.compose.components.LocalAndroidNavigation
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SimplePlayerWithControls
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.gifting.accept.AcceptGiftViewModel
import com.talsabex.compose.gifting.accept.AcceptanceState
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.AndrewLightGray
import com.talsabex.ui.main.NavigationEvent
import com.talsabex.util.extensions.ImageWidthConst
import com.talsabex.extensions.format
import com.talsabex.util.extensions.money
import com.talsabex.extensions.parseISO
import com.pos.fragment.GiftRecipient
import com.pos.type.RecipientStatus
import org.greenrobot.eventbus.EventBus

/**
 * Builds the whole gift screen around the openedState step machine. The model defaults to a new
 * AcceptGiftViewModel built from the recipient and signature, and the composable reads its
 * recipientState and acceptanceState. The first tap moves INITIAL to OPENING. OpenGiftAnimation's
 * callback moves OPENING to OPENED. A redeem tap moves OPENED to RECEIVING, and the result either
 * dismisses the screen or returns it to OPENED with the error dialog showing.
 */
@Composable
fun AcceptGiftScreen(
    initialRecipient: GiftRecipient,
    signature: String?,
    model: AcceptGiftViewModel = AcceptGiftViewModel(initialRecipient, signature),
) {
    // This is the single source of truth for the screen's step. Every alpha animation, the Fade
    // visibility, the button label and the click branch are all derived from it.
    var openedState by remember { mutableStateOf(AcceptGiftOpenState.INITIAL) }
    // This flag is true while the error AlertDialog is shown. Each failure path sets it, and both
    // the OK button and dismissing the dialog clear it.
    val isOpen = remember { mutableStateOf(false) }
    // Counts failed redemptions from all three failure paths. The Error branch reads it to stop
    // retrying after enough failures.
    var errorCount by remember { mutableStateOf(0) }
    val navigation = LocalAndroidNavigation.current
    val context = LocalContext.current

    // All the sender, date, gift and message values below come from this recipient snapshot, not
    // from initialRecipient directly.
    val recipient = model.recipientState.value

    // Falls back to "Someone" when there is no sender or the sender has no name, so the header
    // text always has a name to insert.
    val recipientName = recipient.sender?.name ?: "Someone"
    val businessName = recipient.sender?.businessName
    val businessLogoUrl = recipient.sender?.businessLogoUrl

    // Gives an empty string when deliveryDate is null or parsing returns null. Otherwise the date
    // shows as the full weekday, short month, two-digit day and four-digit year.
    val dateString =
        recipient.deliveryDate?.parseISO()?.format("EEEE, MMM dd, yyyy") ?: ""
    // A gift is read either as a voucher or as a sent digital gift card. Further down the
    // voucher's image and name win, and the card is used only when the voucher part is null.
    val voucher = recipient.gift?.onVoucher
    val digitalGiftCard = recipient.gift?.onSentDigitalGiftCard

    // The date, gift title and message stay hidden until the box has finished opening. They stay
    // visible while the redemption is loading.
    val showContent = openedState == AcceptGiftOpenState.OPENED || openedState == AcceptGiftOpenState.RECEIVING


    // Whenever openedState changes, this transition animates the three alpha values below toward
    // their targets, using the spec chosen for that pair of states.
    val openedTransition = updateTransition(openedState, label = "open-transition")

    // The button fades out within 20 ms of the open tap. It comes back only after a 2300 ms delay,
    // then fades in over 100 ms, so it reappears with the business image once the box is open. In
    // RECEIVING it stays fully visible to show its loading state.
    val actionButtonAlpha by openedTransition.animateFloat(
        transitionSpec = {
            when {
                AcceptGiftOpenState.INITIAL isTransitioningTo AcceptGiftOpenState.OPENING -> tween(durationMillis = 20)
                AcceptGiftOpenState.OPENING isTransitioningTo AcceptGiftOpenState.OPENED -> tween(
                    durationMillis = 100,
                    delayMillis = 2300
                )
                AcceptGiftOpenState.OPENED isTransitioningTo AcceptGiftOpenState.RECEIVING -> tween(durationMillis = 20)
                else -> tween(durationMillis = 1, delayMillis = 1000)
            }
        }, label = "open-transition-action-alpha"
    ) { state ->
        when (state) {
            AcceptGiftOpenState.INITIAL -> 1f
            AcceptGiftOpenState.OPENING -> 0f
            AcceptGiftOpenState.OPENED -> 1f
            AcceptGiftOpenState.RECEIVING -> 1f
        }
    }
    // Controls both the top business logo and the product image. They stay invisible while the box
    // is closed and opening, then fade in over 500 ms after the same 2300 ms delay used for the
    // button.
    val businessImageAlpha by openedTransition.animateFloat(
        transitionSpec = {
            when {
                AcceptGiftOpenState.INITIAL isTransitioningTo AcceptGiftOpenState.OPENING -> tween(durationMillis = 1)
                AcceptGiftOpenState.OPENING isTransitioningTo AcceptGiftOpenState.OPENED -> tween(
                    durationMillis = 500,
                    delayMillis = 2300,
                )
                AcceptGiftOpenState.OPENED isTransitioningTo AcceptGiftOpenState.RECEIVING -> tween(durationMillis = 20)
                else -> tween(durationMillis = 1)
            }
        }, label = "open-transition-business-image"
    ) { state ->
        when (state) {
            AcceptGiftOpenState.INITIAL -> 0f
            AcceptGiftOpenState.OPENING -> 0f
            AcceptGiftOpenState.OPENED -> 1f
            AcceptGiftOpenState.RECEIVING -> 1f
        }
    }
    // The small logo sticker shows on the closed box only in INITIAL and disappears 1 ms after the
    // open tap. Its target is 0 in OPENING, OPENED and RECEIVING, so the delayed snap to OPENED
    // leaves it hidden.
    val businessImageStickerAlpha by openedTransition.animateFloat(
        transitionSpec = {
            when {
                AcceptGiftOpenState.INITIAL isTransitioningTo AcceptGiftOpenState.OPENED -> tween(durationMillis = 1)
                AcceptGiftOpenState.INITIAL isTransitioningTo AcceptGiftOpenState.OPENING -> tween(durationMillis = 1)
                AcceptGiftOpenState.OPENING isTransitioningTo AcceptGiftOpenState.OPENED -> snap(
                    delayMillis = 2300
                )
                AcceptGiftOpenState.OPENED isTransitioningTo AcceptGiftOpenState.RECEIVING -> tween(durationMillis = 20)
                else -> snap()
            }

        }, label = "open-transition-business-image"
    ) { state ->
        when (state) {
            AcceptGiftOpenState.INITIAL -> 1f
            AcceptGiftOpenState.OPENING -> 0f
            AcceptGiftOpenState.OPENED -> 0f
            AcceptGiftOpenState.RECEIVING -> 0f
        }
    }


    // The identity comparison with null acts the same as != null here. When a business name
    // exists, the title names both the sender and the business.
    val headerText = if (businessName !== null) {
        stringResource(
            R.string.gifting_title_with_business,
            recipientName,
            businessName
        )
    } else stringResource(R.string.gifting_title, recipientName)

    // The outer Box stacks the scrolling content and the button. The button is aligned to the
    // bottom over the content, and the column's 150 dp bottom padding lets the last content scroll
    // clear of it.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .background(Color.White)
            .padding(top = 40.dp, bottom = 50.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AcceptGiftHeader()
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 150.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // This logo sits above the header text and shares businessImageAlpha, so it
                    // fades in with the product. Without a logo URL the shadow is 0 dp and nothing
                    // is drawn around the empty circle.
                    Image(
                        painter = rememberResizedImagePainter(
                            businessLogoUrl,
                            ImageWidthConst.MEDIUM
                        ),
                        contentDescription = "Image of the ${businessName ?: recipientName} logo",
                        modifier = Modifier
                            .alpha(businessImageAlpha)
                            .padding(top = 32.dp, bottom = 20.dp)
                            .size(80.dp)
                            .clip(CircleShape)
                            .shadow(if (businessLogoUrl == null) 0.dp else 2.dp),
                        contentScale = ContentScale.Crop,
                    )
                    Text(
                        text = headerText,
                        style = MaterialTheme.typography.h4
                    )

                    Fade(on = showContent) {
                        Text(
                            text = dateString,
                            modifier = Modifier.padding(top = 8.dp),
                            style = MaterialTheme.typography.subtitle2
                        )
                    }
                }

                // Layers drawn later sit on top: the product image, then the Lottie gift box, then
                // the sticker. clipToBounds crops the Lottie view, which is scaled up 2.1 times,
                // to this 250 dp area.
                Box(
                    modifier = Modifier
                        .height(250.dp)
                        .clipToBounds(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Uses the voucher product's gifting image first and falls back to the digital
                    // gift card image. It stays hidden until businessImageAlpha rises after
                    // opening.
                    Image(
                        painter = rememberResizedImagePainter(
                            voucher?.product?.giftingImage ?: digitalGiftCard?.digitalGiftCard?.image,
                            ImageWidthConst.MEDIUM,
                        ),
                        contentDescription = "Image of the product",
                        modifier = Modifier
                            .alpha(businessImageAlpha)
                            .padding(
                                start = 20.dp,
                                top = 32.dp,
                                end = 20.dp,
                                bottom = 20.dp
                            )
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(10.dp))
                            .align(Alignment.Center),
                        contentScale = ContentScale.FillWidth,
                    )
                    // The animation plays from OPENING onward. finished runs once progress reaches
                    // 0.6, and the guard skips the write when openedState is already OPENED, so
                    // repeated callbacks do not set the same state again.
                    OpenGiftAnimation(
                        shouldPlay = openedState != AcceptGiftOpenState.INITIAL,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        finished = {
                            if (openedState != AcceptGiftOpenState.OPENED) {
                                openedState = AcceptGiftOpenState.OPENED
                            }
                        }
                    )
                    // The sticker is shifted 90 dp left and 50 dp up from centre so it sits over
                    // the closed box. Its alpha comes after the clip, so it hides as soon as
                    // opening starts.
                    Image(
                        painter = rememberResizedImagePainter(
                            businessLogoUrl,
                            ImageWidthConst.MEDIUM
                        ),
                        contentDescription = "Image of the ${businessName ?: recipientName} logo",
                        modifier = Modifier
                            .offset(x = (-90).dp, y = (-50).dp)
                            .padding(top = 32.dp, bottom = 20.dp)
                            .size(50.dp)
                            .clip(CircleShape)
                            .alpha(businessImageStickerAlpha)
                            .align(Alignment.Center),
                        contentScale = ContentScale.Crop,
                    )

                }
                // Shows the voucher name if there is one. Otherwise it shows the gift card title
                // filled with the amount formatted in the card's currency, and if neither exists
                // it shows an empty string.
                Fade(on = showContent) {
                    Text(
                        text = voucher?.name ?: digitalGiftCard?.let { card ->
                            stringResource(
                                R.string.gifting_digital_gift_card_title_info,
                                card.amount.money(card.currency).formattedAmount(context),
                            )
                        } ?: "",
                        modifier = Modifier.padding(
                            20.dp
                        ),
                        style = MaterialTheme.typography.h4
                    )
                }

                // Passes the current step so the message view can use the same opened rule as this
                // screen.
                GiftMessageView(recipient, openedState)
            }
        }

        // The label is blank during OPENING, when the button is faded out, and during RECEIVING,
        // when showLoading replaces it with a loading indicator.
        val buttonText = when (openedState) {
            AcceptGiftOpenState.INITIAL -> stringResource(R.string.gifting_open_gift)
            AcceptGiftOpenState.OPENED -> stringResource(R.string.gifting_redeem_gift)
            AcceptGiftOpenState.OPENING -> ""
            AcceptGiftOpenState.RECEIVING -> ""
        }
        PrimaryButton(
            text = buttonText,
            modifier = Modifier
                .alpha(actionButtonAlpha)
                .align(Alignment.BottomCenter)
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
            showLoading = openedState == AcceptGiftOpenState.RECEIVING
        ) {
            // The INITIAL tap calls receiveGift with no callback, so the request can finish during
            // the animation. The later OPENED tap then reads acceptanceState to see how that first
            // call ended. Taps in OPENING or RECEIVING do nothing.
            when (openedState) {
                AcceptGiftOpenState.INITIAL -> {
                    openedState = AcceptGiftOpenState.OPENING
                    model.receiveGift()
                }
                AcceptGiftOpenState.OPENED -> {
                    // Switching to RECEIVING before branching shows the loading indicator and
                    // makes further taps fall through to the empty else branch.
                    openedState = AcceptGiftOpenState.RECEIVING
                    // Initial starts a new attempt, Loading waits for the attempt already running,
                    // Success leaves at once, and Error either retries or gives up.
                    when (model.acceptanceState.value) {
                        AcceptanceState.Initial -> {
                            // A null result counts as success and leaves the screen. An Exception
                            // counts as a failure, shows the dialog and returns to OPENED so the
                            // button can be tapped again.
                            model.receiveGift { result ->
                                when (result) {
                                    null -> {
                                        // The NavigationEvent for the order item is posted before
                                        // navigation.dismiss(), so the order item destination is
                                        // requested as this screen closes.
                                        EventBus.getDefault().post(NavigationEvent(R.id.order_item))
                                        navigation.dismiss()
                                    }
                                    is Exception -> {
                                        errorCount += 1
                                        isOpen.value = true
                                        openedState = AcceptGiftOpenState.OPENED
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                        AcceptanceState.Loading -> {
                            // Rather than starting a second request while the first is still
                            // loading, this waits for it. The callback's handling matches the
                            // Initial branch.
                            model.watchTillDone { result ->
                                when (result) {
                                    null -> {
                                        EventBus.getDefault().post(NavigationEvent(R.id.order_item))
                                        navigation.dismiss()
                                    }
                                    is Exception -> {
                                        errorCount += 1
                                        isOpen.value = true
                                        openedState = AcceptGiftOpenState.OPENED
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                        AcceptanceState.Success -> {
                            EventBus.getDefault().post(NavigationEvent(R.id.order_item))
                            navigation.dismiss()
                        }
                        is AcceptanceState.Error -> {
                            // Once five failures have been counted, the next tap in Error
                            // dismisses to the order item instead of showing another dialog. For
                            // example, errorCount 5 is greater than 4, so the screen leaves.
                            if (errorCount > 4) {
                                EventBus.getDefault().post(NavigationEvent(R.id.order_item))
                                navigation.dismiss()
                            } else {
                                errorCount += 1
                                isOpen.value = true
                                openedState = AcceptGiftOpenState.OPENED
                                // Reset runs after the screen is back in OPENED with the dialog
                                // showing, and the next tap branches on whatever acceptanceState
                                // it leaves.
                                model.reset()
                            }
                        }
                        else -> {

                        }
                    }

                }
                else -> {
                }
            }
        }
    }
    // The dialog is composed outside the Box and only while the flag is set. Dismissing it and
    // pressing OK both just clear the flag, leaving openedState as the failure path set it.
    if (isOpen.value) {
        AlertDialog(
            onDismissRequest = {
                isOpen.value = false
            },
            confirmButton = {
                TextButton(onClick = {
                    isOpen.value = false
                }) {
                    Text(text = "OK")
                }
            },
            title = {
                Text(text = "Something went wrong")
            },
            text = {
                Text(text = "We couldn't redeem your gift. Please try again.")
            })
    }
}


/**
 * Draws a 50 dp top bar with the app logo centred and a 1 dp light grey divider along its bottom
 * edge.
 */
@Composable
fun AcceptGiftHeader(

) {

    Box(
        modifier = Modifier
            .height(50.dp),
        contentAlignment = Alignment.TopStart

    ) {
        Image(
            painter = painterResource(R.drawable.talsabex_cookies_logo),
            contentDescription = "Talsabex Cookies Logo",
            modifier = Modifier
                .align(Alignment.Center),
            contentScale = ContentScale.Fit
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            color = Color.AndrewLightGray,
            thickness = 1.dp
        )
    }
}

/**
 * Shows the gift's text message and video message once the gift is opened. Each part fades in only
 * if its content exists, and both show when the message has both.
 */
@Composable
fun GiftMessageView(recipient: GiftRecipient,
                    state: AcceptGiftOpenState) {

    // Uses the same opened rule as AcceptGiftScreen, so the message appears together with the date
    // and title.
    val showContent = state == AcceptGiftOpenState.OPENED || state == AcceptGiftOpenState.RECEIVING
    // The identity check against null behaves like != null. When text is missing, the text bubble
    // stays faded out.
    val showText = showContent && recipient.message?.onGiftTextMessage?.text !== null
    val showVideo = showContent && recipient.message?.onGiftVideoMessage?.videoUrl !== null
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Fade(on = showText) {

            Box(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth()
                    .background(color = Color.AndrewLightGray, shape = RoundedCornerShape(10.dp))
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = recipient.message?.onGiftTextMessage?.text ?: "",
                    modifier = Modifier
                        .padding(0.dp)
                        .align(Alignment.Center),
                    style = MaterialTheme.typography.body2
                )
            }
        }
        Fade(on = showVideo) {
            // The empty fallback is reached only when there is no video URL, and then showVideo is
            // false so Fade keeps the player hidden.
            val videoUrl = recipient.message?.onGiftVideoMessage?.videoUrl ?: ""
            SimplePlayerWithControls(
                videoUrl,
                modifier = Modifier
                    .padding(
                        20.dp
                    )
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .shadow(elevation = 2.dp, shape = RoundedCornerShape(10.dp), clip = true)
                    .background(color = Color.DarkGray, shape = RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(10.dp))

            )
        }
    }
}

/**
 * Plays the gift-opening Lottie animation from a raw resource at 1.2 times speed and reports
 * through finished once it is past 60 percent of its progress.
 */
@Composable
fun OpenGiftAnimation(
    shouldPlay: Boolean,
    modifier: Modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
    finished: () -> Unit,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.gift_open))
    // restartOnPlay starts the animation from the beginning each time shouldPlay becomes true.
    // clipSpec null plays the full composition.
    val progress by animateLottieCompositionAsState(
        composition,
        shouldPlay,
        clipSpec = null,
        speed = 1.2f,
        restartOnPlay = true
    )

    // The effect restarts for every new progress value, so finished runs on every frame from 0.6
    // onward, not just once. Callers must handle repeated calls, as AcceptGiftScreen does with its
    // guard.
    LaunchedEffect(progress) {
        if (progress >= 0.6f) finished()
    }

    // Fades the animation back in over the last part of its progress
    val alpha = when (progress >= 0.6f) {
        // The alpha drops to 0 at exactly 0.6, then climbs in a straight line to 1 at the end. For
        // example, progress 0.8 gives 0.2 / 0.4 = 0.5.
        true -> (progress - 0.6f) / (1f - 0.6f)
        false -> 1f
    }

    LottieAnimation(
        composition,
        progress,
        modifier = modifier
            .scale(2.1f)
            .alpha(alpha),
        contentScale = ContentScale.Crop,
    )
}


/**
 * Renders the screen with a sample recipient that has a video message, a voucher with a gifting
 * image, a sender with a business name and logo, and a null signature.
 */
@Preview
@Composable
fun AcceptGiftScreenPreview() {
    val previewGiftRecipient = GiftRecipient(
        "",
        "",
        RecipientStatus.DELIVERED,
        "Taylor",
        "2021-11-25T00:00:00Z",
        "+15555550123",
        null,
        GiftRecipient.Message(
            __typename = "",
            onGiftTextMessage = null,
            onGiftVideoMessage = GiftRecipient.OnGiftVideoMessage("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerMeltdowns.mp4"),
        ),
        GiftRecipient.Sender("Taylor", "Nike", "https://cdn3.iconfinder.com/data/icons/popular-services-brands-vol-2/512/nike-512.png"),
        GiftRecipient.Gift(
            __typename = "GiftRecipient.Gift",
            onVoucher = GiftRecipient.OnVoucher(voucherId = "asdfasdfasdf:Voucher", code = "asdfasdf", name = "1 Free 6-Pack Box", description = "", redeemedAt = null, redeemedOnOrderId = null, product = GiftRecipient.Product(
                productId = "", name = "", giftingImage = "https://media.example/partyboxgift.png", image = ""
            )),
            onSentDigitalGiftCard = null
        )
    )
    // Supplies a navigation handler so LocalAndroidNavigation.current resolves inside the screen
    // during preview.
    val navigationHandler = LocalAndroidNavigationHandler {}

    TalsabexTheme {

        // AcceptGiftScreen reads LocalAndroidNavigation, so it must be composed inside this
        // provider.
        CompositionLocalProvider(
            LocalAndroidNavigation provides navigationHandler
        ) {
            AcceptGiftScreen(previewGiftRecipient, null)
        }
    }
}
