/*
 * Draws a fixed-size four-slot ice cream pack from a list of selected options. Children stack in
 * declaration order: the back image sits at the bottom, then four slots drawn by GetImageIndex, an
 * optional items-left label, and the foreground pack image on top. Each slot gets the same list,
 * false, 70 and onRemove, and differs only in its index (0 to 3) and left offset. Tapping either
 * pack image calls onRemove(0) with no visual indication.
 */
package com.talsabex.compose.orders.products

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.ui.main.order.cart.SelectedOption

/**
 * Uses every default, so the list is null and the label reads as four items left.
 */
@Composable
@Preview
fun IceCreamFourPreview() {
    IceCreamFour()
}

@Composable
fun IceCreamFour(
    modifier: Modifier = Modifier,
    productList: List<SelectedOption>? = null,
    onRemove: (Int) -> Unit = {}
) {
    // The slot and label offsets below are absolute start paddings that fit this 254 by 68 dp box.
    Box(modifier = modifier.height(68.dp).width(254.dp), contentAlignment = Alignment.TopStart) {
        // Bottom layer, drawn first so that everything after it paints over it.
        Image(
            painter = painterResource(id = R.drawable.ic_talsabex_cream_4_back_bkg),
            contentDescription = "Ice Cream Single Empty",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .clickable(indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onRemove(0) })
        )


        // Slots start at 7, 65, 122 and 179 dp, about 57 dp apart, with indexes 0 to 3.
        GetImageIndex(
            Modifier
                .align(Alignment.CenterStart)
                .padding(start = 7.dp),
            productList,
            false,
            0,
            70,
            onRemove
        )
        GetImageIndex(
            Modifier
                .align(Alignment.CenterStart)
                .padding(start = 65.dp),
            productList,
            false,
            1,
            70,
            onRemove
        )
        GetImageIndex(
            Modifier
                .align(Alignment.CenterStart)
                .padding(start = 122.dp),
            productList,
            false,
            2,
            70,
            onRemove
        )
        GetImageIndex(
            Modifier
                .align(Alignment.CenterStart)
                .padding(start = 179.dp),
            productList,
            false,
            3,
            70,
            onRemove
        )

        // A null list counts as zero items, giving 4 left; a two-item list gives 2 left.
        if (productList == null || productList.size != 4) {
            Text(
                text = stringResource(R.string.order_products_items_left, 4 - (productList?.size ?: 0)),
                style = MaterialTheme.typography.subtitle1,
                fontSize = 12.sp,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 199.dp)
            )
        }

        // Declared last so it draws over the slots and the label, and it forwards taps the same
        // way as the back image.
        Image(
            painter = painterResource(id = R.drawable.ic_talsabex_cream_4_pack_foreground),
            contentDescription = "Ice Cream Single Empty",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 0.6.dp)
                .clickable(indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onRemove(0) })
        )
    }
}
