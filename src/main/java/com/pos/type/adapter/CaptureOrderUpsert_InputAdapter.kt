/*
 * Writes a CaptureOrderUpsert, the order payload nested in CaptureOrderInput, as JSON object
 * fields for a request. Four fields are written on every call: sourceId, origin, items and
 * fulfillment. Every other field is an Optional that is emitted only when Present; Present(null)
 * becomes an explicit JSON null and Absent drops the key. Nested inputs are delegated to their own
 * adapters wrapped in obj(), while origin is an enum written as a plain value. Field order in the
 * output follows the order of the checks below.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.CaptureOrderUpsert
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object CaptureOrderUpsert_InputAdapter : Adapter<CaptureOrderUpsert> {
  /**
   * Always throws IllegalStateException, because decoding this type is not supported.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaptureOrderUpsert
      = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaptureOrderUpsert,
  ) {
    // An Absent orderId omits the key, while Present(null) sends "orderId": null, which is a
    // different request from omitting it.
    if (value.orderId is Optional.Present) {
      writer.name("orderId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.orderId)
    }
    if (value.receiptId is Optional.Present) {
      writer.name("receiptId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.receiptId)
    }
    writer.name("sourceId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.sourceId)
    writer.name("origin")
    // The enum goes through its response adapter as a bare value, with no obj() wrapper, because
    // it is not an object.
    OrderOrigin_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.origin)
    if (value.originVersion is Optional.Present) {
      writer.name("originVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.originVersion)
    }
    writer.name("items")
    // items is a required array whose elements may be null. Because nullable() sits inside list(),
    // [item, null] writes [{...}, null], but the list itself may not be null.
    OrderItemInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters,
        value.items)
    writer.name("fulfillment")
    OrderFulfillmentInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.fulfillment)
    if (value.isCatering is Optional.Present) {
      writer.name("isCatering")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isCatering)
    }
    if (value.discounts is Optional.Present) {
      writer.name("discounts")
      // Both levels are nullable here: Present(null) writes "discounts": null, and a list may hold
      // null entries. vouchers and rewardProducts use the same shape.
      OrderDiscountInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.discounts)
    }
    if (value.vouchers is Optional.Present) {
      writer.name("vouchers")
      OrderVoucherInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.vouchers)
    }
    if (value.rewardProducts is Optional.Present) {
      writer.name("rewardProducts")
      OrderRewardProductInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.rewardProducts)
    }
    if (value.tip is Optional.Present) {
      writer.name("tip")
      // tip is a single nullable MoneyInput object, not a list.
      MoneyInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.tip)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.notes)
    }
    if (value.customerId is Optional.Present) {
      writer.name("customerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.customerId)
    }
    if (value.employeeId is Optional.Present) {
      writer.name("employeeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.employeeId)
    }
    if (value.taxExemptNumber is Optional.Present) {
      writer.name("taxExemptNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.taxExemptNumber)
    }
    if (value.paymentMethods is Optional.Present) {
      writer.name("paymentMethods")
      // Unlike the other optional objects, this chain has no nullable(), so a Present value must
      // wrap a non-null AllPaymentMethodsInput. That adapter then writes its six payment lists.
      AllPaymentMethodsInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.paymentMethods)
    }
    if (value.campaignId is Optional.Present) {
      writer.name("campaignId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.campaignId)
    }
    if (value.adSetId is Optional.Present) {
      writer.name("adSetId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.adSetId)
    }
    if (value.adId is Optional.Present) {
      writer.name("adId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.adId)
    }
    if (value.autoAdjustLoyaltyTax is Optional.Present) {
      writer.name("autoAdjustLoyaltyTax")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.autoAdjustLoyaltyTax)
    }
    if (value.orderSubscriptionMetadata is Optional.Present) {
      writer.name("orderSubscriptionMetadata")
      // This is a nullable nested object, so Present(null) writes null instead of opening an
      // object.
      OrderSubscriptionMetadataInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.orderSubscriptionMetadata)
    }
    if (value.offlineCreatedAt is Optional.Present) {
      writer.name("offlineCreatedAt")
      // offlineCreatedAt is sent as a nullable string, not through a custom scalar adapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.offlineCreatedAt)
    }
    if (value.updatePaymentIntent is Optional.Present) {
      writer.name("updatePaymentIntent")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.updatePaymentIntent)
    }
  }
}
