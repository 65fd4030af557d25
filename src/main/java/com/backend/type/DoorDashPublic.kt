/*
 * Holds the GraphQL object type descriptor named DoorDashPublic, built without builder options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class DoorDashPublic {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("DoorDashPublic").build()
    }
}
