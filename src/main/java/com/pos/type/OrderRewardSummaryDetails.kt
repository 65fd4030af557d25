/*
 * Exposes only an Apollo ObjectType descriptor named OrderRewardSummaryDetails, declaring no
 * fields.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderRewardSummaryDetails {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("OrderRewardSummaryDetails")
                .build()
    }
}
