/*
 * Maps VoucherRedemptionRequirementType to and from its JSON string in both directions. No request
 * or response field data is involved, only the single enum value.
 */
package com.pos.type.adapter

import com.pos.type.VoucherRedemptionRequirementType
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VoucherRedemptionRequirementType_ResponseAdapter :
    ScalarAdapter<VoucherRedemptionRequirementType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VoucherRedemptionRequirementType {
    // A null string fails at !!, so safeValueOf only ever receives a non-null value.
    val rawValue = reader.nextString()!!
    return VoucherRedemptionRequirementType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VoucherRedemptionRequirementType,
  ) {
    // Writes the value back as its rawValue string, the same form fromJson accepts.
    writer.value(value.rawValue)
  }
}
