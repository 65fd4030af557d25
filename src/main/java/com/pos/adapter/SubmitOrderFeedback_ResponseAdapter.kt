/*
 * Reads the JSON response of an order-feedback submission into three nested Kotlin values and
 * writes them back out, using one adapter per level: Data holds customer, Customer holds
 * submitOrderFeedback, and SubmitOrderFeedback holds the leaf fields. Each parent passes its child
 * adapter wrapped in obj(), which opens and closes the JSON object, and nullable(), which maps a
 * JSON null to a Kotlin null. The read and write paths use the same key names at every level.
 */
package com.pos.adapter

import com.pos.type.OrderFeedbackStatus
import com.pos.type.adapter.OrderFeedbackStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as JsonAdapter

/**
 * @suppress
 */
public object SubmitOrderFeedback_ResponseAdapter {
          /**
 * @suppress
 */
public object Data : JsonAdapter<com.pos.SubmitOrderFeedback.Data> {
  /**
   * Each name's position in this list is the number matched by fromJson's when branches, so a new
   * field needs a list entry and a branch at the same index.
   */
  val RESPONSE_NAMES: List<String> = listOf("customer")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.SubmitOrderFeedback.Data {
    var _customer: com.pos.SubmitOrderFeedback.Customer? = null
    // The loop reads keys until selectName returns something other than a listed index. If the
    // customer key never appears, _customer stays null and Data is built with a null customer.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _customer = Customer.obj().nullable().fromJson(reader,
            adapterContext)
        else -> break
      }
    }
    return com.pos.SubmitOrderFeedback.Data(
      customer = _customer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    adapterContext: CustomScalarAdapters,
    `value`: com.pos.SubmitOrderFeedback.Data
  ) {
    // The key is always written. When customer is null, nullable() writes a JSON null instead of
    // an object.
    writer.name("customer")
    Customer.obj().nullable().toJson(writer, adapterContext,
        value.customer)
  }
}

/**
 * @suppress
 */
public object Customer : JsonAdapter<com.pos.SubmitOrderFeedback.Customer> {
  val RESPONSE_NAMES: List<String> = listOf("submitOrderFeedback")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      com.pos.SubmitOrderFeedback.Customer {
    var _submitOrderFeedback: com.pos.SubmitOrderFeedback.SubmitOrderFeedback? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _submitOrderFeedback =
            SubmitOrderFeedback.obj().nullable().fromJson(reader,
            adapterContext)
        else -> break
      }
    }
    return com.pos.SubmitOrderFeedback.Customer(
      submitOrderFeedback = _submitOrderFeedback
    )
  }

  override fun toJson(
    writer: JsonWriter,
    adapterContext: CustomScalarAdapters,
    `value`: com.pos.SubmitOrderFeedback.Customer
  ) {
    writer.name("submitOrderFeedback")
    SubmitOrderFeedback.obj().nullable().
        toJson(writer, adapterContext, value.submitOrderFeedback)
  }
}

/**
 * @suppress
 */
public object SubmitOrderFeedback : Adapter<com.pos.SubmitOrderFeedback.SubmitOrderFeedback> {
  /**
   * Indexes 0, 1 and 2 here correspond to the three when branches below.
   */
  val RESPONSE_NAMES: List<String> = listOf("orderId", "feedbackStatus", "surveyComplete")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      com.pos.SubmitOrderFeedback.SubmitOrderFeedback {
    var _orderId: String? = null
    var _feedbackStatus: OrderFeedbackStatus? = null
    var _surveyComplete: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Leaf values are read with CustomScalarAdapters.Empty rather than the passed
        // adapterContext, unlike the object levels above, which pass adapterContext on.
        0 -> _orderId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        1 -> _feedbackStatus = OrderFeedbackStatus_ResponseAdapter.fromJson(reader,
            CustomScalarAdapters.Empty)
        // If surveyComplete is absent or JSON null, it stays null, and the constructed value
        // accepts that.
        2 -> _surveyComplete = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }
    // orderId and feedbackStatus are required. If either is missing or null, !! throws a
    // NullPointerException and the whole parse fails. For example, an object holding only
    // "orderId":"A1" fails on feedbackStatus.
    return com.pos.SubmitOrderFeedback.SubmitOrderFeedback(
      orderId = _orderId!!,
      feedbackStatus = _feedbackStatus!!,
      surveyComplete = _surveyComplete
    )
  }

  override fun toJson(
    writer: JsonWriter,
    adapterContext: CustomScalarAdapters,
    `value`: com.pos.SubmitOrderFeedback.SubmitOrderFeedback
  ) {
    // The three keys are written in a fixed order. surveyComplete is always included and is
    // written as null when it is unset.
    writer.name("orderId")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
    writer.name("feedbackStatus")
    OrderFeedbackStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.feedbackStatus)
    writer.name("surveyComplete")
    NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.surveyComplete)
  }
}
}
