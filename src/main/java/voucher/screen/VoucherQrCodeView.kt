/*
 * Shows a voucher for checkout. Two overloads take the expiry string and the code from either
 * voucher type and pass them to one shared composable. That composable stacks an optional expiry
 * line, a QR code and a fixed checkout instruction in a horizontally centred column.
 */
package voucher.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.QrCodeView
import com.talsabex.R
import com.talsabex.util.extensions.formatDate
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.customer.BirthdayPerkDetails
import com.pos.fragment.TalsabexVoucher
import theme.appTypography
import theme.Grey60
import com.talsabex.util.extensions.parseIsoDate

/**
 * Adapter for a birthday-perk voucher. It passes only the expiry and the code, so both voucher
 * kinds render through the same layout.
 */
@Composable
fun VoucherQRCode(
    modifier: Modifier = Modifier,
    voucher: BirthdayPerkDetails.Voucher
) {
    VoucherQRCodeView(
        modifier = modifier,
        expiresAt = voucher.expiresAt,
        code = voucher.code
    )
}

/**
 * Same adapter for a TalsabexVoucher, keeping its layout identical to the birthday-perk one.
 */
@Composable
fun VoucherQRCode(
    modifier: Modifier = Modifier,
    voucher: TalsabexVoucher
) {
    VoucherQRCodeView(
        modifier = modifier,
        expiresAt = voucher.expiresAt,
        code = voucher.code
    )
}

/**
 * expiresAt arrives as a raw string and is parsed here, not by callers. dateFormat only controls
 * how a successfully parsed date is printed; the default prints month, day and four-digit year
 * separated by slashes.
 */
@Composable
fun VoucherQRCodeView(
    modifier: Modifier = Modifier,
    expiresAt: String,
    code: String,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(0.dp),
    dateFormat: String = "MM/dd/yyyy"
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The expiry line is only shown when the date can be parsed in one of the known formats
        val expiresParsed = expiresAt.parseDateTimeOrDate()
        // When parsing returns null, no expiry line is emitted and the QR code becomes the
        // column's first child.
        expiresParsed?.let {
            Text(
                text = stringResource(R.string.expires_template, it.formatDate(dateFormat)),
                style = MaterialTheme.appTypography.subtitle1.copy(color = Color.Grey60)
            )
        }

        // The voucher code is substituted into the qrcode_template resource. The resulting text,
        // not the bare code, is passed to QrCodeView as its url.
        QrCodeView(
            url = stringResource(R.string.qrcode_template, code)
        )

        Text(
            text = stringResource(R.string.show_at_checkout),
            style = MaterialTheme.appTypography.body1
        )

    }
}
