/*
 * Holds a gift recipient's name, contact detail and optional gift message as a parcelable value;
 * fromTalsabexContact builds one from a contact and a chosen ContactInfo, always without a
 * message.
 */
package app.checkout3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.data.TalsabexContact

@Parcelize
data class ContactRecipient(
    val id: String,
    val firstName: String,
    val lastName: String,
    val contactInfo: ContactInfo,
    val message: GiftMessage?,
) : Parcelable {

    companion object {
        fun fromTalsabexContact(
            talsabexContact: TalsabexContact,
            info: ContactInfo,
        ): ContactRecipient {
            // The first word is the first name; the remaining words form the last name.
            val nameParts = talsabexContact.name.split(" ").toMutableList()
            val firstName = nameParts.firstOrNull().orEmpty()
            // split always returns at least one element, so this cannot fail on an empty list;
            // "Ana Maria Lopez" gives last name "Maria Lopez", while "Ana" or an empty name gives
            // an empty last name.
            nameParts.removeFirst()
            val lastName = nameParts.joinToString(" ")
            return ContactRecipient(
                id = talsabexContact.id,
                firstName = firstName,
                lastName = lastName,
                contactInfo = info,
                message = null,
            )
        }
    }
}
