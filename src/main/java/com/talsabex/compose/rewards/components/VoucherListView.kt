/*
 * Shows the customer's active vouchers as an overlapping stack of cards, read from
 * CustomerDataManager state flows along with two loading flags. Tapping a card stores its id in
 * chooseVoucherTo and selectedVoucherIdValue. The spacer under the selected card then animates
 * from 150dp to 500dp. When that height passes 200dp, a per-card effect calls onVoucherClick.
 * VoucherSharedElement wraps each card in SharedElement, keyed by voucher id.
 */
package com.talsabex.compose.rewards.components

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsabex.compose.components.card.LoadingVoucherCardView
import com.talsabex.compose.components.card.VoucherCardOutlineView
import com.talsabex.compose.rewards.screens.RewardsSharedTransitionKey
import com.talsabex.compose.shared_element_transition.SharedElement
import com.talsabex.managers.CustomerDataManager
import com.pos.fragment.TalsabexVoucher
import kotlinx.coroutines.delay

@Composable
fun VoucherList(
    selectedVoucherId: String? = null,
    onVoucherClick: (TalsabexVoucher) -> Unit
) {
    val vouchers by CustomerDataManager.activeVouchers.collectAsState()
    val loadingFullFetch by CustomerDataManager.loadingFullFetch.collectAsState()
    val loadingOnResume by CustomerDataManager.loadingOnResume.collectAsState()

    // Holds the id of a tapped voucher until its card opens; saved across recreation, unlike
    // trigger.
    val chooseVoucherTo = rememberSaveable { mutableStateOf<String?>(null) }

    var selectedVoucherIdValue = rememberSaveable { mutableStateOf(selectedVoucherId) }

    // Set to true on the first open and never reset here, so onVoucherClick runs at most once
    // while this composable stays in composition.
    val trigger = remember { mutableStateOf(false) }

    // Clears the incoming selection 300ms after entering composition, so a card that starts
    // expanded from selectedVoucherId shrinks back; skipped when a voucher has been tapped by
    // then, so that voucher stays selected and opens.
    LaunchedEffect(Unit) {
        delay(300)
        if (chooseVoucherTo.value == null) {
            selectedVoucherIdValue.value = null
        }
    }

    // Show loading while either fetch is in progress
    val isLoading = loadingOnResume || loadingFullFetch

    // Loading wins over an empty list: the outline card appears only when both flags are false and
    // vouchers is empty.
    AnimatedContent(targetState = isLoading, label = "") { showLoading ->
        if (showLoading) {
            LoadingVoucherCardView()
            return@AnimatedContent
        }
        if (vouchers.isEmpty()) {
            VoucherCardOutlineView {}
            return@AnimatedContent
        }

        // The -150dp gap applies between every child, card and spacer alike. The next card
        // therefore starts cardHeight - 150dp below the previous card's top for a 150dp spacer.
        // With a 500dp spacer it starts cardHeight + 200dp below, 350dp further down.
        Column(
            verticalArrangement = Arrangement.spacedBy((-150).dp),
            horizontalAlignment = Alignment.Start
        ) {
            vouchers.forEach { voucher ->

                val height by animateDpAsState(
                    if (selectedVoucherIdValue.value == voucher.voucherId) 500.dp else 150.dp
                )

                // Open the chosen voucher once, after its card has grown past the threshold
                LaunchedEffect(height) {
                    if (height > 200.dp && chooseVoucherTo.value != null) {
                        if (!trigger.value) {
                            trigger.value = true
                            chooseVoucherTo.value = null
                            onVoucherClick(voucher)
                        }
                    }
                }

                VoucherSharedElement(
                    voucher = voucher,
                    onVoucherClick = {
                        chooseVoucherTo.value = voucher.voucherId
                        selectedVoucherIdValue.value = voucher.voucherId
                    }
                )
                Spacer(Modifier.height(height))
            }
        }
    }
}

@Composable
private fun VoucherSharedElement(voucher: TalsabexVoucher, onVoucherClick: (String) -> Unit) {
    SharedElement(
        voucher.voucherId,
        RewardsSharedTransitionKey.REWARDS_SCREEN
    ) {
        // A null name or description is shown as empty text.
        VoucherItem(voucher.name ?: "", voucher.description ?: "", true,
            onClick = { onVoucherClick(voucher.voucherId) })
    }
}
