package com.customer.type.adapter

import com.customer.type.VoucherRedemptionRequirementType
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader2
import w4.JsonWriter2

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
