package com.pos.type

import s4.ObjectType

public class Customer {
  public companion object {
    /**
     * This class has no fields. It only records the type name "Customer".
     */
    public val type: ObjectType = ObjectType.Builder("Customer").build()
  }
}
