package com.pos.type

import schema.CompiledType

class GiftSender {
  companion object {
    /**
     * Built once with the companion object; only the name is set.
     */
    val type: CompiledType = CompiledType.Builder(name = "GiftSender").build()
  }
}
