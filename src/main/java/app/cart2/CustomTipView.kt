/*
 * Lets the user type a custom tip and confirm it in a full-width sheet. The typed text lives in
 * local state. The Done button parses it, makes a negative value positive and builds a Money2 in
 * the order's currency. It then either reports an error through onTipError and clears the field,
 * or hands the amount to onPrimaryAction inside a TipSelection.
 */
package app.cart2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.cart.OrderManager
import app.checkout.PaymentViewState
import app.checkout3.Money2
import app.forms.CurrencyInputTextField
import app.R
import app.ui.components.PrimaryButton
import java.math.BigDecimal
import kotlinx.coroutines.delay
import theme.appTypography
import theme.getButterscotchCream

@Composable
fun CustomTipView(
    paymentState: PaymentViewState?,
    iconId: Int,
    onDismissRequest: () -> Unit,
    onTipError: () -> Unit,
    onPrimaryAction: (TipSelection) -> Unit
) {
    var tipText by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so it runs once on entering composition; the wait lets the text field below
    // attach this requester before focus is requested.
    LaunchedEffect(Unit) {
        delay(500)
        focusRequester.requestFocus()
    }
    // Uses the payment state's currency, falling back to the order-wide one when paymentState or
    // its currency is null; the tip built below repeats this fallback.
    val currency = paymentState?.currency ?: OrderManager.currency


    // Fixed height; the weighted Spacer at the end takes up the unused space, which keeps the
    // content at the top.
    Column(
        modifier = Modifier
            .height(800.dp)
            .fillMaxWidth()
            .background(Color.getButterscotchCream())
            .padding(horizontal = 30.dp, vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.content_description_dismiss_tip_sheet),
            modifier = Modifier
                .align(Alignment.End)
                .clickable { onDismissRequest() },
            tint = MaterialTheme.colors.primary,
        )

        Image(
            painter = painterResource(id = iconId),
            contentDescription = null,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.txt_custom_tip),
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.title,
            )
        }

        CurrencyInputTextField(
            value = tipText,
            label = stringResource(R.string.txt_enter_tip),
            currency = currency,
            focusRequester = focusRequester,
            imeAction = ImeAction.Done,
            onValueChange = { tipText = it},
        )

        PrimaryButton(
            text = stringResource(R.string.menu_btn_done),
            modifier = Modifier.padding(top = 20.dp),
            onClick = {
                try {
                    // Text that is not a number throws here, and the catch below swallows it, so
                    // nothing is reported or sent.
                    val amount = tipText.toBigDecimal()
                    // A minus sign is dropped rather than rejected, so "-5" becomes a tip of 5.
                    val finalAmount = if (amount < BigDecimal.ZERO) amount.abs() else amount
                    var tip = Money2.factory.fromMajorUnits(
                        finalAmount.toDouble(),
                        paymentState?.currency?.rawValue ?: OrderManager.currency.rawValue
                    )
                    // The elvis binds tighter than the comparison, so the right side is the
                    // subtotal, or 0 without a payment state. A tip is refused only when it is
                    // over 100000 and also over that value. With a subtotal of 200000, an amount
                    // of 150000 passes; with no payment state, anything over 100000 fails.
                    if (tip.amount > 100000 && tip.amount > paymentState?.subtotal ?: 0) {
                        onTipError()
                        tipText = ""
                        return@PrimaryButton
                    }
                    if(tip.amount < 0){
                        onTipError()
                        tipText = ""
                        return@PrimaryButton
                    }

                    // This lambda does not call onDismissRequest; only the amount is passed on.
                    onPrimaryAction(TipSelection(tip.amount))
                }catch (e: Exception){
                    // Input that is not a number is ignored
                }
            }
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
