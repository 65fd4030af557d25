/*
 * Draws one checkout bag entry as a bordered card with three rows: the product name and its line
 * total, the product image and its quantity, and a tappable remove action. The line total is the
 * unit price multiplied by the quantity, formatted for the given currency. Removal is handed to
 * the caller's onRemoveItem callback, so the card keeps no state of its own. A preview renders one
 * sample entry.
 */
package com.talsabex.compose.catering.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.annotation.ExperimentalCoilApi
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.talsabex.R
import com.talsabex.compose.theme.GrayE6
import com.talsabex.util.extensions.money
import com.pos.type.Currency

/**
 * The currency defaults to USD but may be passed as null, and it is forwarded unchanged to the
 * formatting call. Coil's experimental image-painter API is used here, so callers must opt in as
 * well.
 */
@ExperimentalCoilApi
@Composable
fun MyBagItemSingleProductView(
    modifier: Modifier = Modifier,
    productName: String,
    price: Int,
    currency: Currency? = Currency.USD,
    image: String,
    qty: Int,
    onRemoveItem: () -> Unit
) {
    // This theme shape is shared by the border, the card clip and the image clip so their corners
    // match.
    val shape = MaterialTheme.shapes.small

    val context = LocalContext.current

    // Modifier order matters here. The first padding sits outside the border and spaces stacked
    // cards 10dp apart. The last padding sits inside the background and insets the content.
    Column(
        modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .border(1.dp, Color.GrayE6, shape)
            .clip(shape)
            .background(
                color = MaterialTheme.colors.background,
                shape = RoundedCornerShape(5.dp)
            )
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)

    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = productName,
                style = MaterialTheme.typography.h6.copy(
                    fontSize = 14.sp, textAlign = TextAlign.Start
                )
            )
            // Weight gives the price all the width left after the name, and End alignment pins it
            // to the right edge. For example, price 597 and qty 5 pass 2985 to the formatter.
            Text(
                text = (price * qty).money(currency).formattedAmount(context),
                Modifier.weight(1f),
                style = MaterialTheme.typography.caption.copy(
                    fontWeight = FontWeight.W400, textAlign = TextAlign.End
                )
            )
        }

        Row(
            modifier = Modifier.padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is loaded from the image string with the current image loader. It is
            // cropped to fill an 80dp square, and its null description marks it as decorative.
            Image(
                painter = rememberImagePainter(
                    ImageRequest.Builder(context).data(image).build(),
                    LocalImageLoader.current
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .clip(shape)
                ,
                contentScale = ContentScale.Crop
            )

            // This weighted spacer takes the free width so the quantity label sits at the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = "x $qty",
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
            )
        }

        // Clickable comes before fillMaxWidth and padding, so the whole full-width row, including
        // its top padding, responds to a tap.
        Row(
            modifier = Modifier
                .clickable {
                    onRemoveItem()
                }
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Default.Close,
                contentDescription = stringResource(id = R.string.remove),
                modifier = Modifier
                    .size(18.dp)
                    .padding(end = 4.dp),
                tint = MaterialTheme.colors.secondaryVariant
            )
            Text(
                text = stringResource(id = R.string.remove),
                color = MaterialTheme.colors.secondaryVariant,
                fontSize = 12.sp,
            )
        }
    }
}

@ExperimentalCoilApi
@Preview
@Composable
fun MyBagItemSingleProductViewPreview() {
    // The currency is left at its USD default, so the preview shows the total for 597 × 5 = 2985.
    MyBagItemSingleProductView(
        productName = "Chocolate Milk",
        price = 597,
        image = "https://media.example/5f4a417f-ef6a-4ee8-b7f3-dec2cab85212_MallowSandwichFtOreo_Aerial_Tech.png",
        qty = 5,
        onRemoveItem = { }
    )
}
