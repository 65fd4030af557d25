/*
 * Builds the full-screen sheet for one voucher: a close icon, an icon for the scan type, the
 * voucher name, its QR code, an optional summary of scanned codes, and two buttons. The primary
 * button calls applyVoucher and stores the result in promoError. While promoError holds an error,
 * the screen recomposes to show an error dialog. When the result is null, the sheet closes, and
 * in-store use also triggers one more callback. The caller owns all navigation through the four
 * callbacks; this screen keeps only the error state.
 */
package voucher.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.dialog.BrandDialog
import app.sourcelabel.clickableNoFeedBack
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButtonWithOutline
import app.ui.components.MaxScreenBrightness
import com.talsabex.R
import com.talsabex.util.extensions.PromoErrorType
import com.talsabex.util.extensions.getVoucherTitle
import com.talsabex.util.extensions.getVoucherSourceLabel
import com.talsabex.util.extensions.applyVoucher
import com.pos.fragment.TalsabexVoucher
import theme.Grey60

/**
 * The list parameter holds the codes already scanned and only affects the summary block and which
 * in-store callback fires. The inStore flag is passed to both the button label and applyVoucher.
 */
@Composable
fun AddVoucherView(
    voucher: TalsabexVoucher,
    list: List<String>? = null,
    type: ScanType,
    inStore: Boolean = false,
    onClose: () -> Unit,
    onViewVouchers: () -> Unit,
    addedVoucher: () -> Unit,
    dismiss: () -> Unit
) {
    val context = LocalContext.current
    // A null value means no dialog is shown. remember keeps the error across recompositions until
    // the dialog clears it.
    var promoError by remember { mutableStateOf<PromoErrorType?>(null) }

    // Both dismissing the dialog and pressing OK reset promoError to null, which removes the
    // dialog on the next recomposition.
    promoError?.let { error ->
        val title = stringResource(R.string.error)
        val body =
            when (error) {
                // For a range error, the voucher's own title is shown as the message instead of
                // the error type's string resource.
                PromoErrorType.MIN_MAX_RANGE -> voucher.getVoucherTitle(context)
                else -> stringResource(error.message)
            }
        val button = stringResource(R.string.ok)
        BrandDialog(
            title = title,
            message = body,
            onDismissRequest = { promoError = null },
            primaryButtonText = button,
            onPrimaryAction = { promoError = null }
        )
    }

    // This when has no else branch, so each ScanType value must map to its own drawable here.
    val imageResource = when (type) {
        ScanType.SCANNED_VOUCHER -> R.drawable.ic_talsabex_voucher_modal
        ScanType.PROMO -> R.drawable.ic_scanned_promo_code
    }

    MaxScreenBrightness()

    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background)
            .padding(start = 15.dp, top = 25.dp, end = 15.dp, bottom = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The row holds only the close icon, so it sits at the start edge. Tapping it calls
        // onClose without a ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.close),
                modifier =
                Modifier
                    .clickableNoFeedBack { onClose() }
            )
        }

        Icon(
            painter = painterResource(imageResource),
            contentDescription = "voucher type icon",
            modifier =
            Modifier
                .padding(bottom = 10.dp)
                .size(80.dp),
            tint = MaterialTheme.colorScheme.onBackground
        )
        // If the voucher has no name, the generic voucher string is shown.
        Text(
            text = voucher.name ?: stringResource(R.string.voucher),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(bottom = 5.dp),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.vouchers_scan_to_redeem),
            style = MaterialTheme.typography.bodyLarge,
            color = Color.Grey60,
            textAlign = TextAlign.Center
        )

        // weight(1f) gives this box all vertical space left over by the other children, so the QR
        // code is centred between the texts and the buttons.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            VoucherQRCode(voucher = voucher)
        }

        // A null list (the default) and an empty list both skip the summary block.
        if (!list.isNullOrEmpty()) {
            Column(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The count word depends only on the list size. For example, ["A", "B"] selects
                // the plural string and ["A"] the singular one.
                val count =
                    if (list.size > 1) {
                        stringResource(R.string.multiples)
                    } else {
                        stringResource(R.string.single)
                    }
                Text(
                    text = stringResource(R.string.vouchers_scanned, count),
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center
                )
                // For example, ["A", "B"] becomes "A, B" in the sentence below.
                val scanned = list.joinToString(", ")
                // The promotion code takes priority over the name. If both are null, the generic
                // voucher string is used.
                val promoName = voucher.promotionCode ?: voucher.name
                val itemName = promoName ?: stringResource(R.string.voucher)
                Text(
                    text =
                    stringResource(
                        R.string.vouchers_list_of_vouchers_scanned,
                        itemName,
                        count,
                        scanned
                    ),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center
                )
            }
        }

        // onClose runs after the voucher is applied, and only when applying did not fail, so the
        // error dialog stays on screen.
        PrimaryButton(
            text = voucher.getVoucherSourceLabel(context, inStore),
            onClick = {
                val applyError = voucher.applyVoucher(context, inStore)
                promoError = applyError
                if (applyError == null) onClose()

                // Only an in-store voucher that applied without error moves on
                if (inStore && applyError == null) {
                    // This mirrors the summary check above. With no scanned list, addedVoucher
                    // runs; otherwise dismiss runs. Either one runs after onClose has already been
                    // called.
                    when {
                        list.isNullOrEmpty() -> addedVoucher()
                        else -> dismiss()
                    }
                }
            },
            modifier = Modifier.padding(bottom = 10.dp)
        )

        // This button works whether or not a voucher was applied, and it does not touch
        // promoError.
        SecondaryButtonWithOutline(
            text = stringResource(R.string.view_vouchers),
            onClick = { onViewVouchers() }
        )
    }
}
