/*
 * Receipt header item holding title and subtitle string resource ids plus an optional receipt id.
 */
package app.receipt2

import androidx.annotation.StringRes

data class BasicReceiptHeader(@StringRes val title: Int, @StringRes val subtitle: Int, val receiptId: String?) :
    ReceiptItem()
