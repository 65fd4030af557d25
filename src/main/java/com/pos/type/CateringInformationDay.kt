package com.pos.type

import s4.ObjectType

public class CateringInformationDay {
  public companion object {
    /**
     * This class has no fields. It only records the type name "CateringInformationDay".
     */
    public val type: ObjectType = ObjectType.Builder("CateringInformationDay").build()
  }
}
