/*
 * Holds only the schema type name for this result object, with no fields.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderSubscriptionUpsertResult {
    companion object {
        val type: ObjectType = ObjectType.Builder("OrderSubscriptionUpsertResult").build()
    }
}
