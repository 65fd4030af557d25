/*
 * Builds a nested navigation graph for choosing what to add at checkout, and draws its chooser
 * screen with one tappable row per option. The host keeps its own navigation controller and hands
 * the caller's result callback to every destination. Tapping the close button, the gift card row
 * or the voucher row reports straight through that callback. Tapping the promo code row moves
 * within the same controller instead, so each route string used in a navigate call has to match
 * one registered in the host.
 */
package com.talsabex.compose.orders.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme

/**
 * The controller is remembered here, so this graph's back stack is separate from any outer one. Of
 * the four destinations, only the start one receives update.
 */
@Composable
fun AddPromoOrQRHost(
    update: (ModalBottomSheetValue) -> Unit,
    result: (AddPromoOrQRResult?) -> Unit
) {
    val controller = rememberNavController()

    // Routes are plain string literals. Navigating to a string that matches none of them makes
    // Navigation Compose throw IllegalArgumentException, so renaming a route means changing every
    // navigate call that uses it.
    NavHost(controller, startDestination = "AddPromoOrQR") {
        composable("AddPromoOrQR") {
            AddPromoOrQRDestination(
                controller = controller,
                catchResult = result,
                update = update
            )
        }
        composable("AddPromoCodeToCheckout") {
            AddPromoCodeToCheckoutDestination(
                controller = controller,
                catchResult = result
            )
        }
        // The voucher value is a path segment: navigating to "VoucherView/abc" gives voucher =
        // "abc". It is read from the back stack entry rather than passed in here.
        composable(
            route = "VoucherView/{voucher}",
            arguments = listOf(
                navArgument("voucher") {
                    type = NavType.StringType
                }
            )
        ) {
            VoucherViewDestination(
                catchResult = result
            )
        }
        // Both values are query parameters, for example
        // "PromotionTransactionView?transaction=t1&redemptionType=r". Like the voucher route, its
        // arguments are not passed to the destination as parameters.
        composable(
            route = "PromotionTransactionView?transaction={transaction}&redemptionType={redemptionType}",
            arguments = listOf(
                navArgument("transaction") {
                    type = NavType.StringType
                },
                navArgument("redemptionType") {
                    type = NavType.StringType
                }
            )
        ) {
            PromotionTransactionViewDestination(
                catchResult = result
            )
        }
    }
}

/**
 * Only the promo code row uses host. Every other action ends the flow through onClose.
 */
@Composable
fun AddPromoOrQR(
    host: NavHostController,
    onClose: (AddPromoOrQRResult?) -> Unit
) {
    Column(
        modifier = Modifier
            .background(
                MaterialTheme.colors.surface,
                RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close button and the title share one Box and overlap. The title's 50dp start and end
        // padding keeps the centered text from running under the start-aligned button.
        Box(
            modifier = Modifier
                .padding(top = 20.dp, bottom = 20.dp)
                .fillMaxWidth()
        ) {
            // A null result means the user closed the sheet without choosing anything.
            TextButton(
                onClick = { onClose(null) },
                modifier = Modifier
                    .align(Alignment.CenterStart)
            ) { AddPromoOrQRCloseContent() }
            Text(
                text = stringResource(R.string.what_would_you_like_to_add),
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.onBackground,
                modifier = Modifier
                    .padding(start = 50.dp, end = 50.dp)
                    .align(Alignment.Center)
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This row and the voucher row both report OpenScanner, so the caller cannot tell them
            // apart from the result alone.
            AddPromoOrQRItem(
                text = stringResource(R.string.gift_card),
                image = R.drawable.gift_card
            ) { onClose(AddPromoOrQRResult.OpenScanner) }
            AddPromoOrQRItem(
                text = stringResource(R.string.voucher_with_qr_code),
                image = R.drawable.settings_voucher_icon
            ) { onClose(AddPromoOrQRResult.OpenScanner) }
            // Stays inside this host rather than closing, and the route string matches the one
            // registered in AddPromoOrQRHost.
            AddPromoOrQRItem(
                text = stringResource(R.string.promo_code),
                image = R.drawable.promo_code
            ) { host.navigate("AddPromoCodeToCheckout") }
            // An empty 150dp box that adds fixed space below the last row.
            Box(
                modifier = Modifier.height(150.dp)
            )
        }
    }
}

@Composable
fun AddPromoOrQRItem(
    text: String,
    image: Int,
    onClick: () -> Unit
) {
    // The background and clickable modifiers come before height and padding, so the rounded shape
    // and the click area cover the whole 80dp row. The 20dp vertical padding then leaves 80 − 2×20
    // = 40dp of height for the icon and text.
    Row(
        modifier = Modifier
            .background(
                color = MaterialTheme.colors.background,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick)
            .height(80.dp)
            .padding(horizontal = 30.dp, vertical = 20.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = image),
            contentDescription = ""
        )
        Text(
            text = text,
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier
                .padding(start = 12.dp),
            style = MaterialTheme.typography.h5
        )
    }
}

/**
 * Uses a fresh controller with no graph and a no-op onClose, so the preview only shows the layout.
 */
@Preview
@Composable
fun AddPromoOrQR_Preview() {
    val controller = rememberNavController()

    TalsabexTheme {
        AddPromoOrQR(
            host = controller,
            onClose = {}
        )
    }
}
