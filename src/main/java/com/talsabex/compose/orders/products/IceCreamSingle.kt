/*
 * Draws the single slot of an ice-cream order. When the list holds a first option, its image is
 * shown at 130dp; otherwise an empty carton icon is shown at 90dp with a centred "items left"
 * label. Tapping either image calls onRemove with index 0, since there is only one slot.
 */
package com.talsabex.compose.orders.products

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.ui.main.order.cart.SelectedOption

@Preview(showBackground = true)
@Composable
fun IceCreamSinglePreview(){
    // With no arguments, productList is null, so the preview shows the empty carton state.
    IceCreamSingle()
}
@Composable
fun IceCreamSingle(
    modifier: Modifier = Modifier,
    productList: List<SelectedOption>? = null,
    onRemove: (index: Int) -> Unit = {}
) {
    Box() {
        // A null list and an empty list both fall to the else branch, because getOrNull(0) returns
        // null for both.
        if (productList?.getOrNull(0) != null) {
            Image(
                painter = rememberResizedImagePainter(productList[0].option.image),
                contentDescription = "Ice Cream Single",
                modifier = modifier
                    .size(130.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(onRemove) { { onRemove(0) } }
                    ),
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_empty_ice_cream_carton_icon),
                contentDescription = "Ice Cream Single Empty",
                modifier = modifier
                    .size(90.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(onRemove) { { onRemove(0) } }
                    ),
            )
            Text(
                text = stringResource(id = R.string.order_products_items_left, 1 - (productList?.size ?: 0)),
                modifier = Modifier
                    .align(
                        Alignment.Center
                    )
                    .padding(8.dp),
                color = Color.White,
                fontSize = 12.sp,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
