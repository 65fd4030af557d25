/*
 * Draws a single-slot box as nested Compose boxes: a boxColor frame around a white 70dp panel,
 * with a faint gradient strip at the top and a boxColor lip at the bottom. The product list, slot
 * index 0 and the remove callback are passed to GetImageIndex, centred in the panel. Unless the
 * box is read-only, a centred label shows how many items are still needed. Two previews render the
 * default box and a smaller read-only one.
 */
package com.talsabex.compose.orders.products

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.theme.Highlight
import com.talsabex.ui.main.order.cart.SelectedOption

@Preview
@Composable
fun CookieSingleBoxPreview() {
    CookieSingleBox()
}

/**
 * Shrinks the outer box, the image and the lip for compact read-only display, and forwards its
 * optional list unchanged.
 */
@Preview
@Composable
fun CookieSingleBoxReadOnly(
    productList: List<SelectedOption>? = null
) {
    CookieSingleBox(
        Modifier.size(60.dp),
        isReadOnly = true,
        imageSize = 45,
        lipSize = 15.dp,
        productList = productList
    )
}

/**
 * imageSize and onRemove are passed through to GetImageIndex untouched. lipSize sets only the
 * height of the bottom band.
 */
@Composable
fun CookieSingleBox(
    modifier: Modifier = Modifier,
    boxColor: Color = Color.Highlight,
    isReadOnly: Boolean = false,
    imageSize: Int = 65,
    lipSize: Dp = 20.dp,
    productList: List<SelectedOption>? = null,
    onRemove: (Int) -> Unit = {},
) {
    Box(modifier
            .width(80.dp)
            .background(boxColor)) {
        // The 2dp padding inside the coloured outer box leaves a thin boxColor frame visible
        // around the white panel.
        Box(Modifier
                .padding(2.dp)
                .fillMaxWidth()
                .background(Color.White)
                .height(70.dp)) {
            // Children of a Box stack in declaration order, so this top strip lies beneath
            // everything drawn after it.
            Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(
                            brush = Brush.verticalGradient(
                                    listOf(
                                            Color(0x12F6F6F6),
                                            Color(0x127B7B7B)
                                    )
                            )
                    ))

            GetImageIndex(
                    Modifier.align(Alignment.Center),
                    talsabexOptionList = productList,
                    isReadOnly = isReadOnly,
                    index = 0,
                    imageSize = imageSize,
                    onRemove = onRemove
            )

            // With a null or empty list the label reads 1 - 0 = 1 item left. A one-item list fills
            // the slot and hides the label.
            if (productList?.size != 1 && !isReadOnly) {
                Text(
                        stringResource(R.string.order_products_items_left, 1 - (productList?.size ?: 0)),
                        modifier = Modifier
                                .align(Alignment.Center)
                                .padding(8.dp),
                        style = MaterialTheme.typography.subtitle1.copy(fontSize = 12.sp),
                )
            }

            // Drawn last, so this band overlays the bottom of the white panel in boxColor.
            Box(
                    Modifier
                            .fillMaxWidth()
                            .height(lipSize)
                            .background(boxColor)
                            .align(Alignment.BottomCenter))
        }
    }
}
