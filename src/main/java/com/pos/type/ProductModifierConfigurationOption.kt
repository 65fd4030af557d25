package com.pos.type

import s4.ObjectType

class ProductModifierConfigurationOption {
  companion object {
    /**
     * The descriptor is built from the name alone, with no other builder settings applied.
     */
    val type: ObjectType = ObjectType.Builder("ProductModifierConfigurationOption").build()
  }
}
