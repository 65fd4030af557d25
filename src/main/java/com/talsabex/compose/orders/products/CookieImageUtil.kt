/*
 * Draws one slot of a cookie box from a nullable list of selected options, choosing what to show
 * from the option at the given index. A mystery option shows an animated GIF painter. An empty
 * slot in read-only mode shows a grey circle with a question mark. Any other case shows a resized
 * image painter for the option's image. Both image branches pass the slot index to onRemove on
 * tap, with no ripple.
 */
package com.talsabex.compose.orders.products

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.components.rememberGifImagePainter
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.theme.brandType
import com.talsabex.compose.theme.Gray61
import com.talsabex.compose.theme.GrayE6
import com.talsabex.ui.main.order.cart.SelectedOption

@Composable
fun GetImageIndex(
    modifier: Modifier = Modifier,
    talsabexOptionList: List<SelectedOption>?,
    isReadOnly: Boolean = false,
    index: Int,
    imageSize: Int = 50,
    onRemove: (Int) -> Unit = {},
) {
    // getOrNull makes a null list and an out-of-range index both count as an empty slot; with
    // three options, index 5 gives null.
    val optionIndexed = talsabexOptionList?.getOrNull(index)?.option

    // Comparing to true is needed because optionIndexed is nullable; a null option skips this
    // branch.
    if (optionIndexed?.isMysteryCookie == true) {
        Image(
            painter = rememberGifImagePainter(R.drawable.img_cookie),
            contentDescription = "Cookie in box",
            modifier = modifier
                .size(imageSize.dp)
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    // Only the index is reported, so the caller decides what removing that slot
                    // means.
                    onRemove(index)
                }
        )
    } else if (optionIndexed == null && isReadOnly) {
        // Empty slot in a read-only box shows a "?" placeholder
        UndecidedCookieImage(
            modifier = modifier,
            imageSize = imageSize,
        )
    } else {
        // Also reached for an empty slot when not read-only, in which case the painter receives a
        // null image.
        Image(
            painter = rememberResizedImagePainter(optionIndexed?.image),
            contentDescription = "Cookie in box",
            modifier = modifier
                .size(imageSize.dp)
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    onRemove(index)
                }
        )
    }
}

@Composable
fun UndecidedCookieImage(
    modifier: Modifier = Modifier,
    imageSize: Int,
) {
    // Padding comes before shadow, clip and background, so the 3dp bottom gap lies outside the
    // grey circle.
    Box(
        modifier = modifier
            .padding(bottom = 3.dp)
            .shadow(
                elevation = 2.dp,
                shape = CircleShape,
            )
            .clip(CircleShape)
            .background(color = Color.GrayE6)
            .size(imageSize.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Its own align centres the mark, overriding the Box's TopStart content alignment.
        Text(
            text = "?",
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.brandType.title3.copy(Color.Gray61)
        )
    }
}
