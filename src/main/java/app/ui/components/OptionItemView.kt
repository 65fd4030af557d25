/*
 * Renders an option row in Compose. The row shows an image, a name line with sold-out and chilled
 * markers, an optional callout badge and a price line. At its end it shows a baking countdown, a
 * quantity stepper, a scheduled-delivery label, a quantity label or nothing. The TalsabexOption
 * overload derives the price and calorie text, the chilled flag and a starting quantity, and keeps
 * the user's quantity in remembered state. It passes drawing to the plain-value overload with
 * wrapped add and remove callbacks, which update that state, report the new quantity and then call
 * the caller's handler.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import com.pos.fragment.TalsabexOption
import com.pos.type.Currency
import com.talsabex.util.extensions.isNullOrZero
import com.talsabex.util.extensions.toMoney
import com.talsabex.util.extensions.parseAllowedDay as parseIsoDate
import app.sourcelabel.thenIf
import com.talsabex.compose.products.components.product_grid_view.ProductQtyControl
import app.ui.shapes.NotchShape as RibbonShape
import theme.appTypography
import app.ui.components.rememberResizedImagePainter as rememberUrlPainter
import app.ui.theme.olive
import java.util.Date
import kotlin.math.ceil

/**
 * Shows a fixed 15-minute window starting at timeUntilAvail under a fresh-out-of-oven header, so
 * 20 is shown as "20-35".
 */
@Composable
fun IsBakingView(timeUntilAvail: Long) {
    val minTime = timeUntilAvail
    val maxTime = minTime + 15

    Column(
        modifier = Modifier.width(125.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_light_time),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            Text(
                text = stringResource(id = R.string.fresh_out_of_oven),
                style = MaterialTheme.appTypography.subtitle1,
                textAlign = TextAlign.Start
            )
        }
        // The whole range is passed as one format argument to the minute string resource.
        Text(
            text = stringResource(id = R.string.minute, "$minTime-$maxTime"),
            modifier = Modifier
                .fillMaxWidth(),
            style = MaterialTheme.appTypography.body2.copy(color = Color.olive, fontStyle = FontStyle.Italic),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Adapts a TalsabexOption to the generic row, deriving the price text, chilled flag and locally
 * tracked quantity.
 */
@Composable
fun OptionItemView(
    modifier: Modifier = Modifier,
    option: TalsabexOption,
    showQuantityControl: Boolean,
    showQuantityLabel: Boolean,
    quantity: Int = 0,
    step: Int = 10, // quantity step when quantity changes
    minQuantity: Int = option.defaultQuantity ?: 0, // removing at this quantity resets it to zero
    maxQuantity: Int? = null, // max quantity allowed for quantity control
    currency: Currency = Currency.USD,
    onAdd: () -> Unit = {},
    onRemove: () -> Unit = {},
    onQuantityChanged: (Int) -> Unit = {},
) {
    val context = LocalContext.current
    // Raises the incoming quantity to the option's nonzero defaultQuantity. With a default of 20,
    // a quantity of 10 gives 20 and a quantity of 30 stays 30. A null or zero default passes the
    // quantity through unchanged.
    val defaultQuantity = (if (!option.defaultQuantity.isNullOrZero())
        (if (quantity <= (option.defaultQuantity ?: 0))
            (option.defaultQuantity ?: 0) else quantity)
    else quantity)
    // Stays null until the first add or remove, then overrides defaultQuantity. Because remember
    // has no keys, later changes to the quantity parameter are not shown once the user has stepped
    // it.
    val quantityState = remember { mutableStateOf<Int?>(null) }
    // A missing or non-numeric calorie total counts as 0.
    val calorie = option.metadata?.calorieInformation?.total?.toIntOrNull() ?: 0
    val servingMethod = option.metadata?.servingMethod?.lowercase()
    // The serving method is lowercased first, so the chilled match ignores case.
    val isChilled = servingMethod == "chilled"
    val upcharge = option.upcharge

    // A positive upcharge gives the styled add-amount text, followed by " / " and the calories
    // only when calories are above 0. Any other upcharge (null, zero or negative) gives the
    // calorie text alone, even when calories are 0.
    val upchargeString = buildAnnotatedString {
        when {
            (upcharge ?: 0) > 0 -> {
                withStyle(
                    style = MaterialTheme.appTypography.body2
                        .copy(color = MaterialTheme.colors.secondary)
                        .toSpanStyle()
                ) {
                    append(
                        stringResource(
                            R.string.add,
                            upcharge?.toMoney(currency)?.formatAmount(context) ?: ""
                        )
                    )
                }

                if (calorie > 0) {
                    append(" / " + stringResource(R.string.cal, calorie))
                }
            }

            else -> {
                append(stringResource(R.string.cal, calorie))
            }
        }
    }

    // In onAdd, the next quantity is the current one plus step. The exception is stored state of
    // exactly 0 (after a removal to zero), where minQuantity is added instead: with min 20 and
    // step 10, 0 becomes 20 and then 30. With no stored state yet, step is added to
    // defaultQuantity. State is written before onQuantityChanged and onAdd run, so both see the
    // new value.
    OptionItemView(
        modifier = modifier,
        quantity = quantityState.value ?: defaultQuantity,
        showQuantityControl = showQuantityControl,
        showQuantityLabel = showQuantityLabel,
        isChilled = isChilled,
        imageUrl = option.image,
        name = option.name,
        price = upchargeString,
        maxQuantity = maxQuantity,
        minQuantity = minQuantity,
        onAdd = {
            var finalQuantity = quantityState.value ?: defaultQuantity
            finalQuantity += if (quantityState.value == null || quantityState.value != 0) step else minQuantity
            quantityState.value = finalQuantity
            onQuantityChanged(finalQuantity)
            onAdd.invoke()
        },
        onRemove = {
            var finalQuantity = quantityState.value ?: defaultQuantity
            finalQuantity = when (finalQuantity) {
                // Removing at exactly minQuantity drops straight to 0, and any value above it goes
                // down by step. A value below it, including 0, stays as it is. With min 20 and
                // step 10: 40 becomes 30, then 20, then 0.
                minQuantity -> 0
                in (minQuantity + 1)..Int.MAX_VALUE -> finalQuantity - step
                else -> finalQuantity
            }
            quantityState.value = finalQuantity
            onQuantityChanged(finalQuantity)
            onRemove.invoke()
        })
}

/**
 * Draws the row from plain values and holds no state. The quantity is shown exactly as passed, and
 * onAdd and onRemove go straight to ProductQtyControl.
 */
@Composable
fun OptionItemView(
    modifier: Modifier = Modifier,
    showQuantityControl: Boolean = true,
    showQuantityLabel: Boolean = true,
    isChilled: Boolean = false,
    imageHeight: Dp = 50.dp,
    imageUrl: String? = null,
    name: String? = null,
    nameStyle: TextStyle = MaterialTheme.appTypography.subtitle1,
    price: AnnotatedString? = null,
    priceFontSize: TextUnit = 12.sp,
    subtitle: String? = null,
    iconUrl: String? = null,
    availableAt: String? = null,
    isScheduled: Boolean = false,
    quantity: Int = 0,
    isSoldOut: Boolean = false,
    minQuantity: Int = 0,
    maxQuantity: Int? = null, // max quantity allowed for quantity control
    isLimited: Boolean = false,
    onAdd: () -> Unit = {},
    onRemove: () -> Unit = {},
) {
    // Scheduled rows dim only the image, to 25% opacity; the text and trailing element keep full
    // opacity.
    val disableAlpha = if (isScheduled) 0.25f else 1f
    val primaryText = buildAnnotatedString {
        withStyle(style = nameStyle.toSpanStyle()) {
            // When sold out, the sold-out text replaces the name. The price line below is hidden
            // as well.
            if (isSoldOut) {
                append(stringResource(R.string.sold_out))
            } else {
                append(name ?: "")
            }
        }

        // The chilled suffix follows in normal weight after a space, whether or not the item is
        // sold out.
        if (isChilled) {
            withStyle(style = nameStyle.copy(fontWeight = FontWeight.Normal).toSpanStyle()) {
                append(" ")
                append(stringResource(R.string.chilled))
            }
        }
    }

    Row(
        modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .alpha(disableAlpha)
                .size(imageHeight)
                .thenIf(isSoldOut) {
                    clip(CircleShape).blur(12.dp)
                },
            painter = rememberUrlPainter(imageUrl),
            contentDescription = null,
        )

        // weight(1f) gives the text column all width the image and trailing element leave, which
        // keeps the trailing element at the row's end.
        Column(
            Modifier
                .padding(start = 8.dp, end = 10.dp)
                .weight(1f),
        ) {
            // The callout badge appears only when a subtitle is given, and its icon only when
            // iconUrl is also set.
            if (subtitle != null) {
                // callout badge with an optional icon
                Row(
                    modifier = Modifier
                        .padding(bottom = 5.dp)
                        .background(MaterialTheme.colors.surface, RibbonShape())
                        .padding(start = 5.dp, top = 3.dp, end = 15.dp, bottom = 3.dp),
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (iconUrl != null) {
                        Image(
                            painter = rememberUrlPainter(iconUrl),
                            contentDescription = "callout icon",
                            modifier = Modifier.size(16.dp)
                        )
                    }
                    Text(
                        modifier = Modifier.padding(start = 3.dp),
                        text = subtitle,
                        style = MaterialTheme.appTypography.body2.copy(
                            color = MaterialTheme.colors.primary,
                            fontStyle = FontStyle.Italic,
                            textAlign = TextAlign.Start
                        )
                    )
                }
            }

            Text(
                text = primaryText,
                style = nameStyle,
                textAlign = TextAlign.Start
            )

            // The price line needs both non-empty text and an item that is not sold out.
            if (!price.isNullOrEmpty() && !isSoldOut) {
                Text(
                    text = price,
                    style = MaterialTheme.appTypography.body2.copy(fontSize = priceFontSize),
                    modifier = Modifier.padding(top = 2.dp),
                    color = MaterialTheme.colors.onPrimary,
                    textAlign = TextAlign.Start
                )
            }
        }

        // Whole minutes from now until availableAt, found by subtracting the current epoch
        // milliseconds from the parsed time and dividing by 60000 with integer division. A null or
        // unparseable value gives 0, and a time already passed gives a negative count.
        val timeUntillAvailable = availableAt?.let {
            val minutes = it.parseIsoDate()?.time?.minus(Date().time)
            minutes?.div(1000 * 60)
        } ?: 0

        // ceil leaves the whole-minute count unchanged. Dividing by 5 and then toLong truncates
        // toward zero, so the value goes down to a multiple of 5: 23 gives 4.6, then 4, then 20,
        // and 4 gives 0.
        val rounded = 5 * (ceil(timeUntillAvailable.toDouble()) / 5).toLong()

        when {
            // Since rounded is a multiple of 5, the countdown shows only for scheduled items 5 to
            // 90 minutes away. Other scheduled items fall through to the branches below.
            isScheduled && rounded in 1..90 -> {
                IsBakingView(rounded)
            }

            // The stepper is used only for unscheduled rows. A null maxQuantity becomes an
            // unbounded Int.MAX_VALUE, adding is disabled while sold out, and isLimited is passed
            // as hideOnMin.
            showQuantityControl -> {
                if (!isScheduled) {
                    ProductQtyControl(
                        qty = quantity,
                        maxQty = maxQuantity ?: Int.MAX_VALUE,
                        enableAdd = !isSoldOut,
                        enabled = true,
                        hideOnMin = isLimited,
                        minQty = minQuantity,
                        onAdd = onAdd,
                        onRemove = onRemove,
                    )
                } else {
                    // A scheduled row outside the countdown window shows the scheduled-delivery
                    // label instead of a stepper.
                    Text(
                        modifier = Modifier.padding(end = 16.dp),
                        text = stringResource(R.string.scheduled_delivery),
                        style = MaterialTheme.appTypography.body1.copy(fontWeight = FontWeight.SemiBold)
                    )
                }
            }

            // The plain quantity label is used only when the stepper is turned off. With both
            // flags false and no countdown, the row has no trailing element.
            showQuantityLabel -> {
                Text(
                    text = "Qty: $quantity",
                    color = Color.olive,
                    style = MaterialTheme.appTypography.body1
                )
            }
        }
    }
}
