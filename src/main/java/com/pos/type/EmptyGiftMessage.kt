package com.pos.type

import schema.ObjectType

class EmptyGiftMessage {
  companion object {
    /**
     * Carries only the schema type name, because the builder declares no fields.
     */
    val type: ObjectType = ObjectType.Builder("EmptyGiftMessage").build()
  }
}
