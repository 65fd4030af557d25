/*
 * Input pairing a required schedule with an addressId that defaults to Absent.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderSubscriptionMetadataInput(
    val schedule: ScheduleInput,
    val addressId: Optional<String?> = Optional.Absent,
)
