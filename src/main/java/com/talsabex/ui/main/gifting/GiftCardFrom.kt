/*
 * Holds a gift card's sender, parcelable, with an optional company.
 */
package com.talsabex.ui.main.gifting

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftCardFrom(
    val name: String,
    val companyName: String?,
    val companyImage: Uri?,
    val companyImageKey: String?,
) : Parcelable {
    /**
     * With company "Acme" and name "Sam" this gives "Acme - Sam"; otherwise just the name.
     */
    fun formattedName() = companyName?.let { "$it - $name" } ?: name
}
