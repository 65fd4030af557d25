/*
 * Gift card selection made Parcelable via kotlinx.parcelize for Bundle passing.
 */
package com.talsabex.ui.main.gifting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedGiftCard(val digitalGiftCardId: String, val name: String?, val image: String?) : Parcelable
