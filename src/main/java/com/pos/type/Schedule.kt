/*
 * Holds one Apollo ObjectType named "Schedule", built once from its name only.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class Schedule {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Schedule"
    ).build()
  }
}
