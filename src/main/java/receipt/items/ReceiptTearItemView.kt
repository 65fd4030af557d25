/*
 * Draws the torn-edge strip that closes the receipt: a full-width image over a box filled with the
 * theme's primary colour, so the paper edge appears cut out against that colour.
 */
package receipt.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsabex.R

@Composable
fun ReceiptTearItemView() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop scaling fills the full width and trims any overflow instead of leaving empty
        // margins. The 15dp top padding leaves a band of the primary background showing above the
        // image.
        Image(
            painter = painterResource(R.drawable.receipt_bottom),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            contentScale = ContentScale.Crop
        )
    }
}
