/*
 * Shows a promo-code entry screen. When a submitted code's result holds a voucher or a
 * transaction, it opens a bottom-sheet modal with the matching detail view. Each modal action
 * first hides the sheet. It then navigates up through the NavController, runs a deep link on the
 * hosting activity, or posts a navigation or deeplink event on the default EventBus. The
 * newLoyalty flag decides between navigating back and posting app-level events in the
 * loyalty-related branches.
 */
package com.talsabex.compose.promotions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.talsabex.R
import com.talsabex.compose.main.localModal
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.vouchers.VoucherView
import com.talsabex.compose.vouchers.VoucherViewActions
import com.talsabex.managers.DeepLink
import com.talsabex.models.events.DeeplinkEvent
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.NavigationEvent
import com.talsabex.util.extensions.toTalsabexVoucher
import com.pos.type.SourceType
import org.greenrobot.eventbus.EventBus

@Composable
fun PromotionsScreen(navController: NavController = rememberNavController(), newLoyalty:Boolean = false) {
    // The modal host is read once here in the composable body, so the submit callback below can
    // open sheets through it.
    val modal =  localModal.current
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(id = R.string.promo_codes),
            modifier = Modifier.padding(top= 32.dp),
            style = MaterialTheme.typography.h4,
            color = MaterialTheme.colors.onSurface)
        Text(stringResource(id = R.string.enter_promo_code_to_redeem),
            modifier = Modifier.padding(start = 40.dp, end = 40.dp, bottom = 20.dp),
            style = MaterialTheme.typography.subtitle2, color = MaterialTheme.colors.secondary)

        // The voucher wins over the transaction: the transaction view appears only when no voucher
        // is present, and a result with neither opens nothing.
        SubmitPromoCodeView { it ->
            val voucher = it.redemption?.redemption?.onVoucher?.voucher?.toTalsabexVoucher
            val transaction = it.redemption?.redemption?.onTransaction
            if(voucher != null){
                modal.showModal { update ->
                    val activity = LocalContext.current as MainActivity
                    VoucherView(voucher, secondaryAction = VoucherViewActions.ViewVouchers) { action->
                        update(ModalBottomSheetValue.Hidden)
                        when(action) {
                            VoucherViewActions.StartOrder -> {
                                // For example, sources [PICKUP] with store ids [A] start a voucher
                                // order deep link, and sources [DELIVERY] with store ids do
                                // nothing. Null sources or null or empty store ids post navigation
                                // to the order tab instead.
                                if(voucher.applicableSourceTypes != null && !voucher.applicableStoreIds.isNullOrEmpty()){
                                    // Only carry-out and pickup vouchers can start an order from here
                                    if(voucher.applicableSourceTypes!!.contains(SourceType.CARRY_OUT) || voucher.applicableSourceTypes!!.contains(SourceType.PICKUP)){
                                        activity.executeDeeplink(DeepLink.OrderVoucher(
                                            voucher.applicableStoreIds,voucher.applicableSourceTypes
                                        ))
                                    }
                                }else{
                                    EventBus.getDefault().post(NavigationEvent(R.id.order_item))
                                }
                            }
                            VoucherViewActions.FindStore -> {
                                // Leaves this screen first, then posts the store-finder deep link
                                // for another listener to handle.
                                navController.navigateUp()
                                EventBus.getDefault().post(DeeplinkEvent(DeepLink.FindStore))
                            }
                            VoucherViewActions.ViewVouchers -> {
                                // With newLoyalty it only navigates up; otherwise it also posts
                                // the vouchers deep link before leaving.
                                if(!newLoyalty)EventBus.getDefault().post(DeeplinkEvent(DeepLink.Vouchers))
                                navController.navigateUp()
                            }
                            else -> {}
                        }
                    }
                }
            }else if(transaction != null){
                modal.showModal { update ->
                    PromotionTransactionView(redemption = transaction, redemptionType =  it.redemption!!.redemptionType) { action->
                        update(ModalBottomSheetValue.Hidden)
                        when(action){
                            // With newLoyalty it returns to the previous screen; otherwise it
                            // posts navigation to the rewards tab and stays here.
                            PromotionTransactionViewAction.GoToLoyalty -> if(newLoyalty) navController.navigateUp() else EventBus.getDefault().post(NavigationEvent(R.id.rewards_item))
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the screen with a fresh NavController and newLoyalty false inside the app theme.
 */
@Composable
fun PromotionsScreenPreview() {
    TalsabexTheme() {
        PromotionsScreen()
    }
}
