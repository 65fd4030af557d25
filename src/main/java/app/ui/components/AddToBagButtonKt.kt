/*
 * Draws an add-to-bag button in Compose and picks one of two layouts from the price and points
 * values. When both are zero or null it hands off to PrimaryButton. Otherwise it draws a
 * pill-shaped row, optionally over a horizontal gradient, with the label on the left and either a
 * points amount or a count and prices on the right. Both layouts call addToBag with itemId on tap,
 * but only the pill layout logs an analytics event first, and disabled both changes colors and
 * turns off the tap.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import analytics.logEvent
import app.di2.BaseApplication
import com.talsabex.models.events.analytics.ModifierEvent
import com.talsabex.util.extensions.formatWithCommas
import com.talsabex.util.extensions.isNullOrZero
import com.talsabex.util.extensions.toMoney
import com.pos.type.Currency
import modifiers.`if`
import theme.appTypography
import theme.brandPink
import theme.disabledContent

/**
 * itemId is passed back to addToBag unchanged, including null. The label text defaults to a string
 * resource when no text is given.
 */
@Composable
fun AddToBagButton(
    modifier: Modifier = Modifier,
    itemId: Int? = null,
    currency: Currency,
    count: Int = 0,
    price: Int,
    originalPrice: Int? = null,
    disabled: Boolean = false,
    text: String = stringResource(2132017200),
    showCount: Boolean,
    showGradient: Boolean = true,
    points: Int? = null,
    addToBag: (Int?) -> Unit
) {
    // Read once during composition and passed to formatAmount for both price texts.
    val context = LocalContext.current
    val gradientEnd = MaterialTheme.colors.c
    // Only a null check is made here, so an originalPrice of 0 still counts as present and still
    // changes how the regular price is drawn.
    val hasOriginalPrice = originalPrice != null

    // Plain button when there is neither a price nor a points cost to show
    if (price.isNullOrZero() && points.isNullOrZero()) {
        // This layout never logs ModifierEvent.AddFlavorsToBag. For example, price 0 with points
        // null or points 0 lands here, but price 0 with points 500 goes to the pill layout.
        PrimaryButton(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = 25.dp, vertical = 12.dp),
            text = text,
            textStyle = MaterialTheme.appTypography.buttonLabel.copy(lineHeight = 18.sp),
            enabled = !disabled,
            onClick = { addToBag(itemId) }
        )
    } else {
        // The outer Box fills the width and gets the gradient only when showGradient is true. The
        // Row's outer padding leaves that gradient visible around the pill.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .`if`(showGradient) {
                    background(Brush.horizontalGradient(listOf(Color.g, gradientEnd)))
                }
        ) {
            // Modifiers apply from outside in. The 20/10 dp padding sits outside the pill, the
            // border and background draw the pill shape, and clip keeps the click ripple inside
            // it. The final 25/12 dp padding sits inside, so the whole pill is the tap target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 10.dp)
                    .`if`(disabled) {
                        border(1.dp, Color.brandPink, RoundedCornerShape(50))
                    }
                    .background(
                        if (disabled) MaterialTheme.colors.c else MaterialTheme.colors.k,
                        RoundedCornerShape(50)
                    )
                    .clip(RoundedCornerShape(50))
                    .clickable(enabled = !disabled) {
                        // The event is logged before addToBag runs, and only while the row is
                        // enabled, because clickable is turned off when disabled.
                        BaseApplication.AnalyticsManager.instance.logEvent(ModifierEvent.AddFlavorsToBag)
                        addToBag(itemId)
                    }
                    .padding(horizontal = 25.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all leftover width, which pushes the points or price
                // block to the end of the row.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    color = if (disabled) Color.disabledContent else MaterialTheme.colors.h,
                    style = MaterialTheme.appTypography.buttonLabel.copy(
                        textAlign = TextAlign.Start,
                        lineHeight = 18.sp
                    )
                )
                // A non-null points value wins over count and prices, even when it is 0. For
                // example, price 100 with points 0 skips the plain button and shows the points
                // text here with no price at all.
                if (points != null) {
                    // The fixed 115 by 25 dp box keeps the points text centered at a steady size
                    // whatever the number's length.
                    Box(
                        modifier = Modifier
                            .height(25.dp)
                            .width(115.dp)
                    ) {
                        Text(
                            text = stringResource(2132017493, points.formatWithCommas()),
                            modifier = Modifier.align(Alignment.Center),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.appTypography.label.copy(
                                color = MaterialTheme.colors.h,
                                lineHeight = 16.sp
                            )
                        )
                    }
                } else {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The count and its thin divider appear only when showCount is true.
                        // Without them, the prices start the block.
                        if (showCount) {
                            Text(
                                text = stringResource(2132018407, count),
                                color = if (disabled) Color.disabledContent else Color.i,
                                style = MaterialTheme.appTypography.label
                            )
                            Divider(
                                modifier = Modifier
                                    .padding(horizontal = 6.dp)
                                    .width(1.dp)
                                    .height(14.dp),
                                color = if (disabled) Color.disabledContent else Color.i.copy(alpha = 0.2f)
                            )
                        }
                        if (hasOriginalPrice) {
                            // Shown before the regular price with a 5 dp gap. It uses the same
                            // currency and context as the regular price.
                            Text(
                                text = originalPrice?.toMoney(currency)?.formatAmount(context) ?: "",
                                modifier = Modifier.padding(end = 5.dp),
                                color = if (disabled) Color.disabledContent else Color.i,
                                style = MaterialTheme.appTypography.label
                            )
                        }
                        // The regular price is faded and struck through when another price is shown before it
                        Text(
                            text = price.toMoney(currency).formatAmount(context),
                            modifier = Modifier.alpha(if (hasOriginalPrice) 0.7f else 1f),
                            color = if (disabled) Color.disabledContent else Color.i,
                            style = MaterialTheme.appTypography.label.copy(
                                textDecoration = if (hasOriginalPrice) TextDecoration.LineThrough else TextDecoration.None
                            )
                        )
                    }
                }
            }
        }
    }
}
