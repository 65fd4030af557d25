package com.pos.type.adapter

import com.pos.type.VoucherRedemptionRequirementType
import s4.ScalarAdapter
import s4.CustomScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object VoucherRedemptionRequirementType_ResponseAdapter :
    ScalarAdapter<VoucherRedemptionRequirementType> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      VoucherRedemptionRequirementType {
    // A null string fails at the !! with NullPointerException and never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return VoucherRedemptionRequirementType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: VoucherRedemptionRequirementType,
  ) {
    // rawValue is written, which matches what fromJson expects to read.
    writer.value(value.rawValue)
  }
}
