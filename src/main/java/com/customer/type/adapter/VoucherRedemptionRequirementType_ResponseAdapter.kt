/*
 * Converts VoucherRedemptionRequirementType between a JSON string and its typed form: fromJson
 * passes the string read to safeValueOf, and toJson writes rawValue.
 */
package com.customer.type.adapter

import com.customer.type.VoucherRedemptionRequirementType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object VoucherRedemptionRequirementType_ResponseAdapter :
    ScalarAdapter<VoucherRedemptionRequirementType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VoucherRedemptionRequirementType {
        // The !! throws NullPointerException when nextString returns null, so a null in the
        // response fails this read.
        return VoucherRedemptionRequirementType.safeValueOf(reader.nextString()!!)
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VoucherRedemptionRequirementType
    ) {
        writer.value(value.rawValue)
    }
}
