package com.pos.type

import s4.ObjectType

class CustomerReferral {
  companion object {
    /**
     * Schema handle for an object type; it carries only the type name.
     */
    val type: ObjectType = ObjectType.Builder("CustomerReferral").build()
  }
}
