/*
 * Shows a birthday perk ready to be scanned. It requests maximum screen brightness, then stacks a
 * cake image, the perk's name and optional description, and, if a voucher exists, its QR code.
 * Content is centred horizontally inside a full-width column.
 */
package app.loyalty.perkdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.MaxScreenBrightness
import com.talsabex.R
import com.customer.BirthdayPerkDetails.Voucher
import com.customer.fragment.RewardPerk
import theme.appTypography
import voucher.screen.VoucherQRCode

@Composable
fun BirthdayPerkScanView(
    modifier: Modifier = Modifier,
    voucher: Voucher?,
    perk: RewardPerk,
) {
    // Invoked unconditionally at the top of this view, so the brightness request applies whether
    // or not a voucher is present.
    MaxScreenBrightness()

    Column(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 5.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // A null contentDescription marks the image as decorative for accessibility. FillWidth
        // scales it to the width left after the 30dp side padding while keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.birthday_cake),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
                .padding(bottom = 20.dp),
            contentScale = ContentScale.FillWidth
        )

        Column(
            modifier = Modifier.padding(bottom = 30.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = perk.name,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.titleMedium
            )
            // When description is null no Text is emitted, and spacedBy adds space only between
            // present children, so no empty gap is left.
            perk.description?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.bodyMedium,
                )
            }
        }

        // Without a voucher only the image and perk text render, and no QR code appears.
        if(voucher != null){
            VoucherQRCode(Modifier.padding(top = 20.dp), voucher)
        }
    }
}
