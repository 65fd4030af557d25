package com.pos.type

import schema.CompiledType

class GiftcardOrVoucher {
  companion object {
    /**
     * Built once with the companion object; only the name is set.
     */
    val type: CompiledType = CompiledType.Builder(name = "GiftcardOrVoucher").build()
  }
}
