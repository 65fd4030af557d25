/*
 * Draws a fixed vector logo, 180 dp wide and scaled with ContentScale.Fit to keep its aspect
 * ratio, using the VOUCHER string as its accessibility description. The width is chained after the
 * caller's modifier.
 */
package app.rewards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

@Composable
fun GiftCardBrandLogoView(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.img_medigroup_vector),
        contentDescription = stringResource(R.string.VOUCHER),
        modifier = modifier.width(180.dp),
        contentScale = ContentScale.Fit
    )
}
