/*
 * Draws a party box of up to twelve product slots in Compose, as either a closed lid showing a
 * logo or an open tray of slots. CookiePartyBox does the drawing, and the read-only wrapper and
 * the two previews only call it with fixed arguments. When open, each slot is handed to
 * GetImageIndex together with the shared list, read-only flag, image size and removal callback.
 * Whether the second and third rows appear, and what the bottom lip says, depends only on the list
 * size and the read-only flag.
 */
package com.talsabex.compose.orders.products

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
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

@Preview
@Composable
fun CookiePartyBoxPreview() {
    // Uses the defaults: open, editable and with a null list, so only the first row of four slots
    // is drawn and the lip text receives 12 - 0 = 12.
    CookiePartyBox()
}

@Preview
@Composable
fun CookiePartyBoxReadOnlyPreview() {
    // Renders the closed state, so only the cropped logo fills the smaller read-only frame and no
    // slots are built.
    CookiePartyBoxReadOnly(openBox = false)
}

/**
 * Shrinks the box to 190 by 110 dp with 45-sized images and a 15 dp lip. Because isReadOnly is
 * true, all three rows are always drawn and the lip text is hidden. onRemove keeps its no-op
 * default, so nothing is wired up for removal.
 */
@Composable
fun CookiePartyBoxReadOnly(
    productList: List<SelectedOption>? = null,
    openBox: Boolean = true,
) {
    CookiePartyBox(openBox = openBox, isReadOnly = true, imageSize = 45, boxWidth = 190.dp, boxHeight = 110.dp, lipSize = 15.dp, productList = productList)
}

/**
 * Lays out a boxWidth by boxHeight frame filled with boxColor. imageSize and onRemove are not used
 * here, only passed to every GetImageIndex call.
 */
@Composable
fun CookiePartyBox(
    modifier: Modifier = Modifier,
    openBox: Boolean = true,
    isReadOnly: Boolean = false,
    boxColor: Color = Color.Highlight,
    imageSize: Int = 55,
    boxWidth: Dp = 240.dp,
    boxHeight: Dp = 120.dp,
    lipSize: Dp = 20.dp,
    productList: List<SelectedOption>? = null,
    onRemove: (Int) -> Unit = {},
) {
    Box(
        modifier = modifier
            .width(boxWidth)
            .background(boxColor)
            .height(boxHeight),
    ) {
        // The closed state ignores productList entirely and fills the frame with the logo, cropped
        // to cover it.
        if (!openBox) {
            val partyPackLogo = painterResource(id = R.drawable.ic_party_pack_logo)
            Image(
                painter = partyPackLogo,
                contentDescription = "Logo",
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                contentScale = ContentScale.Crop,
            )
        } else {
            // A 2 dp inset leaves a boxColor border around the white tray. As children of a Box,
            // the gradient strip, the rows and the lip are stacked in order, so later ones paint
            // over earlier ones.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .fillMaxWidth()
                    .background(Color.White)
                    .height(boxHeight),
            ) {
                // gradient box
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color(0x12F6F6F6),
                                    Color(0x127B7B7B),
                                ),
                            ),
                        ),
                )
                // Grid of 4x3
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopStart),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The first row is always present when open, even for a null or empty list.
                    // The slot index is what ties each position to an entry of productList.
                    GetImageIndex(talsabexOptionList = productList, isReadOnly = isReadOnly, index = 0, imageSize = imageSize, onRemove = onRemove)
                    GetImageIndex(talsabexOptionList = productList, isReadOnly = isReadOnly, index = 1, imageSize = imageSize, onRemove = onRemove)
                    GetImageIndex(talsabexOptionList = productList, isReadOnly = isReadOnly, index = 2, imageSize = imageSize, onRemove = onRemove)
                    GetImageIndex(talsabexOptionList = productList, isReadOnly = isReadOnly, index = 3, imageSize = imageSize, onRemove = onRemove)
                }
                // The second row, 30 dp below the first, appears once the list holds a fifth item
                // or in read-only mode. For example, 5 items show rows one and two but not row
                // three.
                if ((productList != null && productList.size > 4) || isReadOnly) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 30.dp)
                            .align(Alignment.TopStart),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        GetImageIndex(talsabexOptionList = productList, isReadOnly = isReadOnly, index = 4, imageSize = imageSize, onRemove = onRemove)
                        GetImageIndex(talsabexOptionList = productList, isReadOnly = isReadOnly, index = 5, imageSize = imageSize, onRemove = onRemove)
                        GetImageIndex(talsabexOptionList = productList, isReadOnly = isReadOnly, index = 6, imageSize = imageSize, onRemove = onRemove)
                        GetImageIndex(talsabexOptionList = productList, isReadOnly = isReadOnly, index = 7, imageSize = imageSize, onRemove = onRemove)
                    }
                }
                // The third row is offset 60 dp and needs more than 8 items unless read-only, so 9
                // items in edit mode show all three rows.
                if ((productList != null && productList.size > 8) || isReadOnly) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 60.dp)
                            .align(Alignment.TopStart),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        GetImageIndex(talsabexOptionList = productList, isReadOnly = isReadOnly, index = 8, imageSize = imageSize, onRemove = onRemove)
                        GetImageIndex(talsabexOptionList = productList, isReadOnly = isReadOnly, index = 9, imageSize = imageSize, onRemove = onRemove)
                        GetImageIndex(talsabexOptionList = productList, isReadOnly = isReadOnly, index = 10, imageSize = imageSize, onRemove = onRemove)
                        GetImageIndex(talsabexOptionList = productList, isReadOnly = isReadOnly, index = 11, imageSize = imageSize, onRemove = onRemove)
                    }
                }
                // bottom lip
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(lipSize)
                        .background(boxColor)
                        .align(Alignment.BottomCenter),
                ) {
                    // The lip text is shown only in edit mode and hidden when the list holds
                    // exactly 12. The count is 12 minus the list size, with null counted as 0, so
                    // 7 items display 5 and a null list displays 12.
                    if ((productList == null || productList.size != 12) && !isReadOnly) {
                        Text(
                            text = stringResource(id = R.string.order_products_items_left, 12 - (productList?.size ?: 0)),
                            modifier = Modifier.align(Alignment.Center),
                            fontSize = 12.sp,
                            style = MaterialTheme.typography.subtitle1.copy(fontSize = 12.sp, fontWeight = FontWeight.W600),
                        )
                    }
                }
            }
        }
    }
}
