/*
 * Draws a six-slot product box for an order as a fixed-size box in the highlight color. When
 * closed it shows only a centered logo. When open it shows a white interior with a shadow strip
 * along the top, two rows of three slots and a colored lip along the bottom. Each slot is handed
 * to GetImageIndex with a fixed position, so the top row maps left to right to indices 0, 1, 2 and
 * the bottom row to 3, 4, 5. The product list, read-only flag, image size and onRemove callback
 * pass unchanged to all six slots, and CookieSixBoxReadOnly reuses the same layout at a smaller
 * scale.
 */
package com.talsabex.compose.orders.products

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.theme.Highlight
import com.talsabex.ui.main.order.cart.SelectedOption

/**
 * Uses every default: an open, editable box with no products, so the lip reads six items left.
 */
@Preview
@Composable
fun CookieSixBoxPreview() {
   CookieSixBox()
}

/**
 * Every size is fixed smaller than CookieSixBox's defaults (images 45 vs 70, box 150x70dp vs
 * 240x110dp, lip 15dp vs 25dp). onRemove keeps its no-op default, so no slot callback reaches any
 * caller.
 */
@Composable
fun CookieSixBoxReadOnly(
        productList: List<SelectedOption>? = null,
        openBox: Boolean = true,
    ) {
    CookieSixBox(
        openBox = openBox,
        isReadOnly = true,
        imageSize = 45,
        boxWidth = 150.dp,
        boxHeight = 70.dp,
        lipSize = 15.dp,
        productList = productList
    )
}

/**
 * A null productList counts as zero products in the lip. lipSize should stay well below boxHeight,
 * because the lip is drawn over the bottom row.
 */
@Composable
fun CookieSixBox(
    modifier: Modifier = Modifier,
    openBox: Boolean = true,
    isReadOnly: Boolean = false,
    boxColor: Color = Color.Highlight,
    imageSize: Int = 70,
    boxWidth: Dp = 240.dp,
    boxHeight: Dp = 110.dp,
    lipSize: Dp = 25.dp,
    productList: List<SelectedOption>? = null,
    onRemove: (Int) -> Unit = {},
) {
    Box(
        modifier = modifier
            .width(boxWidth)
            .background(boxColor)
            .height(boxHeight)
    ) {
        // A closed box ignores productList entirely, so it shows no slots and no count.
        if (!openBox) {
            Image(
                painter = painterResource(id = R.drawable.ic_4_6_pack_logo),
                contentDescription = "Logo",
                modifier = Modifier
                    .size(65.dp)
                    .align(Alignment.Center)
            )
        } else {
            // Children of this Box stack in declaration order. The shadow is drawn first and the
            // rows cover it. The lip comes last, so it paints over the lower edge of the bottom
            // row.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .fillMaxWidth()
                    .background(Color.White)
                    .height(boxHeight)
            ) {
                // shadow
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color(
                                        0x12F6F6F6
                                    ),
                                    Color(
                                        0x127B7B7B
                                    )
                                )
                            )
                        ),
                )
                // With SpaceBetween, the first and last slots touch the side edges and the middle
                // slot sits centered between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopStart),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Every call gets the same list plus its own hard-coded index, so a slot's
                    // position depends only on that index. Only indices 0 to 5 are drawn.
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
                }
                // Anchored to the bottom, so in the open box the lip overlaps the bottom lipSize
                // of these three slots.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Indices 3 to 5 fill the bottom row left to right, continuing on from the top
                    // row.
                    GetImageIndex(
                        talsabexOptionList = productList,
                        isReadOnly = isReadOnly,
                        index = 3,
                        imageSize = imageSize,
                        onRemove = onRemove
                    )

                    GetImageIndex(
                        talsabexOptionList = productList,
                        isReadOnly = isReadOnly,
                        index = 4,
                        imageSize = imageSize,
                        onRemove = onRemove
                    )

                    GetImageIndex(
                        talsabexOptionList = productList,
                        isReadOnly = isReadOnly,
                        index = 5,
                        imageSize = imageSize,
                        onRemove = onRemove
                    )
                }
                // box lip with the remaining item count
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(lipSize)
                        .background(
                            boxColor
                        )
                        .align(Alignment.BottomCenter)
                ) {
                    // The count appears only in editable mode and only while the list is not
                    // exactly six long. For example, four products give 6 - 4 = 2 and a null list
                    // gives 6 - 0 = 6. In read-only mode the lip is a plain colored strip.
                    if ((productList == null || productList.size != 6) && !isReadOnly) {
                        // The remaining count is passed as the format argument of the string
                        // resource, and its wording comes from that resource.
                        Text(
                            text = stringResource(
                                id = R.string.order_products_items_left, 6 - (productList?.size ?: 0)
                            ),
                            modifier = Modifier
                                .align(Alignment.Center),
                            fontSize = 12.sp,
                            style = MaterialTheme.typography.subtitle1.copy(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W600
                            )
                        )
                    }
                }
            }
        }
    }
}
