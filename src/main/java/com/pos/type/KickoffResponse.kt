package com.pos.type

import schema.CompiledType

class KickoffResponse {
  companion object {
    /**
     * Built once with the companion object; only the name is set.
     */
    val type: CompiledType = CompiledType.Builder(name = "KickoffResponse").build()
  }
}
