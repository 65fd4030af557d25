package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.CustomerInformationOnGiftReceive
import s4.CustomScalarAdapters
import s4.ScalarAdapters
import w4.JsonWriter2

object CustomerInformationOnGiftReceive_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter2,
        value: CustomerInformationOnGiftReceive,
        customScalarAdapters: CustomScalarAdapters,
        withBooleanDefaultValues: Boolean,
    ) {
        // An absent pickupDate writes no key at all, while Present(null) writes an explicit JSON
        // null.
        if (value.pickupDate is Optional.Present) {
            writer.name("pickupDate")
            ScalarAdapters.present(ScalarAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
                    value.pickupDate)
        }
    }
}
