/*
 * Draws one bundle in the checkout bag as a bordered card: a header with the bundle title, size
 * label and combined price, one row per flavor, an optional packaging row and a remove-bundle row.
 * MyBagItemCreateBundleView keeps no state beyond a remembered copy of the flavor quantities; it
 * derives prices and counts from flavorOptions and selectedPackagingOption and reports every
 * change through its callbacks. When canRemoveFlavors is set, each flavor row goes through
 * SwipeToDeleteOption, which turns a right-to-left swipe into a delayed onSwipeToDelete call. The
 * parent's lambda then picks onRemoveFlavor or onSwipeError, depending on whether the other
 * flavors still reach bundleMinimum.
 */
package com.talsabex.compose.catering.checkout

import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.components.OptionItemView
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.grayE6
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.util.extensions.isNullOrZero
import com.talsabex.util.extensions.money
import com.pos.type.Currency

/**
 * Callers own the cart: quantity edits, flavor removal, packaging edits and bundle removal are
 * only reported upward, and the card shows new values once the caller passes in new flavorOptions
 * or packaging.
 */
@Composable
fun MyBagItemCreateBundleView(
    modifier: Modifier = Modifier,
    title: String,
    flavorOptions: List<SelectedOption>,
    selectedPackagingOption: SelectedOption?,
    isLarge: Boolean,
    bundleMinimum: Int,
    currency: Currency,
    canRemoveFlavors: Boolean,
    onRemoveFlavor: (optionId: String) -> Unit,
    onFlavorQtyUpdated: (itemId: String, qty: Int) -> Unit,
    onPackagingEdit: () -> Unit,
    onRemoveBundle: () -> Unit,
    onSwipeError: () -> Unit
) {
    // The same shape drives both border and clip, so the background and content are cut to the
    // outline the border draws.
    val shape = MaterialTheme.shapes.small
    // The context is needed by formattedAmount for both the header price and the packaging price.
    val context = LocalContext.current

    // This map is remembered with flavorOptions as its key, so it is rebuilt whenever the options
    // or their quantities change and flavorTotal follows them.
    val flavorQuantities = remember(flavorOptions) { flavorOptions.map { it.option to it.quantity }.toMutableStateMap() }

    // Calculate total based on current quantities
    val flavorTotal = flavorOptions
        .filter { flavorQuantities.contains(it.option) }
        .sumOf { flavor -> (flavor.option.price ?: 0) * (flavorQuantities[flavor.option] ?: 1) }

    // This is null when there is no packaging option or its price is null; a price of 150 with
    // quantity 2 gives 300.
    val packagingTotal = selectedPackagingOption?.option?.price
        ?.times(selectedPackagingOption.quantity)

    // Missing packaging counts as 0. For example, flavors 300 x 2 and 250 x 1 give flavorTotal
    // 850, and packaging 100 x 1 brings the header to money(950).
    val total = flavorTotal + (packagingTotal ?: 0)

    // One size label serves both the header and the cookie count in the bottom row.
    val inMinification = if (isLarge) {
        stringResource(id = R.string.large)
    } else {
        stringResource(id = R.string.mini)
    }

    // Modifier order matters here: the first top padding sits outside the border as spacing
    // between cards, while the last padding insets the content inside the clipped, filled area.
    Column(
        modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .border(1.dp, Color.grayE6, shape)
            .clip(shape)
            .background(MaterialTheme.colors.background, RoundedCornerShape(5.dp))
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "$title - $inMinification",
                style = MaterialTheme.typography.h6.copy(fontSize = 14.sp, textAlign = TextAlign.Start)
            )

            // The weight claims the rest of the row, and with end alignment the price sits at the
            // right edge whatever the title length.
            Text(
                text = money(total, currency).formattedAmount(context),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.W400, textAlign = TextAlign.End)
            )
        }

        Divider(
            modifier = Modifier.padding(top = 10.dp, bottom = 20.dp)
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            flavorOptions.forEach { flavorOption ->
                if (canRemoveFlavors) {
                    // Removing a flavor is blocked when the remaining flavors fall below
                    // bundleMinimum, unless it is the only flavor. For example, with minimum 6 and
                    // flavors A=6, B=2: B is removable, since A alone gives 6. A is blocked, since
                    // B alone gives 2. A single flavor is always removable because the "others"
                    // list is empty.
                    val cantDeleteMoreFlavors = flavorOptions
                        .filter { it.option.optionId != flavorOption.option.optionId }
                        .sumOf { it.quantity } < bundleMinimum &&
                            flavorOptions.filter { it.option.optionId != flavorOption.option.optionId }.isNotEmpty()

                    // allowDismiss only decides whether the swipe is accepted. SwipeToDeleteOption
                    // reports every completed swipe, so the lambda checks the same flag again to
                    // choose between removal and the error callback.
                    SwipeToDeleteOption(
                        selectedOption = flavorOption,
                        allowDismiss = !cantDeleteMoreFlavors,
                        onFlavorQtyUpdated = onFlavorQtyUpdated,
                        onSwipeToDelete = { itemId ->
                            if (!cantDeleteMoreFlavors) {
                                onRemoveFlavor(itemId)
                            } else {
                                onSwipeError()
                            }
                        }
                    )
                } else {
                    // Without removal rights the row is the same OptionItemView with no swipe
                    // wrapper, so quantity edits still go to onFlavorQtyUpdated.
                    OptionItemView(
                        modifier = Modifier.background(
                            MaterialTheme.colors.background,
                            MaterialTheme.shapes.small.copy(CornerSize(9.dp))
                        ),
                        option = flavorOption.option,
                        false,
                        true,
                        flavorOption.quantity,
                        false,
                        onUpdateQuantity = { qty ->
                            onFlavorQtyUpdated(flavorOption.option.optionId, qty)
                        }
                    )
                }
            }
            // Only show the label if user is allowed to remove items from the bundle
            if (canRemoveFlavors) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        modifier = Modifier
                            .size(16.dp)
                            .padding(end = 4.dp),
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "Left arrow",
                        tint = MaterialTheme.colors.secondaryVariant
                    )
                    Text(
                        text = stringResource(id = R.string.catering_swipe_delete),
                        color = MaterialTheme.colors.secondaryVariant,
                        fontSize = 12.sp
                    )
                }
            }

            // The packaging row appears only for the large size; a small bundle hides it even when
            // selectedPackagingOption is set.
            if (isLarge) {
                val packagingOptionPrice = selectedPackagingOption?.option?.price
                // The free label is shown when isNullOrZero holds for the unit price. Otherwise
                // the formatted packagingTotal is used, and null is the last resort. The price
                // line below wraps the result in parentheses.
                val packagingOptionText = when {
                    packagingOptionPrice.isNullOrZero() -> stringResource(id = R.string.free)

                    packagingTotal != null -> money(packagingTotal, currency)?.formattedAmount(context)

                    else -> null
                }

                // The image falls back to an empty string when there is no packaging option.
                PackagingOptionView(
                    modifier = Modifier.padding(top = 10.dp),
                    title = "${selectedPackagingOption?.quantity} x ${selectedPackagingOption?.option?.name}",
                    price = "($packagingOptionText)",
                    uri = selectedPackagingOption?.option?.image ?: "",
                    onPackagingEdit = onPackagingEdit
                )
            }

            // The whole row, not just the icon, is the click target for onRemoveBundle.
            Row(
                modifier = Modifier
                    .clickable(onClick = onRemoveBundle)
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier
                        .size(18.dp)
                        .padding(end = 4.dp),
                    imageVector = Icons.Default.Close,
                    contentDescription = stringResource(id = R.string.remove),
                    tint = MaterialTheme.colors.secondaryVariant
                )

                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.remove_bundle),
                    color = MaterialTheme.colors.secondaryVariant,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                )

                // This counts every flavor unit across the bundle; quantities 4 and 2 read as 6
                // followed by the size label.
                Text(
                    text = stringResource(
                        R.string.quantity_count_type_cookies,
                        flavorOptions.sumOf { it.quantity },
                        inMinification
                    ),
                    style = MaterialTheme.typography.h6.copy(fontSize = 14.sp, textAlign = TextAlign.End)
                )
            }
        }
    }
}

/**
 * Wraps a single flavor row in a right-to-left swipe. A finished swipe is always reported through
 * onSwipeToDelete with the option's id, while allowDismiss decides whether the swipe is accepted.
 * Quantity edits pass straight through to onFlavorQtyUpdated.
 */
@Composable
internal fun SwipeToDeleteOption(
    selectedOption: SelectedOption,
    allowDismiss: Boolean,
    onFlavorQtyUpdated: (itemId: String, qty: Int) -> Unit,
    onSwipeToDelete: (itemId: String) -> Unit
) {
    // The lambda runs whenever the swipe tries to change state. Its return value accepts or
    // rejects that change, so with allowDismiss false the row is not left dismissed.
    val dismissState = rememberDismissState(confirmStateChange = {
        if (it == DismissValue.DismissedToStart) {
            val handler = Handler(Looper.getMainLooper())
            // The callback is posted to the main looper 200 ms later rather than called inside
            // confirmStateChange. It is posted even when the dismiss is rejected, which lets the
            // caller show its swipe error.
            handler.postDelayed(
                {
                    onSwipeToDelete(selectedOption.option.optionId)
                },
                200
            )
        }

        allowDismiss
    })

    // Only EndToStart is enabled, which matches the DismissedToStart check above and the arrow
    // hint in the parent.
    SwipeToDismiss(
        state = dismissState,
        directions = setOf(DismissDirection.EndToStart),
        background = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.secondaryVariant),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The remove label and close icon sit at the end of the red-toned background,
                // uncovered as the row slides left.
                Text(
                    modifier = Modifier.padding(end = 5.dp),
                    text = stringResource(id = R.string.remove),
                    color = MaterialTheme.colors.background,
                    style = MaterialTheme.typography.button.copy(textAlign = TextAlign.Center)
                )
                Icon(
                    modifier = Modifier.padding(end = 16.dp),
                    imageVector = Icons.Default.Close,
                    contentDescription = "Delete icon",
                    tint = MaterialTheme.colors.background
                )
            }
        },
        dismissContent = {
            OptionItemView(
                modifier = Modifier.background(
                    MaterialTheme.colors.background,
                    MaterialTheme.shapes.small.copy(CornerSize(9.dp))
                ),
                option = selectedOption.option,
                false,
                true,
                selectedOption.quantity,
                false,
                onUpdateQuantity = { qty ->
                    onFlavorQtyUpdated(selectedOption.option.optionId, qty)
                }
            )
        }
    )
}

/**
 * The preview renders the card with no flavors and no packaging in light and dark modes; isLarge
 * true makes the packaging row appear even with null packaging.
 */
@Preview(name = "Light Mode", showBackground = true)
@Preview(name = "Dark Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MyBagItemCreateBundleViewPreview() {
    TalsabexTheme {
        MyBagItemCreateBundleView(
            title = "Best Seller Bundle X 3",
            flavorOptions = emptyList(),
            selectedPackagingOption = null,
            isLarge = true,
            currency = Currency.USD,
            canRemoveFlavors = true,
            bundleMinimum = 1,
            onRemoveFlavor = {},
            onFlavorQtyUpdated = { _, _ -> },
            onPackagingEdit = {},
            onSwipeError = {},
            onRemoveBundle = {}
        )
    }
}
