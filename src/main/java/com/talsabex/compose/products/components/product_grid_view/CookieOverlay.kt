/*
 * Draws an optional badge on a product tile, picking one label by priority: sold out, then new
 * recipe, then mystery when an availability text exists. The availability text comes from the view
 * model, built from the option's start and end dates and the cart's time zone, and is shown under
 * the label in smaller type. When no case applies, only an empty column is emitted.
 */
package com.talsabex.compose.products.components.product_grid_view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.pos.fragment.TalsabexOption

@Composable
fun CookieOverlay(
    modifier: Modifier = Modifier,
    isSoldOut: Boolean,
    viewModel: ProductPickerViewModel,
    context: Context,
    option: TalsabexOption,
    textStyle: TextStyle = MaterialTheme.typography.caption
) {
    // Cart.timeWindow may be null, so a null time zone can be passed on; a non-null result feeds
    // both the mystery case and the second text line.
    val timeAvailableText = viewModel.getTimeAvailableText(
            context,
            option.startDate,
            option.endDate,
            Cart.timeWindow?.timeZone
    )
    // Missing metadata or a null callout counts as false.
    val newCookieText = option.metadata?.newRecipeCallout ?: false
    // Order decides the label: an item that is sold out and new shows only the sold-out label, yet
    // any availability text still appears below it.
    val overlayText = when {
        isSoldOut -> stringResource(R.string.sold_out)
        newCookieText -> stringResource(R.string.new_recipe).uppercase()
        timeAvailableText != null -> stringResource(R.string.mystery).uppercase()
        else -> null
    }
    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        if (overlayText != null) {
            Column(
                    modifier = Modifier
                            .padding(bottom = 8.dp)
                            .background(
                                    color = MaterialTheme.colors.primary,
                                    shape = RoundedCornerShape(5)
                            )
                            .padding(4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Uppercasing here also covers the sold-out string, which was not uppercased
                // above.
                Text(
                        text = overlayText.uppercase(),
                        color = MaterialTheme.colors.onPrimary,
                        style = textStyle
                )
                if (timeAvailableText != null) {
                    Text(
                            text = timeAvailableText,
                            color = MaterialTheme.colors.onPrimary,
                            style = textStyle.copy(
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Normal
                            )
                    )
                }
            }
        }
    }
}
