/*
 * Builds a dialog naming a voucher and the product names it lists as missing, offering to add
 * those products or remove the voucher; each callback goes straight to BrandDialog.
 */
package app.fulfillment.time

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.dialog.BrandDialog
import com.talsabex.R

@Composable
fun VoucherStateErrorDialog(
    voucherName: String,
    missingProductNames: List<String?>,
    onAddProducts: () -> Unit,
    onRemoveVoucher: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The plural label is used only for more than one name, so an empty list and a single name
    // both get the singular string.
    val flavorLabel = if (missingProductNames.size > 1)
        stringResource(R.string.account_rewards_flavors)
    else
        stringResource(R.string.account_rewards_flavor)

    // Null entries in missingProductNames appear as "null" in the joined, comma-separated message.
    BrandDialog(
        title = stringResource(R.string.cart_update_voucher_required_title, flavorLabel),
        message = stringResource(
            R.string.cart_update_voucher_required_message,
            voucherName,
            flavorLabel,
            missingProductNames.joinToString(", ")
        ),
        primaryButtonText = stringResource(R.string.cart_update_voucher_add_products),
        secondaryButtonText = stringResource(R.string.cart_update_voucher_remove),
        onPrimaryAction = onAddProducts,
        secondaryAction = onRemoveVoucher,
        onDismissRequest = onDismissRequest,
    )
}
