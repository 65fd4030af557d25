package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.PaymentMethod
import s4.Adapter
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonReader
import w4.JsonWriter

/**
 * Serializes a payment entry for requests. Decoding is not supported and throws, since this type
 * is only ever sent.
 */
public object PaymentMethod_InputAdapter : Adapter<PaymentMethod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethod {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethod,
  ) {
    // type and amount are always written, and amount nests through the money input adapter.
    writer.name("type")
    PaymentMethodType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("amount")
    Adapters.obj(MoneyInput_InputAdapter).toJson(writer, customScalarAdapters, value.amount)
    // These fields are left out when Absent and written as null when Present(null).
    if (value.accountId is Optional.Present) {
      writer.name("accountId")
      Adapters.present<String?>(Adapters.NullableStringAdapter).toJson(writer,
          customScalarAdapters, value.accountId)
    }
    if (value.paymentIntentId is Optional.Present) {
      writer.name("paymentIntentId")
      Adapters.present<String?>(Adapters.NullableStringAdapter).toJson(writer,
          customScalarAdapters, value.paymentIntentId)
    }
    if (value.usingPhysicalCard is Optional.Present) {
      writer.name("usingPhysicalCard")
      Adapters.present<Boolean?>(Adapters.NullableBooleanAdapter).toJson(writer,
          customScalarAdapters, value.usingPhysicalCard)
    }
    // The detail objects are independent optional fields. Each is written only when Present, so
    // several can be sent together.
    if (value.cashDetails is Optional.Present) {
      writer.name("cashDetails")
      Adapters.present(Adapters.nullable(Adapters.obj(CashPaymentMethodDetails_InputAdapter))).toJson(writer,
          customScalarAdapters, value.cashDetails)
    }
    if (value.invoiceDetails is Optional.Present) {
      writer.name("invoiceDetails")
      Adapters.present(Adapters.nullable(Adapters.obj(InvoicePaymentMethodDetails_InputAdapter))).toJson(writer,
          customScalarAdapters, value.invoiceDetails)
    }
    if (value.achDetails is Optional.Present) {
      writer.name("achDetails")
      Adapters.present(Adapters.nullable(Adapters.obj(ACHPaymentMethodDetails_InputAdapter))).toJson(writer,
          customScalarAdapters, value.achDetails)
    }
    if (value.externalDetails is Optional.Present) {
      writer.name("externalDetails")
      Adapters.present(Adapters.nullable(Adapters.obj(ExternalPaymentMethodDetailsInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.externalDetails)
    }
  }
}
