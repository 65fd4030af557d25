/*
 * Holds only the GraphQL object type descriptor for SubscriptionDiscount.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionDiscount {
    companion object {
        val type: ObjectType = ObjectType.Builder("SubscriptionDiscount").build()
    }
}
