/*
 * Holds fixed Compose content for a product grid as stored lambdas. The first is a grid item that
 * draws a 32 dp white divider with no indent, acting as a blank band in the grid. The second lays
 * out a sample product card in a top-aligned column: an image, a name and a small calorie line.
 * Both text lines fill the full width so that their centred text lines up under the image.
 */
package com.talsabex.compose.products.components.product_grid_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.theme.AndrewGray

internal val lambda_1: @Composable LazyGridItemScope.() -> Unit = {
    Divider(
        color = Color.White,
        thickness = 32.dp,
        startIndent = 0.dp
    )
}

internal val lambda_2: @Composable () -> Unit = {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column aligns its children to Start, so this image sets its own centre alignment.
        // Its 150 dp size plus 16 dp padding on each side takes a 182 dp square.
        Image(
            painterResource(id = R.drawable.img_cookie),
            contentDescription = "Mystery Cookie",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(16.dp)
                .size(150.dp)
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "Milk Chocolate Chip",
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center,
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "110 cal.*",
            color = Color.AndrewGray,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
        )
    }
}
