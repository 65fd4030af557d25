/*
 * Shows the customer's vouchers as a horizontally scrolling row of overlapping cards, with a
 * loading card while either customer-data flag is set and an outline card when the list is null or
 * empty. Tapping a card stores its id in clickedVoucherId and voucherId, which widens that card's
 * trailing spacer from 150dp to 500dp. A LaunchedEffect keyed on the animated width sends a
 * VoucherRoute once the width passes 200dp. The two ids survive recreation through
 * rememberSaveable, while hasNavigated lives only as long as the composition.
 */
package app.rewards

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsabex.managers.CustomerDataManager
import com.talsabex.util.extensions.getVoucherIconRes
import com.talsabex.util.extensions.getVoucherTitle
import com.pos.fragment.TalsabexVoucher
import components.card.LoadingVoucherCardView
import components.card.VoucherCardOutlineView
import components.sharedelement.SharedElement
import voucher.screen.VoucherRoute
import voucher.screen.VoucherScreen
import voucher.screen.VoucherViewModel
import kotlinx.coroutines.delay

@Composable
fun VoucherList(
    modifier: Modifier = Modifier,
    viewModel: VoucherViewModel,
    initialVoucherId: String? = null,
    onVoucherClick: (VoucherRoute) -> Unit,
) {
    // observeAsState gives null until the LiveData emits, and the branch below treats null like an
    // empty list, so the outline card shows until data arrives.
    val vouchers by viewModel.filteredVouchers.observeAsState()
    val customerInfoLoading by CustomerDataManager.customerInfoLoading.collectAsState()
    val resumeLoading by CustomerDataManager.resumeLoading.collectAsState()

    var clickedVoucherId by rememberSaveable { mutableStateOf<String?>(null) }

    // Seeded from initialVoucherId, so that card's spacer starts at the 500dp target instead of
    // 150dp.
    var voucherId by rememberSaveable { mutableStateOf(initialVoucherId) }

    var hasNavigated by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so the refresh runs once per entry into composition, not on every
        // recomposition.
        viewModel.refreshVouchers()
    }

    // Clear the highlighted voucher shortly after the first composition
    LaunchedEffect(Unit) {
        // After 300ms the initial highlight is cleared, so that card's spacer animates back to
        // 150dp; skipped when a voucher has been tapped by then, so that voucher still opens.
        delay(300)
        // The delegated read inside the coroutine sees the value after the delay, so a tap made
        // during the 300ms counts.
        if (clickedVoucherId == null) {
            voucherId = null
        }
    }

    AnimatedContent(
        targetState = resumeLoading || customerInfoLoading,
        modifier = modifier.padding(top = 15.dp),
        contentAlignment = Alignment.Center, label = ""
    ) { loadingState ->
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            if (loadingState) {
                // Loading state
                LoadingVoucherCardView()
            } else {
                // Voucher cards row
                if (!vouchers.isNullOrEmpty()) {
                    // The negative spacing applies between every child, spacers included, so at
                    // rest each card overlaps the next by 150dp (card end, -150, 150dp spacer,
                    // -150, next card).
                    Row(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(-150.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        vouchers?.forEachIndexed { index, data ->
                            val talsabexVoucher: TalsabexVoucher = data // Explicit type declaration

                            // When this id is selected, the 500dp target gives a 200dp gap after
                            // this card instead of a 150dp overlap: 500 - 150 - 150.
                            val width by animateDpAsState(
                                targetValue = if (voucherId == talsabexVoucher.voucherId) 500.dp else 150.dp
                            )

                            val iconRes = getVoucherIconRes(talsabexVoucher, index)

                            // Handle navigation when width reaches a threshold
                            LaunchedEffect(width) {
                                // Width is the effect key, so this check reruns on each animation
                                // frame, and navigation waits until the card has opened about a
                                // seventh of the way from 150dp to 500dp.
                                if (width > 200.dp && clickedVoucherId == talsabexVoucher.voucherId && !hasNavigated) {
                                    // Set before the callback so the frames still to come, up to
                                    // 500dp, fail the check and navigate no more than once.
                                    hasNavigated = true
                                    clickedVoucherId = null

                                    onVoucherClick(
                                        VoucherRoute(
                                            voucher = talsabexVoucher,
                                            transitionName = talsabexVoucher.voucherId,
                                            iconRes = iconRes
                                        )
                                    )
                                }
                            }

                            // Wrap each voucher item in a shared element for smooth transitions
                            VoucherSharedElement(
                                voucher = talsabexVoucher,
                                iconRes = iconRes,
                                onVoucherIdChanged = {
                                    clickedVoucherId = talsabexVoucher.voucherId
                                    voucherId = talsabexVoucher.voucherId
                                }
                            )

                            // Every card gets a spacer, the last one too, so the final card can
                            // expand as well before the trailing box.
                            Spacer(Modifier.width(width))
                        }

                        // Trailing space after the last card
                        Box(Modifier.width(300.dp).fillMaxHeight())
                    }
                } else {
                    // Show empty state if no vouchers are available
                    VoucherCardOutlineView { }
                }
            }
        }
    }
}

/**
 * The callback receives the voucher id, but the caller ignores the parameter and uses the voucher
 * it captured.
 */
@Composable
private fun VoucherSharedElement(
    voucher: TalsabexVoucher,
    iconRes: Int,
    onVoucherIdChanged: (String) -> Unit,
) {
    // The voucher id used as the key matches the transitionName put into VoucherRoute, which pairs
    // this card with the same voucher on the detail screen.
    SharedElement(voucher.voucherId, VoucherScreen.VOUCHER_LIST_SCREEN) {
        val context = LocalContext.current

        // A null name is shown as an empty string rather than being skipped.
        voucherItem(
            text1 = voucher.name ?: "",
            text2 = getVoucherTitle(voucher, context),
            showText = true,
            icon = painterResource(iconRes),
            onClick = {
                onVoucherIdChanged(voucher.voucherId)
            },
        )
    }
}
