package com.backend.type

import schema.ObjectType

class CalendarEventHours {
    companion object {
        /**
         * Only the name is set; it must match the schema type.
         */
        val type: ObjectType = ObjectType.Builder(name = "CalendarEventHours").build()
    }
}
