/*
 * Draws a four-slot product box with Compose. The outer box is filled with boxColor. When closed
 * it shows only a logo. When open it stacks a white inner box, a faint top gradient, a row of four
 * slots, an optional "items left" label and a colored bottom lip. Each slot gets the same
 * productList, isReadOnly, imageSize and onRemove and differs only by its fixed index. The three
 * previews call CookieFourBox with smaller sizes, read-only mode or the closed state.
 */
package com.talsabex.compose.orders.products

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.theme.Highlight
import com.talsabex.ui.main.order.cart.SelectedOption

/**
 * Shows the closed state, so only the centered logo is drawn.
 */
@Preview(showBackground = true)
@Composable
fun CookieFourBoxPreview() {
    CookieFourBox(openBox = false)
}

@Preview(showBackground = true)
@Composable
fun CookieFourBoxReadOnly(
    productList: List<SelectedOption>? = null,
    openBox: Boolean = true
) {
    // Read-only preview with a smaller box and lip; the null default lets the preview render
    // without products.
    CookieFourBox(
        openBox = openBox,
        isReadOnly = true,
        imageSize = 45,
        boxWidth = 200.dp,
        boxHeight = 60.dp,
        lipSize = 15.dp,
        productList = productList,
    )
}


@Preview(showBackground = true)
@Composable
fun CookieFourBoxVariantReadOnly(
    productList: List<SelectedOption>? = null
) {
    val highlight = Color.Highlight
    // The border and clip come before the width and background in the chain, so the colored
    // background is drawn inside the 10dp rounded clip.
    CookieFourBox(
        modifier = Modifier
            .border(2.dp, highlight, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp)),
        isReadOnly = true,
        imageSize = 50,
        boxWidth = 210.dp,
        boxHeight = 60.dp,
        lipSize = 10.dp,
        productList = productList,
    )
}

/**
 * The caller's modifier is chained before the fixed width, background and height. So boxWidth and
 * boxHeight always set the final size, and boxColor fills the whole area behind the content.
 */
@Composable
fun CookieFourBox(
    modifier: Modifier = Modifier,
    openBox: Boolean = true,
    isReadOnly: Boolean = false,
    boxColor: Color = Color.Highlight,
    imageSize: Int = 55,
    boxWidth: Dp = 240.dp,
    boxHeight: Dp = 70.dp,
    lipSize: Dp = 20.dp,
    productList: List<SelectedOption>? = null,
    onRemove: (category: Int) -> Unit = {}
) {
    Box(
        modifier = modifier
            .width(boxWidth)
            .background(boxColor)
            .height(boxHeight)
    ) {
        // Box is inline, so this return leaves CookieFourBox itself and skips the whole open
        // layout.
        if (!openBox) {
            Image(
                painter = painterResource(id = R.drawable.ic_4_6_pack_logo),
                contentDescription = "Logo",
                modifier = Modifier
                    .size(65.dp)
                    .align(Alignment.Center)
            )
            return
        }

        // Main Box
        Box(
            modifier = Modifier
                .padding(2.dp)
                .fillMaxWidth()
                .background(Color.White)
                .height(boxHeight)
        ) {

            // Gradient
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(Color(0x12F6F6F6), Color(0x127B7B7B)),
                        )
                    )
            )

            // Products
            Row(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // All four slots are always laid out. Arrangement.SpaceBetween pushes the first
                // and last slots to the edges and spaces the middle two evenly, whatever
                // productList holds.
                GetImageIndex(
                    talsabexOptionList = productList,
                    isReadOnly = isReadOnly,
                    index = 0,
                    imageSize = imageSize,
                    onRemove = onRemove
                )
                GetImageIndex(
                    talsabexOptionList = productList,
                    isReadOnly = isReadOnly,
                    index = 1,
                    imageSize = imageSize,
                    onRemove = onRemove
                )
                GetImageIndex(
                    talsabexOptionList = productList,
                    isReadOnly = isReadOnly,
                    index = 2,
                    imageSize = imageSize,
                    onRemove = onRemove
                )
                GetImageIndex(
                    talsabexOptionList = productList,
                    isReadOnly = isReadOnly,
                    index = 3,
                    imageSize = imageSize,
                    onRemove = onRemove
                )
            }

            // The label is skipped in read-only mode and when exactly four products are present. A
            // null list counts as zero and shows 4. For example, a list of one product shows 4 - 1
            // = 3. The label is placed after the Row, so it draws on top of the slots at the end
            // side.
            if (productList?.size != 4 && !isReadOnly) {
                // The remaining count is passed as the format argument of the string resource.
                Text(
                    text = stringResource(
                        id = R.string.order_products_items_left,
                        (4 - (productList?.size ?: 0))
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(8.dp),
                    style = MaterialTheme.typography.subtitle1.copy(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W600,
                    )
                )
            }

            // Bottom box
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(lipSize)
                    .background(boxColor)
                    .align(Alignment.BottomCenter)
            )
        }

    }
}
