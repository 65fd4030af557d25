/*
 * Renders one checkout bag card for a prefilled bundle. The card shows the product name with a
 * running total, the bundle image, a quantity stepper, a cookie count, modifier details, an
 * optional packaging row and a remove link. A single local count drives the total, the stepper and
 * the cookie count together. Every change to that count is first applied locally and then handed
 * to `onQtyChanged`, so the caller always receives the new value. The remove link reports zero
 * through the same callback.
 */
package com.talsabex.compose.catering.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import com.talsabex.R
import com.talsabex.compose.components.order_item.ProductDetailsExpandView
import com.talsabex.compose.products.components.product_grid_view.ProductQtyControl
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.Gray70
import com.talsabex.compose.theme.GrayE6
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.util.extensions.isNullOrZero
import com.talsabex.util.extensions.isPackagingModifier
import com.talsabex.util.extensions.money
import com.pos.fragment.TalsabexProduct
import com.pos.type.Currency

/**
 * `price` is multiplied by the local bundle count for the header total. `cartItem` is read only
 * for its packaging modifier. The modifier details list comes from `selectedModifiers` instead.
 */
@Composable
fun MyBagItemPrefilledBundleView(
    modifier: Modifier = Modifier,
    bundleQty: Int,
    qtyPerBundle: Int,
    price: Int,
    bundleImage: String,
    currency: Currency,
    selectedModifiers: List<SelectedModifier>,
    cartItem: CartItem,
    productName: String,
    isLarge: Boolean,
    onPackagingEditClicked: () -> Unit,
    onQtyChanged: (Int) -> Unit = {}
) {

    // Needed by `formattedAmount` for both the header total and the packaging price.
    val context = LocalContext.current
    // One shape is reused for the border, the card clip and the image clip, so all three corners
    // match. The background uses its own 5dp rounded shape.
    val shape = MaterialTheme.shapes.small
    // Seeded from bundleQty and keyed on it, so a later bundleQty from the caller resets this count.
    val localQty = remember(bundleQty) { mutableIntStateOf(bundleQty) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, Color.GrayE6, shape)
            .clip(shape)
            .background(MaterialTheme.colors.background, RoundedCornerShape(5.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name takes all leftover width through `weight(1f)`, which pushes the total to the
        // right edge.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = productName,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.h6.copy(fontSize = 14.sp, textAlign = TextAlign.Start)
            )

            // The total follows the local count, not `cartItem`. For example, a count of 3 at a
            // price of 12 formats `money(36, currency)`.
            Text(
                text = money(localQty.intValue * price, currency).formattedAmount(context),
                style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.W400)
            )
        }

        Row(
            modifier = Modifier.padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The image is loaded from the `bundleImage` URL and cropped to fill an 80dp square.
            // It has no content description.
            Image(
                painter = rememberImagePainter(bundleImage),
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .clip(shape),
                contentScale = ContentScale.Crop
            )

            // Takes the free width between the image and the stepper column, so the stepper sits
            // at the right edge.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {


                // Both callbacks change the local count before calling `onQtyChanged`, so the
                // header total and the cookie count recompose with the same value the caller
                // receives.
                ProductQtyControl(
                    qty = localQty.intValue,
                    closeable = true,
                    minQty = 1,
                    maxQty = 10,
                    productType = "Bundle",
                    onQtyIncreased = {
                        localQty.intValue++
                        onQtyChanged(localQty.intValue)
                    },
                    onQtyDecreased = {
                        localQty.intValue--
                        onQtyChanged(localQty.intValue)
                    }
                )

                // The cookie count is the bundle count times `qtyPerBundle`, so 3 bundles of 1
                // gives 3. `isLarge` picks which string resource formats that number.
                Text(
                    text = if (isLarge)
                        stringResource(R.string.catering_large_cookie_qty, localQty.intValue * qtyPerBundle)
                    else
                        stringResource(R.string.catering_mini_cookie_qty, localQty.intValue * qtyPerBundle),
                    style = MaterialTheme.typography.body1.copy(
                        color = Color.Gray70, fontSize = 14.sp, textAlign = TextAlign.Start
                    )
                )

            }

        }

        // The first argument is the inverse of `isLarge`. The list is passed as a mutable copy, so
        // changes made to it do not reach the caller's list.
        ProductDetailsExpandView(!isLarge, selectedModifiers.toMutableList())

        // The packaging row exists only for large bundles. Its data comes from the first packaging
        // modifier in `cartItem`, using that modifier's first selected option.
        if (isLarge) {
            // Shown even without a packaging modifier, then with empty name and image
            val option = cartItem.selectedModifiers.firstOrNull { isPackagingModifier(it.modifier) }
                ?.selectedOptions?.firstOrNull()?.option
            // This price shadows the Int bundle price inside this block. A null or zero option
            // price shows the "free" string; any other value is formatted in the bundle currency.
            val price = if (isNullOrZero(option?.price)) stringResource(R.string.free)
            else option?.price?.let { money(it, currency).formattedAmount(context) }
            // With no option found, the name falls back to empty, just like the image below.
            val name = option?.name ?: ""
            // The price text, whether the free string or a formatted amount, is wrapped in
            // parentheses here. The trailing lambda only forwards the tap to
            // `onPackagingEditClicked`.
            PackagingOptionView(
                modifier = Modifier.padding(top = 10.dp),
                name = name,
                price = "($price)",
                image = option?.image ?: ""
            ) {
                onPackagingEditClicked()
            }
        }

        // The whole row is one click target. It reports 0 through `onQtyChanged` and leaves the
        // local count untouched. The caller has to treat 0 as removing the bundle, since there is
        // no separate remove callback.
        Row(
            modifier = Modifier
                .clickable {
                    onQtyChanged(0)
                }
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon and label share the `secondaryVariant` colour, so the row reads as one
            // link.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(R.string.remove),
                modifier = Modifier
                    .size(18.dp)
                    .padding(end = 4.dp),
                tint = MaterialTheme.colors.secondaryVariant
            )
            Text(
                text = stringResource(R.string.remove_bundle),
                color = MaterialTheme.colors.secondaryVariant,
                fontSize = 12.sp
            )
        }

    }

}

/**
 * The preview passes `isLarge` as false, so the packaging row is hidden and the mini cookie string
 * is used. Three bundles at 12 with `qtyPerBundle` 1 show a total of `money(36, USD)` and a count
 * of 3.
 */
@Preview(showBackground = true)
@Composable
fun MyBagItemViewPreview() {
    TalsabexTheme {
        MyBagItemPrefilledBundleView(
            bundleQty = 3,
            qtyPerBundle = 1,
            price = 12,
            bundleImage = "https://images.example/products/sample_product.png",
            currency = Currency.USD,
            selectedModifiers = emptyList(),
            cartItem = CartItem(
                quantity = 1,
                product = TalsabexProduct(
                    image = "https://images.example/products/sample_product.png",
                    name = "Slammers",
                    basePrice = 1099,
                    pickupPrice = 0,
                    deliveryPrice = 0,
                    loyaltyPoints = 0,
                    currency = Currency.USD,
                    recipeId = "",
                    taxes = emptyList(),
                    categoryId = "",
                    catererCategoryId = "",
                    productCategoryId = "",
                    cateringCategoryId = "",
                    catering = false,
                    isBundle = false,
                    minModifiers = 0,
                    maxModifiers = 0
                ),
                selectedModifiers = emptyList(),
                totalPrice = 0
            ),
            productName = "Peanut Butter",
            isLarge = false,
            onPackagingEditClicked = {}
        )
    }
}
