package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.CustomerInformationOnPurchase
import s4.CustomScalarAdapters
import s4.dateAdapter
import s4.present
import w4.JsonWriter2

object CustomerInformationOnPurchase_VariablesAdapter {

  fun serializeVariables(
    writer: JsonWriter2,
    `value`: CustomerInformationOnPurchase,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val optional__pickupDate = value.pickupDate
    // Only a variable that was given is written
    if (optional__pickupDate is Optional.Present) {
      writer.name("pickupDate")
      present(dateAdapter).toJson(writer, customScalarAdapters,
          optional__pickupDate)
    }
  }
}
