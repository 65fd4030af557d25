/*
 * Renders one selectable option row, with a stateful overload layered over a stateless layout
 * overload. The option-based overload keeps its own quantity state, seeded from `qty` and the
 * option's default quantity. It builds a price and calorie subtitle and turns add/remove taps into
 * stepped quantity changes reported through `onItemCountChanged`. The stateless overload only lays
 * out the image, callout, name, subtitle and one trailing control chosen from flags. A preview
 * renders the first overload with sample data.
 */
package com.talsabex.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.ComposePreviewData
import com.talsabex.compose.extensions.if_
import com.talsabex.compose.products.components.product_grid_view.ProductQtyControl
import com.talsabex.compose.shapes.DoveTailShape
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.compose.theme.MediumHighlight
import com.talsabex.util.extensions.isNullOrZero
import com.talsabex.util.extensions.money
import com.pos.fragment.TalsabexOption
import com.pos.type.Currency

/**
 * Owns the quantity state for a `TalsabexOption` and maps it onto the stateless overload;
 * `minOptionAmount` defaults to the option's `defaultQuantity`, or 50 when that is null.
 */
@Composable
fun OptionItemView(
    modifier: Modifier = Modifier,
    option: TalsabexOption,
    showQuantitySelector: Boolean,
    showQuantity: Boolean,
    qty: Int = 0,
    isAdvancedOrder: Boolean,
    incrementValue: Int = 10,
    minOptionAmount: Int = option.defaultQuantity ?: 50,
    maxOptionAmount: Int? = null,
    showIndividualCookiePrices: Boolean = false,
    currency: Currency = Currency.USD,
    onAdd: () -> Unit = { },
    onRemove: () -> Unit = { },
    onItemCountChanged: (Int) -> Unit = { },
) {
    val context = LocalContext.current
    // When `isNullOrZero()` reports false, the start value is the larger of `qty` and
    // `defaultQuantity`, e.g. qty 0 and default 50 give 50, qty 70 gives 70; otherwise `qty` is
    // used as is.
    val initialQty = if (option.defaultQuantity.isNullOrZero().not()) {
        if (qty > option.defaultQuantity ?: 0) qty else option.defaultQuantity ?: 0
    } else qty

    // `remember` has no keys, so `initialQty` is read only on first composition and later changes
    // to `qty` or `option` do not reset the count.
    val itemQty = remember { mutableIntStateOf(initialQty) }
    val total = option.metadata?.calorieInformation?.total ?: ""
    val annotatedString = buildAnnotatedString {
        // The price segment appears only when the flag is set and the price is above zero;
        // otherwise the subtitle is just the calorie string.
        if (showIndividualCookiePrices && (option.price ?: 0) > 0) {
            withStyle(
                MaterialTheme.typography.caption.copy(
                    color = MaterialTheme.colors.primary,
                    fontWeight = FontWeight.W400,
                ).toSpanStyle()
            ) {
                append("+" + option.price?.money(currency)?.formattedAmount(context))
            }
            // `stringResource` can be called here because `buildAnnotatedString` runs its lambda
            // inline during this composition.
            append(" / " + stringResource(id = R.string.product_cal_subtitle, total))
        } else {
            append(stringResource(id = R.string.product_cal_subtitle, total))
        }
    }

    // Passes the locally held `itemQty` rather than the `qty` parameter, so the displayed count
    // follows the taps handled below.
    OptionItemView(
        modifier = modifier,
        showQuantitySelector = showQuantitySelector,
        showQuantity = showQuantity,
        image = option.image,
        name = option.name,
        subText = annotatedString,
        qty = itemQty.intValue,
        isAdvancedOrder = isAdvancedOrder,
        min = minOptionAmount,
        max = maxOptionAmount,
        onAdd = remember(itemQty, minOptionAmount, incrementValue, onItemCountChanged, onAdd) {
            {
                // The first add jumps from 0 straight to the minimum and later adds step by the
                // increment, e.g. min 50 and increment 10 give 0→50→60→70. No upper limit is
                // checked here; `max` is only handed to the control.
                val minIf0 = if (itemQty.intValue == 0) minOptionAmount else incrementValue
                itemQty.intValue += minIf0
                // The state is updated before the callbacks run, so listeners receive the new
                // count.
                onItemCountChanged(itemQty.intValue)
                onAdd()
            }
        },
        onRemove = remember(itemQty, minOptionAmount, incrementValue, onItemCountChanged, onRemove) {
            {
                // Removing at the minimum drops to 0 and above it steps down by the increment,
                // e.g. 70→60→50→0. A nonzero count below the minimum is left unchanged, but both
                // callbacks still fire.
                if (itemQty.intValue == minOptionAmount) {
                    itemQty.intValue = 0
                } else if (itemQty.intValue > minOptionAmount) {
                    itemQty.intValue -= incrementValue
                }
                onItemCountChanged(itemQty.intValue)
                onRemove()
            }
        },
    )
}

/**
 * Stateless layout driven entirely by its parameters; taps are forwarded through `onAdd` and
 * `onRemove` without changing anything here.
 */
@Composable
fun OptionItemView(
    modifier: Modifier = Modifier,
    showQuantitySelector: Boolean = true,
    showQuantity: Boolean = true,
    imageSize: Dp = 50.dp,
    image: String?,
    name: String?,
    nameSize: TextUnit = 14.sp,
    nameStyle: TextStyle = MaterialTheme.typography.subtitle2,
    subText: AnnotatedString?,
    subTextSize: TextUnit = 12.sp,
    callout: String? = null,
    isSoldOut: Boolean = false,
    qty: Int = 0,
    isAdvancedOrder: Boolean = false,
    min: Int = 0,
    max: Int? = null,
    hideOnMin: Boolean = false,
    onAdd: () -> Unit = { },
    onRemove: () -> Unit = { },
) {
    // A sold-out option dims the image to 25% opacity and strikes through the name.
    val alpha = when {
        isSoldOut -> 0.25f
        else -> 1f
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            rememberResizedImagePainter(image),
            null,
            modifier = Modifier
                .alpha(alpha)
                .size(imageSize)
                .if_(isAdvancedOrder) {
                    clip(CircleShape)
                        .blur(12.dp)
                }
        )
        Column(
            modifier = Modifier
                .padding(6.dp)
                .weight(weight = 1f, fill = true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {

            // The callout badge is drawn only when a callout string is supplied.
            callout?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .background(Color.MediumHighlight, DoveTailShape(notchSize = 10f))
                        .padding(start = 8.dp, top = 3.dp, end = 24.dp, bottom = 3.dp),
                    style = MaterialTheme.typography.h6.copy(
                        color = Color.White,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Start,
                    ),
                )
            }

            Text(
                text = if (isAdvancedOrder) {
                    stringResource(id = R.string.flavor_to_be_announced)
                } else name.orEmpty(),
                fontWeight = FontWeight.Medium,
                textDecoration = if (isSoldOut) TextDecoration.LineThrough else TextDecoration.None,
                textAlign = TextAlign.Start,
                style = nameStyle.copy(
                    fontSize = nameSize
                )
            )
            // The subtitle is skipped when it is null, empty, or when the row is an advanced
            // order.
            if (subText != null && subText.length > 0 && isAdvancedOrder.not()) {
                Text(
                    text = subText,
                    color = Color.AndrewGray,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.caption.copy(
                        fontSize = subTextSize,
                        fontWeight = FontWeight.W500,
                    )
                )
            }
        }
        // Trailing content, in priority order: the quantity control or a sold-out label when the
        // selector is shown, otherwise an "x qty" label when `showQuantity` is set, otherwise
        // nothing.
        if (showQuantitySelector) {
            if (!isSoldOut) {
                ProductQtyControl(
                    qty = qty,
                    min = min,
                    max = max ?: Int.MAX_VALUE,
                    showIndividualCookiePrices = true,
                    hideOnMin = hideOnMin,
                    onAdd = onAdd,
                    onRemove = onRemove,
                )
            } else {
                Text(
                    text = stringResource(id = R.string.sold_out),
                    modifier = Modifier.padding(end = 16.dp),
                    style = MaterialTheme.typography.body2.copy(
                        fontWeight = FontWeight.W500,
                    )
                )
            }
        } else if (showQuantity) {
            Text(
                text = "x $qty",
                modifier = Modifier.padding(end = 16.dp),
                style = MaterialTheme.typography.subtitle1.copy(
                    fontWeight = FontWeight.Bold,
                )
            )
        }
    }
}

@Composable
@Preview
fun OptionItemViewPreview() {
    // With the selector off and `showQuantity` on, the preview shows the "x qty" branch with the
    // count seeded from the sample option.
    OptionItemView(
        option = ComposePreviewData.talsabexOption,
        showQuantitySelector = false,
        showQuantity = true,
        isAdvancedOrder = false,
        onItemCountChanged = {},
    )
}
