/*
 * Input for one recipient in which recipientId is required; every other field defaults to
 * Optional.Absent and is omitted unless set.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class UpdateRecipient(
    val recipientId: String,
    val name: Optional<String?> = Optional.Absent,
    val phoneOrEmail: Optional<String?> = Optional.Absent,
    val phoneNumber: Optional<String?> = Optional.Absent,
    val email: Optional<String?> = Optional.Absent,
    val message: Optional<GiftMessageInput?> = Optional.Absent
)
