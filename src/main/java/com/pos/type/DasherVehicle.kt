/*
 * Exposes an Apollo ObjectType descriptor named DasherVehicle, built from its name alone.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class DasherVehicle {
  companion object {
    val type: ObjectType = ObjectType.Builder("DasherVehicle").build()
  }
}
