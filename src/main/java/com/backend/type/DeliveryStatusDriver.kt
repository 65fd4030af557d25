/*
 * Holds the GraphQL object type descriptor named DeliveryStatusDriver, built with no further
 * builder options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class DeliveryStatusDriver {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("DeliveryStatusDriver").build()
    }
}
