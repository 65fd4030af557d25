/*
 * Represents a gift contact as either a phone number or an email address, both parcelable through
 * kotlinx.parcelize. formatted gives a display string by running phones through
 * parsePhoneToNational, while phoneOrEmail returns the raw stored value.
 */
package com.talsabex.compose.gifting.details.models

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.talsabex.extensions.parsePhoneToNational

@SuppressLint("ParcelCreator")
@Parcelize
sealed class GiftingContactInfo : Parcelable {
    fun formatted(): String = when (this) {
        is Phone -> phone.parsePhoneToNational()
        is Email -> email
    }

    fun phoneOrEmail(): String = when (this) {
        is Phone -> phone
        is Email -> email
    }

    @Parcelize
    class Phone(val phone: String) : GiftingContactInfo()

    @Parcelize
    class Email(val email: String) : GiftingContactInfo()
}
