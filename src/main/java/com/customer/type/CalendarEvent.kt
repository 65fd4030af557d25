package com.customer.type

import compiled.ObjectType

/**
 * This holds only the schema type name, and no fields are declared.
 */
class CalendarEvent {
  companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CalendarEvent").build()
  }
}
