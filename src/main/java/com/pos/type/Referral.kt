package com.pos.type

import schema.ObjectType

class Referral {
  companion object {
    /**
     * Holds only the schema name "Referral" and declares no fields.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "Referral"
    ).build()
  }
}
