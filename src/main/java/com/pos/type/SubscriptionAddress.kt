/*
 * Holds only the GraphQL object type descriptor for SubscriptionAddress.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionAddress {
    companion object {
        val type: ObjectType = ObjectType.Builder("SubscriptionAddress").build()
    }
}
