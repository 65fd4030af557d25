/*
 * Shows a titled, horizontally scrolling strip of upsell tiles and turns a tap on a tile's add
 * button into a selection callback. Each upsell item is matched to a store product by product id,
 * and items without a match draw nothing. On tap, the preselected modifiers are built either from
 * the item's applied modifiers or, when it has none, from every modifier of the product. They are
 * then passed to onSelectUpsell together with the item and the product's wrapper. Nothing is
 * remembered here; tiles are derived from the parameters on each composition.
 */
package app.orders.mybag

import com.talsabex.R
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cart.SelectedModifier
import app.cart.SelectedOption
import app.ui.components.rememberResizedImagePainter
import theme.appTypography
import com.talsabex.util.extensions.getTalsabexProduct as getTalsabexProductFromStore
import com.talsabex.util.extensions.toModifierList
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.OrderUpsellItem
import com.pos.fragment.StoreSource

/**
 * A null products list means no tile can match, so only the title is drawn.
 */
@Composable
fun OrderUpsellListView(
    modifier: Modifier = Modifier,
    title: String,
    upsellItems: List<OrderUpsellItem>,
    products: List<StoreSource.Product>?,
    onSelectUpsell: (
        item: OrderUpsellItem,
        product: TalsabexProductWrapper,
        preselectedModifiers: List<SelectedModifier>,
    ) -> Unit,
) {
    Column(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.background)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = MaterialTheme.appTypography.titleMedium,
            modifier = Modifier.padding(15.dp)
        )

        // Only the start is inset by 15dp, which lines the first tile up with the title's padding
        // while the row scrolls flush to the right edge.
        LazyRow(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.background)
                .fillMaxWidth()
                .padding(start = 15.dp, end = 0.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            // The key joins position and product id, so two upsell entries for the same product
            // still get distinct keys, for example "0:p1" and "3:p1".
            items(
                count = upsellItems.size,
                key = { index -> "$index:${upsellItems[index].productId}" },
            ) { index ->
                upsellItems[index].also { item ->

                    // Get product from list of all the products, make sure the product is available.
                    val product = products?.firstOrNull {
                        // This is a linear search per item, and the first store product whose id
                        // matches wins.
                        it.getTalsabexProductFromStore()?.productId == item.productId
                    }

                    // An unmatched item still takes a slot in the row but emits no content.
                    if (product != null) {
                        Box(
                            modifier = Modifier
                                .animateItem(fadeInSpec = spring())
                                .clip(RoundedCornerShape(10)),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The picture comes from the upsell item itself, not from the matched
                            // product.
                            Image(
                                painter = item.image.rememberResizedImagePainter(),
                                contentDescription = "Product Image",
                                modifier = Modifier.size(90.dp),
                                contentScale = ContentScale.Crop,
                            )

                            // This is the 34dp add button pinned to the top end of the 90dp image,
                            // and it is the only tappable area of the tile.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(6.dp)
                                    .background(
                                        color = MaterialTheme.colorScheme.background,
                                        shape = RoundedCornerShape(10)
                                    )
                                    .size(34.dp)
                                    .clickable(
                                        onClick = {
                                            val modifiers = item.applyModifiers
                                            onSelectUpsell(
                                                item,
                                                product.talsabexProductWrapper,
                                                if (modifiers == null) { // default modifiers from product model
                                                    // With no applied modifiers, every modifier of the
                                                    // product is preselected with all of its options at
                                                    // quantity 1.
                                                    product.getTalsabexProductFromStore()
                                                        ?.toModifierList()
                                                        ?.map { selectedModifier ->
                                                            SelectedModifier(
                                                                selectedModifier,
                                                                selectedModifier.options.map {
                                                                    // Each preselected option gets a fixed quantity of
                                                                    // 1.
                                                                    SelectedOption(
                                                                        option = it.talsabexOption,
                                                                        quantity = 1
                                                                    )
                                                                }
                                                            )
                                                        }
                                                } else {
                                                    // Only modifiers whose id appears among the item's
                                                    // applied modifiers are kept below.
                                                    val appttliedModifierIds = modifiers.map { it.orderUpsellItemModifier.modifierId }
                                                    // The result follows the product's modifier order
                                                    // rather than the applied list's order. If the
                                                    // product lookup yields null in either branch, the
                                                    // trailing elvis turns the result into an empty
                                                    // list. Example: product modifiers A(a1,a2),
                                                    // B(b1,b2), C and applied entries [B with b2, A with
                                                    // no options] give [A with a1,a2; B with b2], and C
                                                    // is dropped.
                                                    product.getTalsabexProductFromStore()
                                                        ?.toModifierList()
                                                        ?.filter { it.modifierId in appttliedModifierIds }
                                                        ?.map { selectedModifier ->
                                                            SelectedModifier(
                                                                modifier = selectedModifier,
                                                                selectedOptions = modifiers.find {
                                                                    // If several applied entries share a modifier id,
                                                                    // the first one decides the options.
                                                                    it.orderUpsellItemModifier.modifierId == selectedModifier.modifierId
                                                                }?.orderUpsellItemModifier?.options?.takeIf { it.isNotEmpty() }?.mapNotNull { modifierOption ->
                                                                    selectedModifier.options.find {
                                                                        // Applied options are resolved against the product's
                                                                        // own options by option id, and ids the product
                                                                        // lacks are dropped by mapNotNull. If every applied
                                                                        // id is unknown, the result is an empty list; the
                                                                        // all-options fallback applies only when the applied
                                                                        // options are null or empty before mapping.
                                                                        it.talsabexOption.optionId == modifierOption.orderUpsellItemModifierOption.optionId
                                                                    }?.let {
                                                                        // Matched options also get quantity 1, whatever the
                                                                        // upsell entry holds.
                                                                        SelectedOption(
                                                                            option = it.talsabexOption,
                                                                            quantity = 1,
                                                                        )
                                                                    }
                                                                } ?: selectedModifier.options.map {
                                                                    // Take all options if no option is applied.
                                                                    SelectedOption(
                                                                        option = it.talsabexOption,
                                                                        quantity = 1,
                                                                    )
                                                                }
                                                            )
                                                        }
                                                } ?: emptyList()
                                            )
                                        },
                                    ),
                                contentAlignment = Alignment.Center,
                            ) {
                                // The icon is decorative and carries no content description.
                                Icon(
                                    painter = painterResource(R.drawable.ic_add),
                                    contentDescription = null,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
