/*
 * Holds the GraphQL object type descriptor named DoorDasher, built without builder options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class DoorDasher {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("DoorDasher").build()
    }
}
