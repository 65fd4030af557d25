/*
 * Shows one voucher full screen with an expanding QR panel, and lets the user dismiss it by
 * dragging the content downward. NewVoucherScreen keeps an expanded flag that drives both the
 * panel's animated height and the fade of its contents; effects set the flag from a delayed post
 * and from the swipe's target state. Reaching the lower swipe anchor, or pressing system back,
 * calls navigateBack, which pops this entry and stores the voucher id in the previous entry's
 * saved state. The action button picks a deep link from the voucher's source types and store ids.
 */
package com.talsabex.compose.rewards.screens

import android.os.Handler
import android.os.Looper
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.talsabex.App
import com.talsabex.R
import com.talsabex.compose.components.MaxScreenBrightness
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.QrCodeView
import com.talsabex.compose.components.nestedScrollConnection
import com.talsabex.compose.rewards.Voucher
import com.talsabex.compose.rewards.components.VoucherItem
import com.talsabex.compose.shared_element_transition.SharedElement
import com.talsabex.compose.theme.subtitleGray
import com.talsabex.managers.DeepLink
import com.talsabex.models.events.analytics.RewardsEvent
import com.talsabex.ui.main.MainActivity
import com.talsabex.util.extensions.addDays
import com.talsabex.util.extensions.applicableSourceText
import com.talsabex.util.extensions.format
import com.talsabex.util.extensions.getActivity
import com.talsabex.util.extensions.isInStoreOnly
import com.talsabex.util.extensions.parseISO
import com.talsabex.util.extensions.parseSimpleDate
import com.pos.type.SourceType
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

@Composable
fun NewVoucherScreen(
    controller: NavController = rememberNavController(),
    voucher: Voucher
) {

    // Single flag behind two animations: the panel height at 88 and the AnimatedVisibility at 175,
    // so both open and close together.
    var expanded by remember {
        mutableStateOf(false)
    }
    // Animates the panel between 0 dp and 450 dp over 200 ms, and the panel's height modifier
    // reads it each frame.
    val qrContentHeight by animateDpAsState(
        targetValue = if (expanded) 450.dp else 0.dp,
        animationSpec = tween(
            durationMillis = 200,
            easing = FastOutSlowInEasing
        ), label = ""
    )
    val context = LocalContext.current
    // The cast requires the screen to be hosted in MainActivity; any other host, or a null result
    // from getActivity, throws.
    val activity = (context.getActivity() as MainActivity)
    // State 0 is the resting position and state 1 is the dismissed position, matched to the
    // anchors built at 129.
    val swipeableState = rememberSwipeableState(initialValue = 0)
    // Rounds the swipe fraction up to one decimal, so any fraction above 0.9 counts as finished.
    // For example, 0.93 becomes 1.0 (true), while 0.9 stays 0.9 (false). The float goes through
    // toString so the BigDecimal holds its printed digits.
    val isFinished by rememberUpdatedState(
        newValue = BigDecimal(
            swipeableState.progress.fraction.toString()
        ).setScale(1, RoundingMode.UP).toDouble() == 1.0
    )

    MaxScreenBrightness()

    // Back takes the same exit as a completed swipe, so the previous screen receives the voucher
    // id either way.
    BackHandler {
        navigateBack(controller, voucher.talsabexVoucher.voucherId)
    }

    LaunchedEffect(Unit) {
        // The callback is posted to the main looper rather than delayed inside the coroutine, so
        // it is not cancelled with the effect and still sets the flag if the screen leaves within
        // 200 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            expanded = true
        }, 200)
    }

    // Keyed on the progress object, so it reruns throughout a drag. It collapses the panel as soon
    // as the swipe targets state 1 and reopens it if the drag heads back to 0.
    LaunchedEffect(swipeableState.progress) {
        expanded = swipeableState.progress.to != 1
    }

    LaunchedEffect(isFinished) {
        // A resting swipeable also reports a full fraction, so isFinished alone is true at rest.
        // The target check keeps the screen from closing until the swipe actually heads to state
        // 1.
        if (swipeableState.progress.to == 1 && isFinished) {
            navigateBack(controller, voucher.talsabexVoucher.voucherId)
        }
    }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val density = LocalDensity.current
        // Swipe anchors are in pixels, so the constraint height is converted here.
        val maxHeight = with(density) { maxHeight.toPx() }
        // Dismissing moves the content down by the full box height. On a 2000 px box, a release
        // past 30% of the way (600 px) settles toward state 1, subject to fling velocity.
        val anchors = mapOf(
            0F to 0,
            maxHeight to 1
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.surface)
                .swipeable(
                    state = swipeableState,
                    anchors = anchors,
                    orientation = Orientation.Vertical,
                    thresholds = { _, _ -> FractionalThreshold(0.3f) }
                )
                .nestedScroll(swipeableState.nestedScrollConnection())
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
                    .offset {
                        // The offset is read in the placement lambda, so each frame of the drag
                        // moves the column without recomposing it.
                        IntOffset(x = 0, y = swipeableState.offset.value.roundToInt())
                    },
                verticalArrangement = Arrangement.spacedBy((-32).dp)
            ) {
                SharedElement(
                    screenKey = voucher.screenId,
                    key = RewardsSharedTransitionKey.VOUCHER_SCREEN
                ) {
                    VoucherItem(
                        title = voucher.talsabexVoucher.name ?: "",
                        message = voucher.talsabexVoucher.description ?: "",
                        onLockClick = { /* Not Needed*/ }
                    )
                }
                // Height comes before the inner padding, so the padding sits inside the animated
                // height. At 0 dp, nothing of the panel shows but the rounded background edge.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.background, RoundedCornerShape(10.dp))
                        .height(qrContentHeight)
                        .padding(start = 16.dp, top = 48.dp, end = 16.dp, bottom = 16.dp)
                        .zIndex(-1f)
                ) {
                    AnimatedVisibility(
                        visible = expanded,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            (voucher.talsabexVoucher.expiresAt.parseISO()
                                ?: voucher.talsabexVoucher.expiresAt.parseSimpleDate())
                                ?.addDays(-1)
                                ?.format("MMM dd, yyyy")
                                ?.let {
                                    // The expiry is parsed as ISO first, with a simple-date parse
                                    // as fallback; if both return null, no expiry line is drawn.
                                    // The shown date is one day before expiresAt, so a value on
                                    // the 10th displays the 9th.
                                    Text(
                                        text = stringResource(id = R.string.expires_X, it),
                                        color = Color.subtitleGray,
                                        fontWeight = FontWeight.Medium,
                                        style = MaterialTheme.typography.caption
                                    )
                                }

                            // The QR payload is the redeem_voucher_url resource formatted with the
                            // voucher code, not the raw code.
                            QrCodeView(
                                code = stringResource(
                                    id = R.string.redeem_voucher_url,
                                    voucher.talsabexVoucher.code
                                ),
                                size = 150.dp
                            )

                            Text(
                                stringResource(id = R.string.my_account_scan_prompt).uppercase(),
                                modifier = Modifier.padding(bottom = 8.dp),
                                style = MaterialTheme.typography.caption
                            )

                            // Computed once per composition and used for both the label and the
                            // click branch, so the two cannot disagree.
                            val isInStoreOnly = voucher.talsabexVoucher.applicableSourceTypes.isInStoreOnly()
                            val buttonText = when {
                                isInStoreOnly -> stringResource(id = R.string.find_store)
                                else -> stringResource(id = R.string.start_order_from_voucher)
                            }.uppercase()
                            PrimaryButton(
                                text = buttonText,
                                modifier = Modifier.padding(horizontal = 32.dp),
                                onClick = {
                                    if (isInStoreOnly) {
                                        // Returning here skips both the store-restriction branch
                                        // and the analytics logging below.
                                        activity.executeDeeplink(DeepLink.FindStore)
                                        return@PrimaryButton
                                    }

                                    val sourceTypes = voucher.talsabexVoucher.applicableSourceTypes
                                    val applicableStoreIds = voucher.talsabexVoucher.applicableStoreIds

                                    // Store-restricted vouchers open an order only for carry-out or pickup
                                    if (sourceTypes != null && !applicableStoreIds.isNullOrEmpty()) {
                                        // If the store-restricted voucher allows neither carry-out
                                        // nor pickup, the click launches nothing.
                                        if (sourceTypes.contains(SourceType.CARRY_OUT) || sourceTypes.contains(
                                                SourceType.PICKUP
                                            )
                                        ) {
                                            activity.executeDeeplink(
                                                DeepLink.OrderVoucher(
                                                    voucherStoreIds = applicableStoreIds,
                                                    applicableSourceTypes = sourceTypes
                                                )
                                            )
                                        }
                                        // Every store-restricted voucher returns here, so only
                                        // unrestricted vouchers set orderNavMethod, log
                                        // VoucherRedeemed and open MakeOrder.
                                        return@PrimaryButton
                                    }

                                    App.analytics.orderNavMethod = "voucher"
                                    App.analytics.logEvent(RewardsEvent.VoucherRedeemed)
                                    activity.executeDeeplink(DeepLink.MakeOrder)
                                }
                            )

                            Spacer(modifier = Modifier.weight(1f))
                            // A null source type list shows an empty string, which keeps the
                            // spacing below the button unchanged.
                            Text(
                                text = voucher.talsabexVoucher.applicableSourceTypes?.applicableSourceText(
                                    context
                                ) ?: "",
                                modifier = Modifier.padding(top = 5.dp, bottom = 20.dp),
                                color = MaterialTheme.colors.secondary,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.subtitle2
                            )
                        }
                    }
                }
            }
        }
    }

}

// Pops this screen and hands the voucher id back to the previous entry.
private fun navigateBack(navController: NavController, voucherId: String) {
    // Popping first makes currentBackStackEntry the previous screen; writing before the pop would
    // store the id on this screen's own entry. If nothing remains on the stack, the safe calls
    // drop the id.
    navController.popBackStack()
    navController.currentBackStackEntry?.savedStateHandle?.set(
        key = "voucherId",
        value = voucherId
    )
}
