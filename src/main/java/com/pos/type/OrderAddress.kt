package com.pos.type

import schema.CompiledType

class OrderAddress {
  companion object {
    /**
     * The name string alone identifies this type; no fields are declared.
     */
    val type: CompiledType = CompiledType.Builder(name = "OrderAddress").build()
  }
}
