package com.pos.type

import schema.CompiledType

class MoreDetailPrompt {
  companion object {
    /**
     * Only the name is given, so this type carries no further settings.
     */
    val type: CompiledType = CompiledType.Builder("MoreDetailPrompt").build()
  }
}
