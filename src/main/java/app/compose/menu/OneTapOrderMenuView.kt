/*
 * Renders a rounded pink card that summarises a customer's one-tap order and offers a button to
 * add it to the bag. Its data comes from a QuickOrderSummary view model. Unless the caller passes
 * one, that model is built from the given QuickOrderDetails through an inline factory. The summary
 * supplies the source type, product, time, address, flavor options and price. The details decide
 * the store hint and the delivery address line. The only output is the button click, forwarded
 * unchanged to onButtonClick.
 */
package app.compose.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.menu.addToBagButton
import app.sourcelabel.getCustomerLabelResId
import app.compose.menu.summaryRow
import app.menu.carousel.QuickOrderSummary
import valdetro.DynamicFlavorBoxReadOnly
import theme.appTypography
import theme.PinkSugar
import app.theme.secondaryText
import com.talsabex.R
import com.talsabex.util.extensions.toPosCurrency
import com.customer.fragment.QuickOrderDetails
import com.customer.type.QuickOrderType
import com.customer.type.SourceType
import com.pos.type.Currency
import app.sourcelabel.getLabelResId

@Composable
fun OneTapOrderMenuView(
    quickOrderDetails: QuickOrderDetails,
    quickOrderSummary: QuickOrderSummary = viewModel(factory = object : ViewModelProvider.Factory {
        // viewModel runs this factory only when the current ViewModelStoreOwner holds no
        // QuickOrderSummary yet. Later recompositions with different quickOrderDetails reuse the
        // first summary.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast holds because viewModel requests the class inferred from the
            // parameter type, QuickOrderSummary.
            return QuickOrderSummary(quickOrderDetails) as T
        }
    }),
    onButtonClick: () -> Unit
) {
    // Store hint for pickup orders, formatted address for delivery orders
    val sources = when (quickOrderSummary.getSourceType()) {
        // For CARRY_OUT or PICKUP, a LAST_ORDER type yields the auto-select hint, and every other
        // quick order type yields the choose-store hint.
        SourceType.CARRY_OUT, SourceType.PICKUP -> {
            if (quickOrderDetails.type == QuickOrderType.LAST_ORDER)
                stringResource(R.string.quick_order_autoselect_store)
            else stringResource(R.string.quick_order_choose_store)
        }
        // Yields null when the details have no delivery address, and that null later hides the
        // italic line entirely.
        SourceType.DELIVERY -> {
            quickOrderDetails.deliveryAddress?.formattedAddress
        }
        else -> ""
    }
    // The background is painted with the same rounded shape, and the clip keeps children inside
    // those 10dp corners as well.
    Box(
        modifier = Modifier
            .background(Color.PinkSugar, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
    ) {
        // Only vertical padding is applied here, so the header column and summary row set their
        // own horizontal insets.
        Column(
            modifier = Modifier.padding(vertical = 15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.your_one_tap_order),
                    style = MaterialTheme.appTypography.titleMedium,

                )
                Text(
                    text = stringResource(id = R.string.quick_order_placed),
                    style = MaterialTheme.appTypography.bodyLarge,
                )
            }
            // Only end padding is added here; the rest of the row's styling comes from summaryRow.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                modifier = Modifier
                    .summaryRow()
                    .padding(end = 15.dp)
            ) {
                // Children of a Box stack in order, so the dotted-line image sits behind the
                // tilted flavor box declared after it.
                Box(
                    modifier = Modifier
                        .size(150.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_dotted_line),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()

                    )
                    // Flavor box drawn tilted on top of the background image
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .offset(x = -12.dp)
                            .rotate(-9f)
                    ) {
                        // The options list, its size (null when options is null), the special
                        // type, a 210dp value and the box images are passed straight through.
                        DynamicFlavorBoxReadOnly(quickOrderSummary.options,
                            quickOrderSummary.options?.size, quickOrderSummary.specialType,
                            210.dp,
                            quickOrderSummary.getTalsabexBoxImages()
                        )
                    }
                }
                Column(
                    modifier = Modifier.padding(horizontal = 5.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Row(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_product),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                        // A null product name renders as empty text rather than being skipped.
                        Text(
                            text = quickOrderSummary.product.onProduct.name ?: ""
                            , style = MaterialTheme.appTypography.bodyMedium
                        )
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_clock),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                        // The label comes from the summary's source type with a colon appended,
                        // and the time Text follows it in the same row.
                        Text(
                            text = stringResource(id = quickOrderSummary.getSourceType().getCustomerLabelResId()) + ":"
                            , style = MaterialTheme.appTypography.bodyMedium
                        )
                        Text(
                            text = quickOrderSummary.pickupOrDeliveryTime ?: stringResource(id = R.string.asap)
                            , style = MaterialTheme.appTypography.bodyMedium
                        )
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                        // The icon resource is chosen by the summary rather than fixed here,
                        // unlike the product and clock icons.
                        Icon(
                            painter = painterResource(id = quickOrderSummary.iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                        Column {
                            // A null address name shows the located-store prompt instead.
                            Text(
                                text =  quickOrderSummary.addressName
                                    ?: stringResource(id = R.string.located_store_prompt)
                                , style = MaterialTheme.appTypography.bodyMedium
                            )
                            // Skipped when sources is null, which happens only for delivery orders
                            // without an address.
                            sources?.let {
                                Text(
                                    text = it
                                    , style = MaterialTheme.appTypography.labelLarge.copy(
                                        fontStyle = FontStyle.Italic,
                                        color = Color.secondaryText
                                    )
                                )
                            }
                        }
                    }
                }
            }
            addToBagButton(
                price = quickOrderSummary.price.onMoney.currency.toPosCurrency()?: Currency.USD,
                count = quickOrderSummary.options?.size ?: 4,
                productPrice = quickOrderSummary.price.onMoney.amount,
                maxCount = quickOrderSummary.amount,
                text = stringResource(id = R.string.menu_one_tap_order),
                isLoading = false,
                isDisabled = false
            ) {
                // The click is forwarded with no arguments, leaving the add-to-bag action to the
                // caller.
                onButtonClick()
            }
        }
    }
}
