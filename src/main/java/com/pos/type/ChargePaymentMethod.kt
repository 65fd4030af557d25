package com.pos.type

import s4.ObjectType

public class ChargePaymentMethod {
  public companion object {
    /**
     * This class has no fields. It only records the type name "ChargePaymentMethod".
     */
    public val type: ObjectType = ObjectType.Builder("ChargePaymentMethod").build()
  }
}
