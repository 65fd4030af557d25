package com.pos.type

import s4.ObjectType

public class ChargeAccount {
  public companion object {
    /**
     * This class has no fields. It only records the type name "ChargeAccount".
     */
    public val type: ObjectType = ObjectType.Builder("ChargeAccount").build()
  }
}
