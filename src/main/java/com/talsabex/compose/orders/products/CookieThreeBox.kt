/*
 * Draws a box with three product slots: closed, it shows a logo; open, it shows up to three
 * product images on a white inner area. The preview and the two wrappers all end in
 * CookieThreeBox; the wrappers turn on read-only mode, and the variant also adds a rounded border
 * and smaller sizes. The product list, size and onRemove callback go unchanged to three slot calls
 * with indices 0, 1 and 2. In editable mode, a count of missing items shows while the list does
 * not hold exactly three entries.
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
 * Preview of the closed state, so only the logo is drawn on the default box color.
 */
@Preview
@Composable
fun CookieThreeBoxPreview() {
    CookieThreeBox(
        openBox = false,
    )
}

/**
 * Read-only form whose openBox can still be set by the caller; it passes no onRemove, so the
 * default empty callback is used.
 */
@Composable
fun CookieThreeBoxReadOnly(
    productList: List<SelectedOption>? = null,
    openBox: Boolean = true,
) =
    CookieThreeBox(
        openBox = openBox, isReadOnly = true,
        productList = productList
    )

/**
 * Always open, since openBox keeps its default of true; the border and clip share a 10.dp corner
 * so the clipped content lines up with the border.
 */
@Composable
fun CookieThreeBoxVariantReadOnly(productList: List<SelectedOption>? = null) =
    CookieThreeBox(
        modifier = Modifier
            .border(2.dp, Color.Highlight, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp)),
        isReadOnly = true,
        imageSize = 50, boxWidth = 210.dp, boxHeight = 60.dp, lipSize = 10.dp,
        productList = productList
    )

/**
 * Only the outer Box gets the caller's modifier; the size is set after it, so a wrapper's border
 * and clip apply outside the set width and height.
 */
@Composable
fun CookieThreeBox(
    modifier: Modifier = Modifier,
    openBox: Boolean = true,
    isReadOnly: Boolean = false,
    boxColor: Color = Color.Highlight,
    imageSize: Int = 55,
    boxWidth: Dp = 170.dp,
    boxHeight: Dp = 70.dp,
    lipSize: Dp = 20.dp,
    productList: List<SelectedOption>? = null,
    onRemove: (Int) -> Unit = {}
) =
    Box(
        modifier = modifier
            .width(boxWidth)
            .background(boxColor)
            .height(boxHeight)
    ) {
        // Closed state: the 65.dp logo is centered and does not depend on productList.
        if (!openBox) {
            Image(
                painter = painterResource(id = R.drawable.ic_4_6_pack_logo),
                contentDescription = "Logo",
                modifier = Modifier
                    .size(65.dp)
                    .align(Alignment.Center)
            )
        } else {
            // The 2.dp padding leaves a frame of boxColor around the white inner area.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .fillMaxWidth()
                    .background(Color.White)
                    .height(boxHeight)
            ) {
                // Top band 20.dp tall with a vertical gradient; it is drawn first, so the row and
                // the lip are drawn over it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color(318174966),
                                    Color(310082427)
                                )
                            )
                        )
                )
                // SpaceBetween puts slot 0 at the start edge, slot 2 at the end edge and slot 1
                // between them.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterStart),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each slot gets the whole list and its own index, so a list shorter than
                    // three still yields three calls.
                    GetImageIndex(
                        talsabexOptionList = productList, isReadOnly = isReadOnly, index = 0,
                        imageSize = imageSize, onRemove = onRemove
                    )
                    GetImageIndex(
                        talsabexOptionList = productList, isReadOnly = isReadOnly, index = 1,
                        imageSize = imageSize, onRemove = onRemove
                    )
                    GetImageIndex(
                        talsabexOptionList = productList, isReadOnly = isReadOnly, index = 2,
                        imageSize = imageSize, onRemove = onRemove
                    )
                }
                // A null list counts as zero items: null gives 3 left, and a list of one gives 3 -
                // 1 = 2.
                if (productList == null || productList.size != 3) {
                    // Drawn after the row, so at CenterEnd the text sits on top of the last slot.
                    if (!isReadOnly) Text(
                        stringResource(
                            id = R.string.order_products_items_left,
                            3 - (productList?.size ?: 0)
                        ),
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(8.dp),
                        style = MaterialTheme.typography.subtitle1.copy(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W600
                        )
                    )
                }
                // Drawn last and aligned to the bottom, so this band of lipSize in boxColor covers
                // the lower part of the white area and the slots.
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
