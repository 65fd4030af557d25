/*
 * Holds the GraphQL object type descriptor named DoorDashLocation, built without builder options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class DoorDashLocation {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("DoorDashLocation").build()
    }
}
