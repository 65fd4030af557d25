package com.pos.type

import schema.CompiledType

class GiftVideoMessage {
  companion object {
    /**
     * Renaming this string changes the built type; nothing else is configured.
     */
    val type: CompiledType = CompiledType.Builder(name = "GiftVideoMessage").build()
  }
}
