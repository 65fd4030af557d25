/*
 * Holds only the Apollo ObjectType descriptor for schema type CalendarEvent.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class CalendarEvent {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CalendarEvent").build()
    }
}
