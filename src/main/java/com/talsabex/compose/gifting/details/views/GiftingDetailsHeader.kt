/*
 * Renders the header of the gifting details screen from a GiftingViewModel: a title built from the
 * gift's product name, then either a gift card with an amount stepper and currency picker, or a
 * plain gift image. Values come from the view model's LiveData fields, observed as Compose state,
 * so writing giftCardAmount or calling updateCurrency recomposes the header with the new values.
 * Each stepper press writes the view model's amount directly and then logs an analytics event
 * carrying the new amount. Which branch is shown depends only on whether giftCard currently holds
 * a value.
 */
package com.talsabex.compose.gifting.details.views

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.compose.components.rememberResizedImagePainter
import app.forms.CurrencyDropdown
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.models.events.analytics.GiftsEvent
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.util.extensions.ImageWidthConst
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.money
import kotlin.math.max
import kotlin.math.min

@Composable
fun GiftingDetailsHeader(viewModel: GiftingViewModel) {
    // The context is needed only to format the displayed amount, inside the stepper row.
    val context = LocalContext.current
    val giftState = viewModel.gift.observeAsState()

    // The image starts as the product's giftingImage and is replaced by the card's imageURL when a
    // card exists. giftCard is read directly here, not observed, so this line picks up a new value
    // only when some observed state triggers recomposition.
    var giftingImage = giftState.value?.getTalsabexProduct()?.giftingImage
    viewModel.giftCard.value?.let { card ->
        giftingImage = card.imageURL
    }

    val giftCardState = viewModel.giftCard.observeAsState()
    // The initial value 1500 is the amount until the LiveData delivers one, so the non-null reads
    // in the stepper have a number from the first frame.
    val giftCardAmountState = viewModel.giftCardAmount.observeAsState(1500)

    val selectedCurrencyState = viewModel.selectedCurrency.observeAsState()

    // Modifier order matters here: the first bottom padding sits outside the background, leaving a
    // 10dp unpainted gap below. The horizontal and second bottom padding sit inside it.
    Column(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .background(color = MaterialTheme.colors.background)
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A missing gift or product yields an empty name, so the title string is still formatted,
        // just without a name.
        val giftName = giftState.value?.getTalsabexProduct()?.name ?: ""
        Text(
            text = stringResource(id = R.string.gifting_gift_name_header, giftName),
            modifier = Modifier
                .align(alignment = Alignment.Start)
                .padding(top = 20.dp)
                .padding(bottom = 10.dp),
            style = MaterialTheme.typography.h4,
            color = MaterialTheme.colors.onBackground,
        )

        // A non-null gift card selects the card layout with stepper; otherwise only the gift image
        // is shown.
        if (giftCardState.value != null) {
            // A 358 degree rotation tilts the card two degrees counterclockwise. The clickable
            // handler does nothing when invoked.
            Box(
                modifier = Modifier
                    .height(150.dp)
                    .rotate(358F)
                    .background(color = MaterialTheme.colors.background, shape = RoundedCornerShape(10.dp))
                    .shadow(5.dp, shape = RoundedCornerShape(10.dp))
                    .clickable(onClick = {})
            ) {
                // With the 150dp height and a 1.6 aspect ratio, the image is about 240dp wide.
                // FillBounds stretches the picture to that box even if its own proportions differ.
                Image(
                    painter = giftCardState.value?.imageURL.rememberResizedImagePainter(ImageWidthConst.MEDIUM),
                    contentDescription = (giftCardState.value?.name ?: "") + " gift card image",
                    modifier = Modifier
                        .aspectRatio(1.6f)
                        .background(color = MaterialTheme.colors.surface),
                    contentScale = ContentScale.FillBounds,
                )
            }
            Column(
                modifier = Modifier
                    .padding(10.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {

                    // The new amount is computed from the observed state at click time, e.g. 1500
                    // becomes 1000, and 800 becomes 500. The event logs the new amount converted
                    // with Cart.currency, which can differ from the currency shown on screen.
                    TextButton(
                        onClick = {
                            // Step down by 500, never below 500
                            viewModel.giftCardAmount.value =
                                max(giftCardAmountState.value!! - 500, 500)
                            val bundle = Bundle()
                            bundle.putString(
                                "giftCardAmount",
                                viewModel.giftCardAmount.value?.money(Cart.currency)?.dollarAmount()
                                    .toString()
                            )
                            TalsabexApp.analytics.logEvent(
                                GiftsEvent.DecreasedGiftCardAmount,
                                bundle
                            )

                        },
                        content = {
                            Text(
                                modifier = Modifier
                                    .padding(5.dp)
                                    .height(30.dp)
                                    .width(30.dp),
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Center,
                                text = "-",
                                style = MaterialTheme.typography.h3
                            )
                        }
                    )

                    // The label formats the amount in the selected currency, which may be null,
                    // rather than Cart.currency. The fixed 100dp width keeps the plus button from
                    // shifting as the text length changes.
                    Text(
                        text = giftCardAmountState.value!!.money(selectedCurrencyState.value)
                            .formattedAmount(context, true),
                        modifier = Modifier
                            .width(100.dp),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.h3,
                    )
                    // Clamped at 10000: e.g. 9800 + 500 -> 10000, and further presses stay there.
                    // The logged amount is the new value converted with Cart.currency.
                    TextButton(
                        onClick = {
                            // Step up by 500, never above 10000
                            viewModel.giftCardAmount.value =
                                min(giftCardAmountState.value!! + 500, 10000)
                            val bundle = Bundle()
                            bundle.putString(
                                "giftCardAmount",
                                viewModel.giftCardAmount.value?.money(Cart.currency)?.dollarAmount().toString()
                            )
                            TalsabexApp.analytics.logEvent(
                                GiftsEvent.AddMoneyToGiftCard,
                                bundle
                            )

                        },
                        content = {
                            Text(
                                modifier = Modifier
                                    .padding(5.dp)
                                    .height(30.dp)
                                    .width(30.dp),
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Center,
                                text = "+",
                                style = MaterialTheme.typography.h3
                            )
                        }
                    )
                }

                // The dropdown appears only once a currency is selected. Picking one goes through
                // updateCurrency, and the label above is then reformatted from
                // selectedCurrencyState.
                selectedCurrencyState.value?.let {
                    CurrencyDropdown(
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        selectedCurrency = it,
                        onSelectCurrency = { currency ->
                            viewModel.updateCurrency(currency)
                        }
                    )
                }
            }
        } else {
            // Without a gift card there is no stepper or currency picker, so the amount cannot be
            // changed from this branch.
            Box(
                modifier = Modifier
                    .height(150.dp)
                    .rotate(358F)
                    .fillMaxWidth()
                    .padding(bottom = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                // The second positional argument is the image's contentDescription. The painter
                // receives giftingImage, which here comes from the product because the card is
                // absent.
                Image(
                    painter = giftingImage.rememberResizedImagePainter(ImageWidthConst.MEDIUM),
                    stringResource(id = R.string.gift_image),
                    modifier = Modifier,
                )
            }
        }
    }
}
