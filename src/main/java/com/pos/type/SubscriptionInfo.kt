/*
 * Holds only the GraphQL object type descriptor for SubscriptionInfo.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionInfo {
    companion object {
        val type: ObjectType = ObjectType.Builder("SubscriptionInfo").build()
    }
}
