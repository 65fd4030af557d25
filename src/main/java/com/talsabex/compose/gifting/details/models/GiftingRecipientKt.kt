/*
 * Derives display values from a recipient: its video key, full name and contact text, formatting
 * phones to national form.
 */
@file:JvmName("GiftingRecipientKt")

package com.talsabex.compose.gifting.details.models

import com.talsabex.extensions.parsePhoneToNational

val GiftingRecipient.videoKey get() = (message as? GiftingMessage.Video)?.key

val GiftingRecipient.name get() = "$firstName $lastName"

val GiftingRecipient.contactString: String
    get() = when(contactInfo) {
        is GiftingContactInfo.Email -> contactInfo.email
        is GiftingContactInfo.Phone -> contactInfo.phone.parsePhoneToNational()
    }

/**
 * Both message kinds give null, so this is null for every message.
 */
val GiftingMessage.thumbnail: String?
    get() = when (this) {
        is GiftingMessage.Text -> null
        is GiftingMessage.Video -> null
    }
