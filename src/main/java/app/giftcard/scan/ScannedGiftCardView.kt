/*
 * Displays a scanned gift card's image and its formatted balance, with a button pinned to the
 * bottom. When the card is selected, the button applies the card as an account payment on the
 * current order. On click, onGiftCardSubmit runs first, and only when isSelected is true. onAction
 * is then always called, so the order is already updated when the caller reacts. onGiftCardSubmit
 * reads the total from OrderManager and works out how much of the card to spend. It then records
 * the payment-method analytics event and replaces the order's gift card.
 */
package app.giftcard.scan

import analytics.trackPaymentMethod
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import com.apollographql.apollo3.api.Optional
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.AnalyticsPaymentType
import com.talsabex.util.extensions.getGiftcardBalance
import com.talsabex.util.extensions.getGiftcardCurrency
import com.talsabex.util.extensions.money
import com.pos.fragment.TalsabexGiftcard
import com.pos.type.MoneyInput
import com.pos.type.PaymentMethod
import com.pos.type.PaymentMethodType
import app.cart.OrderManager
import app.payment.AccountGiftcard
import theme.appTypography
import com.talsabex.util.extensions.toMoney
import theme.AppTypography

@Composable
fun ScannedGiftCardView(
    giftcard: TalsabexGiftcard?,
    isSelected: Boolean = false,
    onAction: () -> Unit
) {
    val context = LocalContext.current
    // This is null when no card was scanned. The balance text then shows an empty string, and the
    // button only calls onAction.
    val balance = giftcard?.let { it.getGiftcardBalance().money(it.getGiftcardCurrency()) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.giftcard),
            contentDescription = "Gift Card Image",
            modifier = Modifier
                .fillMaxWidth()
                .shadow(10.dp, MaterialTheme.shapes.large)
                .clip(MaterialTheme.shapes.large),
            contentScale = ContentScale.FillWidth
        )

        Text(
            text = stringResource(R.string.giftcard_balance),
            style = MaterialTheme.appTypography.headline,
            color = MaterialTheme.colors.onSurface,
            modifier = Modifier.padding(top = 25.dp)
        )

        Text(
            text = balance?.formattedAmount(context) ?: "",
            style = MaterialTheme.appTypography.caption,
            color = MaterialTheme.colors.onSurface,
            modifier = Modifier.padding(top = 5.dp)
        )

        // The weighted spacer takes all leftover height in the Column, which pushes the button to
        // the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        // A selected card gets the use_giftcard_cta_text label. Otherwise the label is done and
        // the click submits nothing.
        val ctaTextId = if (isSelected) {
            R.string.use_giftcard_cta_text
        } else {
            R.string.done
        }

        PrimaryButton(
            text = stringResource(id = ctaTextId),
            onClick = {
                if (isSelected) {
                    onGiftCardSubmit(giftcard)
                }
                onAction()
            }
        )
    }
}

private fun onGiftCardSubmit(
    giftcard: TalsabexGiftcard?
) {
    giftcard?.let { talsabexGiftcard ->
        val totalAmount = OrderManager.orderTotal
        // The whole balance is spent, but never more than the order total and never a negative
        // amount. For example, a balance of 100 against a total of 120 gives 100 used and 20
        // remaining.
        var amountUsed = talsabexGiftcard.getGiftcardBalance().coerceAtMost(totalAmount).coerceAtLeast(0)
        val remainingBalance = totalAmount - amountUsed

        // A partial remainder is never left below 50; less is taken from the card instead.
        if (remainingBalance in 1 until 50) {
            // With a total of 120 and 100 used, the remaining 20 falls in 1..49, so 70 is used and
            // exactly 50 is left. For a total under 50, the result is 0 used.
            amountUsed = (totalAmount - 50).coerceAtLeast(0)
        }

        // The account id may be missing. Optional.presentIfNotNull then sends the field as absent
        // rather than as an explicit null.
        val accountId = talsabexGiftcard.account?.brandAccount?.accountId
        val paymentMethod = PaymentMethod(
            PaymentMethodType.ACCOUNT,
            MoneyInput(talsabexGiftcard.getGiftcardCurrency(), amountUsed),
            Optional.presentIfNotNull(accountId)
        )

        TalsabexApp.instance.trackPaymentMethod(AnalyticsPaymentType.GiftCard)
        OrderManager.replaceGiftcard(AccountGiftcard(talsabexGiftcard, paymentMethod))
    }
}
