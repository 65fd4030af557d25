/*
 * Shows a full-screen voucher whose card sits above a QR code sheet, and lets the user apply the
 * voucher with a gradient button or swipe the whole screen down to leave. One swipeable state
 * drives the content's vertical offset and two effects: one hides the QR sheet while a swipe
 * starts from the lower anchor, and the other pops the back stack once that swipe is nearly
 * complete. Applying the voucher stores any returned error in local state, which shows a dialog
 * until it is cleared. Back press, card tap and a finished swipe all go through navigateBack.
 */
package app.rewards.screens

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.navigation3.BackHandler
import app.ui.components.MaxScreenBrightness
import app.ui.components.PrimaryButtonWithGradient
import app.ui.components.nestedScrollConnection
import app.rewards.VoucherItemView
import app.rewards.card.VoucherCard
import app.compose.dialog.BrandDialog
import com.talsabex.R
import com.talsabex.util.extensions.PromoErrorType
import com.talsabex.util.extensions.applyVoucher
import com.talsabex.util.extensions.getVoucherSourceLabel
import com.talsabex.util.extensions.getVoucherTitle
import voucher.screen.VoucherQRCode
import voucher.screen.VoucherDisplaySource
import voucher.screen.VoucherRoute
import androidx.navigation.NavController
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * Takes the voucher to show through its route, a flag for the in-store flow, and a callback that
 * runs only after an in-store apply returns no error.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VoucherScreen(
    navController: NavController,
    voucher: VoucherRoute,
    inStore: Boolean = false,
    addedToOrder: () -> Unit
) {
    val context = LocalContext.current
    // Drives both the animated sheet height and the QR code's visibility, and starts true so the
    // sheet is open on first composition.
    var shouldShowSheet by remember { mutableStateOf(true) }
    var isSheetShown by remember { mutableStateOf(true) }

    // Animates between 280 dp and 0 dp over 200 ms, so hiding the sheet shrinks its container
    // instead of removing it from the layout.
    val voucherSheetPadding by animateDpAsState(
        targetValue = if (shouldShowSheet) 280.dp else 0.dp,
        animationSpec = tween(200, easing = FastOutSlowInEasing),
        label = ""
    )

    // Holds the error from the last apply attempt. While it is non-null the dialog below is shown,
    // and setting it back to null closes the dialog.
    var currentVoucherError: PromoErrorType? by remember { mutableStateOf<PromoErrorType?>(null) }

    // State 0 is the resting position and state 1 the dragged-down one, matching the anchors set
    // up inside BoxWithConstraints. Rounding up to one decimal means a fraction of 0.91 becomes
    // 1.0 and counts as bottom, while exactly 0.9 does not. Building the BigDecimal from the
    // string keeps the printed decimal rather than its binary expansion.
    val bottomState = rememberSwipeableState(initialValue = 0)
    // The sheet counts as dragged to the bottom once the rounded-up swipe fraction reaches 1.0
    val isAtBottom = rememberUpdatedState(
        BigDecimal(bottomState.progress.fraction.toString())
            .setScale(1, RoundingMode.UP)
            .toDouble() == 1.0
    )

    MaxScreenBrightness()

    BackHandler {
        navigateBack(navController)
    }

    // Runs once per entry into composition and sets the sheet flag to true again after 400 ms on
    // the main thread.
    LaunchedEffect(Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            shouldShowSheet = true
        }, 400)
    }

    // Restarts whenever the swipe progress changes. A from value of 1 means the swipe starts at
    // the lower anchor, so the sheet collapses. Any other start reopens it.
    LaunchedEffect(bottomState.progress) {
        if (bottomState.progress.from == 1) {
            shouldShowSheet = false
        } else {
            shouldShowSheet = true
        }
    }

    // Acts only when isAtBottom changes. The from check limits the pop to swipes that started at
    // the lower anchor, so reaching the bottom from state 0 alone does not navigate.
    LaunchedEffect(isAtBottom.value) {
        if (bottomState.progress.from == 1) {
            if (isAtBottom.value) {
                navigateBack(navController)
            }
        }
    }

    // For MIN_MAX_RANGE the message is the voucher's title text, and every other error uses the
    // string resource it carries. Both the OK button and dismissing clear the error.
    currentVoucherError?.let {
        BrandDialog(
            title = stringResource(id = R.string.promotion_failed_title),
            message =
            if (it == PromoErrorType.MIN_MAX_RANGE)
                voucher.talsabexVoucher.getVoucherTitle(context)
            else stringResource(id = it.message),
            primaryButtonText = stringResource(id = R.string.ok),
            onDismissRequest = { currentVoucherError = null },
            onPrimaryAction = { currentVoucherError = null }
        )
    }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Converts the height to pixels because swipeable anchors are pixel offsets. The lower
        // anchor sits one full height below the top, so on a box 2000 px tall it is at 2000 px.
        val maxHeight = with(LocalDensity.current) { maxHeight.toPx() }
        val anchors = mapOf(0f to 0, maxHeight to 1)
        // FractionalThreshold(0.3f) lets a released drag settle on the other anchor once it has
        // covered 30% of the distance between the anchors.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .swipeable(
                    state = bottomState,
                    anchors = anchors,
                    thresholds = { _, _ -> FractionalThreshold(0.3f) },
                    orientation = Orientation.Vertical
                )
                .nestedScroll(nestedScrollConnection(bottomState))
        ) {
            // The offset moves the content by the current swipe offset, so the card and sheet
            // follow the drag. The negative 32 dp spacing pulls the sheet up under the card's
            // lower edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(15.dp)
                    .offset { IntOffset(0, bottomState.offset.value.roundToInt()) },
                verticalArrangement = Arrangement.spacedBy((-32).dp)
            ) {
                VoucherCard(
                    route = voucher.screenRoute,
                    type = VoucherDisplaySource.VOUCHER_SCREEN
                ) {
                    // Tapping the voucher item leaves the screen the same way as a back press.
                    VoucherItemView(
                        title = voucher.talsabexVoucher.name ?: "",
                        description = voucher.talsabexVoucher.description ?: "",
                        onClick = {
                            navigateBack(navController)
                        },
                        icon = painterResource(id = voucher.iconRes)
                    )
                }

                // zIndex -1 draws the sheet behind the card it overlaps. Its height comes from the
                // animated value, so at 0 dp only the card remains visible.
                Column(
                    modifier = Modifier
                        .height(voucherSheetPadding)
                        .shadow(8.dp, RoundedCornerShape(10.dp))
                        .zIndex(-1f)
                        .background(MaterialTheme.colors.surface, RoundedCornerShape(10.dp))
                ) {
                    // The QR code slides in from below and back out downward, using its own full
                    // height as the distance. The 55 dp top padding keeps it below the 32 dp
                    // overlap with the card.
                    AnimatedVisibility(
                        visible = shouldShowSheet,
                        enter = slideInVertically(initialOffsetY = { fullHeight -> fullHeight }),
                        exit = slideOutVertically(targetOffsetY = { fullHeight -> fullHeight })
                    ) {
                        VoucherQRCode(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 55.dp),
                            voucher.talsabexVoucher
                        )
                    }
                }
            }

            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                // Computed from the voucher and the inStore flag on each composition.
                val buttonText = voucher.talsabexVoucher.getVoucherSourceLabel(context, inStore)

                // A null result from applyVoucher is treated as success. A non-null result is
                // stored, and storing it opens the error dialog.
                PrimaryButtonWithGradient(
                    padding = PaddingValues(horizontal = 16.dp, vertical = 30.dp),
                    text = buttonText,
                    onClick = {
                        currentVoucherError = voucher.talsabexVoucher.applyVoucher(context, inStore)

                        if (inStore && currentVoucherError == null) {
                            // Fires only in the in-store flow and only when the apply returned no
                            // error.
                            addedToOrder()
                        }
                    }
                )
            }
        }
    }

}

/**
 * Pops one entry off the back stack. The back handler, the card tap and the completed swipe all
 * call this, so each one leaves the screen the same way.
 */
private fun navigateBack(navController: NavController) {
    navController.popBackStack()
}
