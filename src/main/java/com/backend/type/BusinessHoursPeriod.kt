/*
 * Holds only the Apollo ObjectType descriptor for schema type BusinessHoursPeriod.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class BusinessHoursPeriod {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "BusinessHoursPeriod").build()
    }
}
