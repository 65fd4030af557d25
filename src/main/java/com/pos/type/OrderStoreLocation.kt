/*
 * Provides only an Apollo ObjectType descriptor named OrderStoreLocation, declaring no fields.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderStoreLocation {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("OrderStoreLocation")
                .build()
    }
}
