package app.compose.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.ui.components.PrimaryButton
import com.pos.type.Currency
import com.talsabex.util.extensions.money

/**
 * The button that puts an order into the bag: [text] with the price in [price]'s currency, the
 * discounted amount ([maxCount]) when there is one, else [productPrice]. [count] (the number of
 * items the order holds) is not shown on this button.
 */
@Composable
fun addToBagButton(
    price: Currency,
    count: Int,
    productPrice: Int,
    maxCount: Int?,
    text: String,
    isLoading: Boolean,
    isDisabled: Boolean,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    val amount = (maxCount ?: productPrice).money(price).formattedAmount(context)
    PrimaryButton(
        text = "$text · $amount",
        isLoading = isLoading,
        enabled = !isDisabled,
        onClick = onClick
    )
}
