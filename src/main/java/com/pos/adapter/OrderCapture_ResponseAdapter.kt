/*
 * Converts the JSON response of the OrderCapture operation to and from Kotlin models with Apollo
 * Kotlin adapters, going from Data through customer to captureOrder. CaptureOrder reads
 * __typename, rewinds and passes the same object to the ClientOrder fragment adapter, which is why
 * Customer wraps it with obj(true) to buffer it. Data and Customer do not rewind, so they need no
 * buffering. Both customer and captureOrder are nullable, so a JSON null at either level gives a
 * null model field.
 */
package com.pos.adapter

import com.pos.OrderCapture
import com.pos.fragment.ClientOrderImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


public object OrderCapture_ResponseAdapter {
  public object CaptureOrder : Adapter<OrderCapture.CaptureOrder> {
    /**
     * The index of "__typename" in this list is the 0 branch matched in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        OrderCapture.CaptureOrder {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment is read from the same object
      reader.rewind()
      // After the rewind, ClientOrder reads its fields from the start of the object that Customer
      // buffered.
      val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader,
          adapterContext)
      // The !! throws if the captureOrder object had no __typename field.
      return OrderCapture.CaptureOrder(
        __typename = __typename!!,
        clientOrder = clientOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: OrderCapture.CaptureOrder,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // ClientOrder's fields follow __typename inside the same JSON object.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext,
          value.clientOrder)
    }
  }

  public object Customer : Adapter<OrderCapture.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("captureOrder")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        OrderCapture.Customer {
      var _captureOrder: OrderCapture.CaptureOrder? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole captureOrder object so that CaptureOrder can rewind it.
          0 -> _captureOrder = CaptureOrder.obj(true).nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return OrderCapture.Customer(
        captureOrder = _captureOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: OrderCapture.Customer,
    ) {
      writer.name("captureOrder")
      CaptureOrder.obj(true).nullable().toJson(writer, adapterContext,
          value.captureOrder)
    }
  }

  public object Data : Adapter<OrderCapture.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        OrderCapture.Data {
      var _customer: OrderCapture.Customer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"customer":{"captureOrder":null}} gives Data(Customer(null)); a missing
          // customer key also leaves customer null.
          0 -> _customer = Customer.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return OrderCapture.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: OrderCapture.Data,
    ) {
      writer.name("customer")
      // A null customer is written as a JSON null under the "customer" name.
      Customer.obj().nullable().toJson(writer,
          adapterContext, value.customer)
    }
  }
}
