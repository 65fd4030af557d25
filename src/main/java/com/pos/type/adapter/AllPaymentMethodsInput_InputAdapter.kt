/*
 * Writes an AllPaymentMethodsInput as object fields, with one optional list of payment method
 * objects per payment kind. Each element goes through PaymentMethod_InputAdapter.obj(), which
 * opens and closes an object around it, and list() wraps the elements in a JSON array. When all
 * six fields are Absent nothing is written, so the enclosing object comes out empty.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.AllPaymentMethodsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object AllPaymentMethodsInput_InputAdapter : Adapter<AllPaymentMethodsInput> {
  /**
   * Always throws, because this type is written but never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllPaymentMethodsInput
      = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AllPaymentMethodsInput,
  ) {
    // The chain allows a null list but not a null element. Present(null) writes "cash": null,
    // Present(emptyList()) writes "cash": [], and Absent omits the key. The other five kinds
    // follow the same pattern.
    if (value.cash is Optional.Present) {
      writer.name("cash")
      PaymentMethod_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.cash)
    }
    if (value.card is Optional.Present) {
      writer.name("card")
      PaymentMethod_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.card)
    }
    if (value.accounts is Optional.Present) {
      writer.name("accounts")
      PaymentMethod_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.accounts)
    }
    if (value.invoice is Optional.Present) {
      writer.name("invoice")
      PaymentMethod_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.invoice)
    }
    if (value.ach is Optional.Present) {
      writer.name("ach")
      PaymentMethod_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.ach)
    }
    if (value.external is Optional.Present) {
      writer.name("external")
      PaymentMethod_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.external)
    }
  }
}
