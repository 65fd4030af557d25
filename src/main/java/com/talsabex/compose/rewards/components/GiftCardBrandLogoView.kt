/*
 * Shows the white brand logo as an 80 dp square shifted 25 dp down, with a preview that renders it
 * alone on a colored background.
 */
package com.talsabex.compose.rewards.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R

@Composable
fun GiftCardBrandLogoView() {
    // The offset moves only where the image is drawn, so the 25 dp shift does not change the space
    // it takes in the parent layout.
    Image(
        painter = painterResource(R.drawable.ic_brand_logo_white),
        contentDescription = stringResource(R.string.content_desc_image),
        modifier = Modifier
            .offset(y = 25.dp)
            .size(80.dp)
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFCDEADD)
@Composable
fun GiftCardBrandLogoViewPreview() {
    GiftCardBrandLogoView()
}
