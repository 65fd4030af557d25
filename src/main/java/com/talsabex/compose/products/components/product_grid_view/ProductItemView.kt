/*
 * Renders one product tile in a grid from a SelectedOption. The tile has an image box with the
 * partner logo and CookieOverlay stacked on it, then a name, an optional subtitle and a
 * price/calorie line. The isSoldOut flag drives three cues: a greyscale logo, a struck-through
 * name, and the flag passed to CookieOverlay along with the view model, context and option. The
 * alpha parameter fades the main image and the price line but not the logo, name or subtitle. The
 * context read from LocalContext is shared by the overlay and by money formatting.
 */
package com.talsabex.compose.products.components.product_grid_view

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.managers.MenuItemsManager
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.talsabex.util.extensions.money
import com.pos.type.Currency

/**
 * The modifier parameter applies only to the image Box, not to the outer Column, so callers size
 * the picture area rather than the whole tile.
 */
@Composable
fun ProductItemView(
    modifier: Modifier = Modifier,
    viewModel: ProductPickerViewModel,
    isSoldOut: Boolean,
    currency: Currency,
    alpha: Float,
    item: SelectedOption,
) {
    val context = LocalContext.current
    val metadata = item.option.metadata
    val partner = metadata?.featuredPartner.orEmpty()
    // Joins the partner with the chilled label, added only when servingMethod lowercases to
    // "chilled". The trim drops the separating space when either part is empty. With no partner
    // and no chilled label the result is "", so the subtitle Text further down is skipped.
    val subtitle = "$partner ${
        when (metadata?.servingMethod?.lowercase()) {
            "chilled" -> stringResource(R.string.order_product_picker_chilled_label)
            else -> ""
        }
    }".trim()
    Column {
        Box(
            modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // A null image falls back to an empty string, while the logo below passes its nullable
            // URL through unchanged.
            val image = rememberResizedImagePainter(item.option.image?: "")
            Image(
                painter = image,
                contentDescription = item.option.name,
                modifier = Modifier
                    .align(Alignment.Center)
                    .alpha(alpha)
            )
            val logo = rememberResizedImagePainter(item.option.metadata?.featuredPartnerLogo)
            val colorMatrix = ColorMatrix()
            // Saturation 0 renders the logo in greyscale when sold out; saturation 1 leaves its
            // colours as they are.
            colorMatrix.setToSaturation(if (isSoldOut) 0f else 1f)
            Image(
                painter = logo, contentDescription = item.option.name,
                modifier = Modifier
                    .size(75.dp)
                    .align(Alignment.TopEnd)
                    .offset(x = 10.dp, y = -10.dp),
                colorFilter = ColorFilter.colorMatrix(colorMatrix)
            )
            // Declared after both images, so it draws on top of them, anchored at the bottom
            // centre.
            CookieOverlay(modifier = Modifier.align(Alignment.BottomCenter), isSoldOut, viewModel, context, item.option)
        }

        // Prefers the name without the partner, since the partner already appears in the subtitle.
        // It falls back to the full name, or to an empty string.
        Text(
            text = item.option.metadata?.nameWithoutPartner ?: item.option.name.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.caption.copy(textDecoration = if (isSoldOut)TextDecoration.LineThrough else TextDecoration.None),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        if (subtitle.isNotBlank()) {
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontSize = 11.sp,
                textAlign = TextAlign.Center
            )
        }
        // The calorie value stays empty when calorieFromMetadata returns null, so the format
        // string below always receives an argument.
        var calorie = ""
        MenuItemsManager.calorieFromMetadata(item.option.metadata)?.let {
            calorie = it
        }
        val calorieString = buildAnnotatedString {
            val price = item.option.price
            // Only a positive price adds the "+amount / " prefix before the calorie text. For
            // example, a price of 0 or null yields the calorie text alone.
            if (price != null && price > 0) {
                val ensured = price.money(currency)
                append("+${ensured?.formattedAmount(context)}")
                append(" / ${stringResource(R.string.product_cal_subtitle_asterisk, calorie)}")
            } else {
                // No positive price: show calories only
                append(stringResource(R.string.product_cal_subtitle_asterisk, calorie))
            }
        }
        // The trailing 8dp start padding narrows the area the text is centred in, shifting the
        // centred line slightly to the right.
        Text(
            text = calorieString,
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 8.dp)
                .alpha(alpha),
            color = Color.Gray,
            fontSize = 10.sp,
            textAlign = TextAlign.Center
        )
    }
}
