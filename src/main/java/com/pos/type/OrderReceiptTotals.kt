/*
 * Holds only the Apollo ObjectType descriptor for OrderReceiptTotals, with no fields.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderReceiptTotals {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("OrderReceiptTotals")
                .build()
    }
}
