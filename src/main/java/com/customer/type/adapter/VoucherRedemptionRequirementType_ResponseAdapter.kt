package com.customer.type.adapter

import com.customer.type.VoucherRedemptionRequirementType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2

object VoucherRedemptionRequirementType_ResponseAdapter :
    ScalarAdapter<VoucherRedemptionRequirementType> {
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): VoucherRedemptionRequirementType {
        // A JSON null fails at !! with NullPointerException before safeValueOf is reached.
        return VoucherRedemptionRequirementType.safeValueOf(reader.nextString()!!)
    }


    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VoucherRedemptionRequirementType
    ) {
        // rawValue is written, the string form that fromJson reads back.
        writer.value(value.rawValue)
    }
}
