package com.pos.type

import schema.CompiledType

class Money {
  companion object {
    /**
     * The name string alone identifies this type; no fields are declared.
     */
    val type: CompiledType = CompiledType.Builder(name = "Money").build()
  }
}
