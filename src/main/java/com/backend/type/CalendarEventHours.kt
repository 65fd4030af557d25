/*
 * Holds only the Apollo ObjectType descriptor for schema type CalendarEventHours.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class CalendarEventHours {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CalendarEventHours").build()
    }
}
