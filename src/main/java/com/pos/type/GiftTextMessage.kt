package com.pos.type

import schema.CompiledType

class GiftTextMessage {
  companion object {
    /**
     * The name string alone identifies this type; no fields are declared.
     */
    val type: CompiledType = CompiledType.Builder(name = "GiftTextMessage").build()
  }
}
