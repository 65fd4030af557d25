package com.pos.type

import s4.ObjectType

class ProductModifierConfigurationModifier {
  companion object {
    /**
     * This holds no instance data. It exposes only the type descriptor built from this name.
     */
    val type: ObjectType = ObjectType.Builder("ProductModifierConfigurationModifier").build()
  }
}
