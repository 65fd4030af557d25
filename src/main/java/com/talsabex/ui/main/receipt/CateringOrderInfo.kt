/*
 * ReceiptViewItem holding a title, flavor options, a nullable selected packaging option, an
 * isLarge size flag and a Currency.
 */
package com.talsabex.ui.main.receipt

import com.pos.fragment.SelectedOptionsFragment
import com.pos.type.Currency

data class CateringOrderInfo(
    val title: String,
    val flavorOptions: List<SelectedOptionsFragment>,
    val selectedPackagingOption: SelectedOptionsFragment?,
    val isLarge: Boolean,
    val currency: Currency,
) : ReceiptViewItem()
