/*
 * Shows a panel where the user enters a promo code, then routes the result of that submission. The
 * promo view's callback looks at the redemption. A voucher the cart accepts is returned through
 * result. A redeemed or expired voucher sets a local dialog flag. Any other voucher, or a
 * transaction, is JSON-encoded and passed to a navigation route. The flag is held in remembered
 * state, so it survives recomposition, and either dialog action clears it.
 */
package com.talsabex.compose.orders.checkout

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.talsabex.App
import com.talsabex.R
import com.talsabex.compose.promotions.SubmitPromoCodeView
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.util.extensions.isRedeemedOrExpired
import com.talsabex.util.extensions.toTalsabexVoucher
import com.talsabex.util.extensions.toJson

/**
 * The host is used both to pop this screen and to push detail routes, while result is invoked only
 * for a voucher the cart can accept.
 */
@Composable
fun AddPromoCodeToCheckout(
    host: NavHostController,
    result: (AddPromoOrQRResult) -> Unit,
) {

    // The flag starts false whenever this composable enters composition and is set only in the
    // redeemed-or-expired branch below.
    var showPromoExpiredError by remember {
        mutableStateOf(false)
    }
    // Only the top corners are rounded, at 20dp, and the children are spaced 10dp apart.
    Column(
        modifier = Modifier
            .background(
                MaterialTheme.colors.background, RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                )
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .padding(top = 20.dp, bottom = 20.dp)
                .fillMaxWidth(), contentAlignment = Alignment.TopStart
        ) {
            // This back button pops the current back stack entry and has no visible content.
            TextButton(
                onClick = {
                    host.popBackStack()
                },
                modifier = Modifier.align(Alignment.CenterStart)
            ) {

            }
            Text(
                text = stringResource(id = R.string.use_a_promo_code),
                modifier = Modifier
                    .padding(start = 50.dp, end = 50.dp)
                    .align(Alignment.Center), color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )

        }

        // The branches in this callback are checked in order, so when both are present a voucher
        // takes precedence over a transaction.
        SubmitPromoCodeView(null, null, {
            val redemption = it.redemption?.redemption
            val voucher = redemption?.onVoucher?.voucher?.toTalsabexVoucher()
            val transaction = redemption?.onTransaction
            // If canAddVoucher rejects the voucher, it falls to the next branch, which shows
            // either its details or the expired error.
            if (voucher != null && Cart.canAddVoucher(voucher)) {
                // This is a voucher the user received that hasn't been redeemed.
                // It can be added to the cart.
                App.analytics.logEvent(CheckoutEvent.PromoCodeSelected)
                result.invoke(AddPromoOrQRResult.Voucher(voucher))
            } else if (voucher != null) {
                // This is a voucher related to the promotion that was scanned.
                // It isn't added to the cart yet; its details are shown instead.
                if (voucher.isRedeemedOrExpired){
                    // Setting this state triggers recomposition, which shows the dialog at the end
                    // of this function.
                    showPromoExpiredError = true
                } else {
                    // Percent-encoding keeps characters such as slashes, question marks and
                    // ampersands in the JSON from breaking the route into extra path or query
                    // parts.
                    val encodedVoucher = Uri.encode(voucher.toJson())
                    host.navigate("VoucherView/$encodedVoucher")
                }

            } else if (transaction != null) {
                // This is a transaction related to the promotion that was scanned.
                // It isn't added to the cart yet; its details are shown instead.
                val encodedTransaction = Uri.encode(transaction.toJson())
                // The non-null assertion holds because this branch is reached only when the
                // transaction, and therefore the redemption, is non-null.
                host.navigate("PromotionTransactionView?transaction=$encodedTransaction&redemptionType=${it.redemption!!.redemptionType.rawValue}")
            }
        })

        // This fixed 320dp spacer reserves room below the promo view.
        Box(
            modifier = Modifier
                .height(320.dp)
        )

    }



    // The dialog sits outside the Column and is composed only while the flag is true; dismissing
    // it or tapping confirm resets the flag, which removes it.
    if (showPromoExpiredError) {
        AlertDialog(onDismissRequest = { showPromoExpiredError = false }, confirmButton = {
            TextButton(onClick = { showPromoExpiredError = false }) {

            }
        },
            title = { },
            text = {

            })
    }
}

/**
 * The preview uses a fresh nav controller and a no-op result, so submissions go nowhere.
 */
@Preview(showBackground = true, backgroundColor = 0x000000, showSystemUi = true)
@Composable
fun AddPromoCodeToCheckout_Preview() {
    val navController = rememberNavController()
    TalsabexTheme {
        AddPromoCodeToCheckout(host = navController, result = {})
    }
}
