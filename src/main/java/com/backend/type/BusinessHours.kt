/*
 * Holds only the Apollo ObjectType descriptor for schema type BusinessHours.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class BusinessHours {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "BusinessHours").build()
    }
}
