/*
 * Shows a success modal after a promotion redemption and reports every user choice through the one
 * action callback. The function reads redemption rates from GeneralDataManager and formats amounts
 * with money(), which needs the current Context. It then lays out an image, a headline, a subtitle
 * and two buttons inside ModalScaffold. The type picks the content, and fromOrder picks what the
 * primary button does. The preview renders both types with sample transactions.
 */
package com.talsabex.compose.promotions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.ModalScaffold
import com.talsabex.compose.components.SecondaryButtonWithOutline
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.managers.GeneralDataManager
import com.talsabex.util.extensions.money
import com.talsabex.util.locale.LocaleUtil
import com.customer.RedeemPromotion
import com.customer.type.PromotionRedemptionType
import com.pos.type.Currency

/**
 * Success modal shown after a promotion is redeemed. `type` picks the crumbs or Talsabex Cash image,
 * text and button labels. `fromOrder` picks which actions the buttons send.
 */
@Composable
fun PromotionTransactionView(
    transaction: RedeemPromotion.OnTransaction,
    type: PromotionRedemptionType,
    fromOrder: Boolean = false,
    action: (action: PromotionTransactionViewAction) -> Unit = {}
) {

    // money(...).formattedAmount needs a Context, both for the rate line below and for the
    // Talsabex Cash headline.
    val context = LocalContext.current

    // The cent value of one redemption is formatted in the default-locale currency, not the
    // transaction currency. It is built for both types but only fills the CRUMBS subtitle.
    val talsabexCashEarnedForEachCrumbRedemption = money(
        cents = GeneralDataManager.centValueForSingleRedemption,
        currency = LocaleUtil.currencyFromTalsabexDefaultLocale
    ).formattedAmount(context)

    // This is the Y of the CRUMBS subtitle, next to the amount above as X. For example, 500 cents
    // and 100 points read as "receive (500 cents formatted) every time you earn 100".
    val pointsNeededForEachRedemption = GeneralDataManager.pointQuantityForSingleRedemption

    // valueOf maps the transaction currency by its raw name and throws if no constant matches. It
    // runs for both types, even though only the Talsabex Cash text uses it.
    val currency = Currency.valueOf(transaction.currency.rawValue)

    // For CRUMBS the raw amount is shown as a plain count. For Talsabex Cash the same amount goes
    // through money() with the transaction currency.
    val crumbs = transaction.amount

    // Dismissing the scaffold sends the same Dismiss action as the "got it" buttons, so callers
    // handle closing in one place.
    ModalScaffold(
        title = "",
        scrollable = false,
        onDismiss = {
            action(PromotionTransactionViewAction.Dismiss)
        }
    ) {
        Column {
            // weight(1f) lets this Box take all the height the buttons leave free. The image and
            // text stay centred in that space and the buttons sit at the bottom.
            Box(
                modifier = Modifier
                    .padding(20.dp)
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The 40dp bottom padding keeps the centred block clear of the buttons. spacedBy
                // puts 10dp between the image and each text.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 0.dp)
                        .padding(bottom = 40.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Every branch here tests only for CRUMBS, so any other
                    // PromotionRedemptionType gets the Talsabex Cash image, texts and labels.
                    Image(
                        painter = painterResource(if (type == PromotionRedemptionType.CRUMBS) R.drawable.loyalty_crumbs_earned_promo else R.drawable.talsabex_cash_earned_promo),
                        contentDescription = ""
                    )
                    // The CRUMBS headline passes the raw amount, so the preview's 100 shows as 100
                    // crumbs. The cash headline turns the preview's 500 USD into a money string.
                    Text(
                        text = if (type == PromotionRedemptionType.CRUMBS) stringResource(
                            R.string.you_earned_X_loyalty_crumbs,
                            crumbs
                        ) else stringResource(
                            R.string.you_received_X_talsabex_cash,
                            money(transaction.amount, currency).formattedAmount(context)
                        ),
                        style = MaterialTheme.typography.h3,
                        color = MaterialTheme.colors.onBackground
                    )
                    // The CRUMBS subtitle states the earning rate taken from GeneralDataManager.
                    // The cash subtitle is a fixed confirmation.
                    Text(
                        text = if (type == PromotionRedemptionType.CRUMBS) stringResource(
                            R.string.receive_X_in_talsabex_cash_every_time_you_earn_Y_loyalty_crumbs,
                            talsabexCashEarnedForEachCrumbRedemption,
                            pointsNeededForEachRedemption
                        ) else stringResource(
                            R.string.talsabex_cash_has_been_added
                        ),
                        color = MaterialTheme.colors.secondary,
                        style = MaterialTheme.typography.h6,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            // Inside an order flow, earned Talsabex Cash can be applied straight away. Outside it,
            // the primary button only dismisses.
            if (fromOrder) {
                // Only inside an order does the primary label depend on type: CRUMBS shows "got
                // it", and cash shows "apply to order".
                PrimaryButton(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .padding(horizontal = 20.dp),
                    text = stringResource(
                        if (type == PromotionRedemptionType.CRUMBS) R.string.got_it else R.string.apply_to_order
                    )
                ) {
                    // CRUMBS still just dismisses here. Only cash sends ApplyTalsabexCash, leaving
                    // the caller to apply it to the order.
                    if (type == PromotionRedemptionType.CRUMBS) action(
                        PromotionTransactionViewAction.Dismiss
                    ) else action(PromotionTransactionViewAction.ApplyTalsabexCash)
                }
                // The secondary button works the same in both branches: its label follows the
                // type, and it always sends GoToLoyalty.
                SecondaryButtonWithOutline(
                    modifier = Modifier
                        .padding(bottom = 30.dp)
                        .padding(horizontal = 20.dp),
                    text = stringResource(
                        if (type == PromotionRedemptionType.CRUMBS) R.string.view_my_loyalty_crumbs else R.string.view_my_talsabex_cash
                    )
                ) {
                    action(PromotionTransactionViewAction.GoToLoyalty)
                }
            } else {
                // Outside an order, the primary button reads "got it" and dismisses for both
                // types.
                PrimaryButton(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .padding(horizontal = 20.dp),
                    text = stringResource(R.string.got_it)
                ) {
                    action(PromotionTransactionViewAction.Dismiss)
                }
                SecondaryButtonWithOutline(
                    modifier = Modifier
                        .padding(bottom = 30.dp)
                        .padding(horizontal = 20.dp),
                    text = stringResource(
                        if (type == PromotionRedemptionType.CRUMBS) R.string.view_my_loyalty_crumbs else R.string.view_my_talsabex_cash
                    )
                ) {
                    action(PromotionTransactionViewAction.GoToLoyalty)
                }
            }
        }
    }
}

/**
 * Both modals are drawn in one preview. fromOrder keeps its default of false, so only the dismiss
 * layout of the buttons appears.
 */
@Preview
@Composable
fun PromotionTransactionView_Preview() {
    // The POINTS transaction feeds the CRUMBS branch, where its amount appears as a plain count.
    val crumbsEarned = RedeemPromotion.OnTransaction(
        "sdfgdfgh",
        currency = com.customer.type.Currency.POINTS,
        amount = 100
    )
    // The USD transaction feeds the Talsabex Cash branch, where its amount goes through money().
    val received = RedeemPromotion.OnTransaction(
        "asdfasdf",
        currency = com.customer.type.Currency.USD,
        amount = 500
    )
    TalsabexTheme {
        PromotionTransactionView(
            transaction = crumbsEarned,
            type = PromotionRedemptionType.CRUMBS,
            action = {}
        )
    }
    TalsabexTheme {
        PromotionTransactionView(
            transaction = received,
            type = PromotionRedemptionType.TALSABEX_CASH,
            action = {}
        )
    }
}
