/*
 * Holds a parcelable gift recipient and builds one from a contact, splitting the contact's name
 * into first and last parts and starting with no message.
 */
package com.talsabex.compose.gifting.details.models

import android.os.Parcelable
import com.talsabex.managers.TalsabexContact
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftingRecipient(
    val id: String,
    val firstName: String,
    val lastName: String,
    val contactInfo: GiftingContactInfo,
    val message: GiftingMessage?,
): Parcelable {
    companion object {
        fun fromContact(talsabexContact: TalsabexContact, info: GiftingContactInfo): GiftingRecipient {
            // The first word is the first name, the remaining words form the last name
            val names: MutableList<String> = talsabexContact.name.split(" ").toMutableList()
            val firstName = names.firstOrNull() ?: ""
            // Split always yields at least one element, so "Ana Maria Lopez" gives "Ana" and
            // "Maria Lopez", while one word leaves the last name empty.
            names.removeFirst()
            return GiftingRecipient(
                id = talsabexContact.id,
                firstName = firstName,
                lastName = names.joinToString(separator = " "),
                contactInfo = info,
                message = null,
            )
        }
    }
}
