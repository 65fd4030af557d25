package com.pos.adapter

import com.pos.type.OrderFeedbackStatus
import com.pos.type.adapter.OrderFeedbackStatus_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * @suppress
 */
public object SubmitOrderFeedback_ResponseAdapter {
          /**
 * @suppress
 */
public object Data : JsonAdapter<com.pos.SubmitOrderFeedback.Data> {
  /**
   * Each name's position is the branch number selectName returns, so reordering this list means
   * renumbering the when branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("customer")

  override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.SubmitOrderFeedback.Data {
    var _customer: com.pos.SubmitOrderFeedback.Customer? = null
    while (true) {
      // Fields may arrive in any order, and a repeated key overwrites the earlier value. Any
      // result other than a listed index ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _customer = ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).fromJson(reader,
            adapterContext)
        else -> break
      }
    }
    // An absent customer key leaves customer null, the same as an explicit JSON null.
    return com.pos.SubmitOrderFeedback.Data(
      customer = _customer
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    `value`: com.pos.SubmitOrderFeedback.Data,
    adapterContext: AdapterContext
  ) {
    writer.name("customer")
    ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).toJson(writer, value.customer,
        adapterContext)
  }
}

/**
 * @suppress
 */
public object Customer : JsonAdapter<com.pos.SubmitOrderFeedback.Customer> {
  val RESPONSE_NAMES: List<String> = listOf("submitOrderFeedback")

  override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
      com.pos.SubmitOrderFeedback.Customer {
    var _submitOrderFeedback: com.pos.SubmitOrderFeedback.SubmitOrderFeedback_2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _submitOrderFeedback =
            ResponseAdapters.nullable(ResponseAdapters.obj(SubmitOrderFeedback)).fromJson(reader,
            adapterContext)
        else -> break
      }
    }
    return com.pos.SubmitOrderFeedback.Customer(
      submitOrderFeedback = _submitOrderFeedback
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    `value`: com.pos.SubmitOrderFeedback.Customer,
    adapterContext: AdapterContext
  ) {
    writer.name("submitOrderFeedback")
    ResponseAdapters.nullable(ResponseAdapters.obj(SubmitOrderFeedback)).
        toJson(writer, value.submitOrderFeedback, adapterContext)
  }
}

/**
 * @suppress
 */
public object SubmitOrderFeedback : JsonAdapter<com.pos.SubmitOrderFeedback.SubmitOrderFeedback_2> {
  /**
   * Indices 0..2 map to orderId, feedbackStatus and surveyComplete in the when below.
   */
  val RESPONSE_NAMES: List<String> = listOf("orderId", "feedbackStatus", "surveyComplete")

  override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
      com.pos.SubmitOrderFeedback.SubmitOrderFeedback_2 {
    var _orderId: String? = null
    var _feedbackStatus: OrderFeedbackStatus? = null
    var _surveyComplete: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _orderId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        1 -> _feedbackStatus = OrderFeedbackStatus_ResponseAdapter.fromJson(reader,
            CustomScalarAdapters.Empty)
        2 -> _surveyComplete = ScalarAdapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }
    // If orderId or feedbackStatus never arrived, `!!` throws NullPointerException here.
    // surveyComplete is passed through as read and stays null when absent.
    return com.pos.SubmitOrderFeedback.SubmitOrderFeedback_2(
      orderId = _orderId!!,
      feedbackStatus = _feedbackStatus!!,
      surveyComplete = _surveyComplete
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    `value`: com.pos.SubmitOrderFeedback.SubmitOrderFeedback_2,
    adapterContext: AdapterContext
  ) {
    writer.name("orderId")
    ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
    writer.name("feedbackStatus")
    // Scalar and enum adapters take the custom-scalar set before the value, unlike the obj
    // adapters, and receive CustomScalarAdapters.Empty instead of adapterContext.
    OrderFeedbackStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.feedbackStatus)
    writer.name("surveyComplete")
    ScalarAdapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.surveyComplete)
  }
}
}
