/*
 * Shows the brand logo drawable as a decorative image on a pink badge with slightly rounded
 * corners.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import theme.getBrandPink

@Composable
fun BrandLogoView(
   modifier: Modifier = Modifier
){
    // Background comes before padding, so the pink also fills the 16dp and 8dp margins around the
    // logo; a null contentDescription marks the image as decorative.
    Image(
        painter = painterResource(id = R.drawable.brand_logo),
        modifier = modifier
            .background(color = Color.getBrandPink(),shape = RoundedCornerShape(2.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentDescription = null
    )
}
