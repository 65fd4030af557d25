/*
 * Holds a gift card recipient's id, optional name and phone as a Parcelable value.
 */
package com.talsabex.ui.main.gifting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftCardTo(
    val id: String,
    val name: String?,
    val phone: String,
) : Parcelable
