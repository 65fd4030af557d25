/*
 * Renders one mystery-cookie tile for the product grid: a video from the view model's mystery
 * cookie video manager, with a cookie overlay pinned to its bottom centre, then two centred
 * captions. The alpha value fades the video and both captions, while the overlay keeps full
 * opacity and takes the sold-out flag instead.
 */
package com.talsabex.compose.products.components.product_grid_view

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.components.BaseVideoPlayer
import com.talsabex.compose.theme.andrewGray
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.talsabex.util.extensions.getVideoResource

@Composable
fun ProductMysteryCookieView(
    modifier: Modifier = Modifier,
    viewModel: ProductPickerViewModel,
    isSoldOut: Boolean,
    alpha: Float = 1f,
    item: SelectedOption
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val context = LocalContext.current
        val videoResource = context.getVideoResource(R.raw.pb_mystery_cookie)
        // The !! makes a null result from fetchPlayer throw a NullPointerException while
        // composing, instead of showing the tile without video.
        val player = viewModel.getMysteryCookieVideoManager().fetchPlayer(context = context, resourceId = videoResource)!!
        BaseVideoPlayer(exoPlayer = player, modifier = Modifier.alpha(alpha))
        CookieOverlay(
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
            isSoldOut = isSoldOut,
            optionViewModel = viewModel,
            context = context,
            option = item.option
        )
    }
    // Both captions are emitted after the Box, not inside it, so the caller's layout decides where
    // they sit; a null option name shows as empty text.
    Text(
        modifier = Modifier.fillMaxWidth().alpha(alpha),
        text = item.option.name ?: "",
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.caption
    )
    // The calories line is formatted with the fixed arguments "80-120" and "**", whatever the
    // item.
    Text(
        modifier = Modifier.fillMaxWidth().alpha(alpha),
        text = stringResource(R.string.calories, "80-120", "**"),
        fontSize = 10.sp,
        textAlign = TextAlign.Center,
        color = Color.andrewGray
    )
}
