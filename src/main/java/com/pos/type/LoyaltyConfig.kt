package com.pos.type

import schema.CompiledType

class LoyaltyConfig {
  companion object {
    /**
     * The name is passed positionally here, unlike most sibling types.
     */
    val type: CompiledType = CompiledType.Builder("LoyaltyConfig").build()
  }
}
