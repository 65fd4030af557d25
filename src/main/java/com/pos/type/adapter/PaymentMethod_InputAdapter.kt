/*
 * Writes a PaymentMethod as the fields of a JSON object the caller has opened, and refuses to read
 * one. The type and amount are always written first, the type through its enum adapter and the
 * amount as a nested object. The remaining IDs, the flag and the four detail objects are added
 * only when set, each through its own scalar or input adapter.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.PaymentMethod
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter

public object PaymentMethod_InputAdapter : Adapter<PaymentMethod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethod {
    // Input values are only sent, never parsed, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethod,
  ) {
    writer.name("type")
    // The enum reuses its response adapter for writing.
    PaymentMethodType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("amount")
    // obj() encloses the amount's fields in a nested JSON object.
    MoneyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.amount)
    if (value.accountId is Optional.Present) {
      writer.name("accountId")
      // These optional fields use non-nullable adapters under present(), so only a non-null value
      // is expected inside Present.
      StringAdapter.present().toJson(writer,
          customScalarAdapters, value.accountId)
    }
    if (value.paymentIntentId is Optional.Present) {
      writer.name("paymentIntentId")
      StringAdapter.present().toJson(writer,
          customScalarAdapters, value.paymentIntentId)
    }
    if (value.usingPhysicalCard is Optional.Present) {
      writer.name("usingPhysicalCard")
      BooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.usingPhysicalCard)
    }
    if (value.cashDetails is Optional.Present) {
      writer.name("cashDetails")
      // Non-nullable obj() under present(): a set detail becomes a nested JSON object, and an
      // Absent one leaves the key out.
      CashPaymentMethodDetails_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.cashDetails)
    }
    if (value.invoiceDetails is Optional.Present) {
      writer.name("invoiceDetails")
      InvoicePaymentMethodDetails_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.invoiceDetails)
    }
    if (value.achDetails is Optional.Present) {
      writer.name("achDetails")
      ACHPaymentMethodDetails_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.achDetails)
    }
    if (value.externalDetails is Optional.Present) {
      writer.name("externalDetails")
      ExternalPaymentMethodDetailsInput_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.externalDetails)
    }
  }
}
