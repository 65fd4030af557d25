package com.pos.type

import schema.CompiledType

class Order {
  companion object {
    /**
     * Renaming this string changes the built type; nothing else is configured.
     */
    val type: CompiledType = CompiledType.Builder(name = "Order").build()
  }
}
