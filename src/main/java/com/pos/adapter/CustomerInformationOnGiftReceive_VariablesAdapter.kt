/*
 * Writes the query's variables as JSON fields; pickupDate is the only variable handled.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.CustomerInformationOnGiftReceive
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CustomerInformationOnGiftReceive_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: CustomerInformationOnGiftReceive,
        customScalarAdapters: CustomScalarAdapters,
        withBooleanDefaultValues: Boolean,
    ) {
        // An absent pickupDate writes no key at all, while Present(null) writes an explicit null.
        if (value.pickupDate is Optional.Present) {
            writer.name("pickupDate")
            // present() unwraps the Optional before the string adapter writes it.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.pickupDate)
        }
    }
}
