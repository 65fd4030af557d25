/*
 * Display helpers for ContactRecipient that join first and last name with a space and show phones
 * formatted like ContactInfo.maskedValue.
 */
package app.checkout3

import com.talsabex.util.extensions.formatNationalPhoneNumber

fun ContactRecipient.fullName() = "$firstName $lastName"

fun ContactRecipient.contactValue() =
    when (val info = contactInfo) {
        is ContactInfo.Email -> info.email
        is ContactInfo.Phone -> info.phone.formatNationalPhoneNumber()
    }
