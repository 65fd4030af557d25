/*
 * Holds the GraphQL object type descriptor named DeliveryStatusTask, built with no further builder
 * options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class DeliveryStatusTask {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("DeliveryStatusTask").build()
    }
}
