/*
 * Converts the JSON response of the FinalizeOrderWithValidationsUpsertWithIntent operation to and
 * from its Kotlin model classes, with one nested adapter object for each level. Reading goes down
 * from Data to Customer to UpsertOrder, where the order, the payment intent and the error list
 * branch off. Order and PaymentIntentForOrder first read __typename, then rewind so that a shared
 * fragment adapter can parse the same JSON object again. Writing follows the same path, emitting
 * each field name and then its value. Null is written wherever a nullable field is absent.
 */
package com.pos.adapter

import com.pos.FinalizeOrderWithValidationsUpsertWithIntent
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.pos.fragment.ClientOrderPaymentIntentImpl_ResponseAdapter
import com.pos.type.OrderErrorType
import com.pos.type.adapter.OrderErrorType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object FinalizeOrderWithValidationsUpsertWithIntent_ResponseAdapter {
  /**
   * Adapter for the top level of the response, whose only field is customer, which may be null.
   */
  internal object Data : Adapter<FinalizeOrderWithValidationsUpsertWithIntent.Data> {
    /**
     * selectName returns a position in this list, and the when branches below match on that
     * position, so any name added here needs a branch with the same index.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FinalizeOrderWithValidationsUpsertWithIntent.Data {
      var customer: FinalizeOrderWithValidationsUpsertWithIntent.Customer? = null

      // Reads fields until selectName returns an index that has no branch. A field the response
      // leaves out keeps its variable null, so {} gives Data(customer = null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return FinalizeOrderWithValidationsUpsertWithIntent.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
        value: FinalizeOrderWithValidationsUpsertWithIntent.Data) {
      // The key is always written, with a JSON null value when customer is null.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  /**
   * Adapter for the middle level, which holds only the nullable upsertOrder result.
   */
  internal object Customer : Adapter<FinalizeOrderWithValidationsUpsertWithIntent.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "upsertOrder"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FinalizeOrderWithValidationsUpsertWithIntent.Customer {
      var upsertOrder: FinalizeOrderWithValidationsUpsertWithIntent.UpsertOrder? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> upsertOrder = UpsertOrder.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return FinalizeOrderWithValidationsUpsertWithIntent.Customer(
        upsertOrder = upsertOrder
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
        value: FinalizeOrderWithValidationsUpsertWithIntent.Customer) {
      writer.name("upsertOrder")
      UpsertOrder.obj().nullable().toJson(writer, adapterContext, value.upsertOrder)
    }
  }

  /**
   * Adapter for the mutation result, which carries the order, its payment intent and the
   * validation errors. Each of these may be null.
   */
  internal object UpsertOrder : Adapter<FinalizeOrderWithValidationsUpsertWithIntent.UpsertOrder> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "order",
      "paymentIntentForOrder",
      "errorsV2"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FinalizeOrderWithValidationsUpsertWithIntent.UpsertOrder {
      var order: FinalizeOrderWithValidationsUpsertWithIntent.Order? = null
      var paymentIntentForOrder: FinalizeOrderWithValidationsUpsertWithIntent.PaymentIntentForOrder? =
          null
      var errorsV2: List<FinalizeOrderWithValidationsUpsertWithIntent.ErrorsV2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true to obj buffers the order object, and the rewind inside Order.fromJson
          // depends on that buffering.
          0 -> order = Order.obj(true).nullable().fromJson(reader, adapterContext)
          1 -> paymentIntentForOrder =
              PaymentIntentForOrder.obj(true).nullable().fromJson(reader, adapterContext)
          // A missing or null key leaves errorsV2 null, while [] gives an empty list, so callers
          // can tell "no list" apart from "no errors".
          2 -> errorsV2 =
              ErrorsV2.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return FinalizeOrderWithValidationsUpsertWithIntent.UpsertOrder(
        order = order,
        paymentIntentForOrder = paymentIntentForOrder,
        errorsV2 = errorsV2
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
        value: FinalizeOrderWithValidationsUpsertWithIntent.UpsertOrder) {
      writer.name("order")
      // Written with the same obj(true) wrapper as the read side, so both directions use the same
      // shape.
      Order.obj(true).nullable().toJson(writer, adapterContext, value.order)
      writer.name("paymentIntentForOrder")
      PaymentIntentForOrder.obj(true).nullable().toJson(writer,
          adapterContext, value.paymentIntentForOrder)
      writer.name("errorsV2")
      ErrorsV2.obj().list().nullable().toJson(writer,
          adapterContext, value.errorsV2)
    }
  }

  /**
   * Reads an order through the ClientOrder fragment adapter and keeps the concrete __typename
   * alongside it.
   */
  internal object Order : Adapter<FinalizeOrderWithValidationsUpsertWithIntent.Order> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FinalizeOrderWithValidationsUpsertWithIntent.Order {
      // This stays nullable only while reading. The !! below throws a NullPointerException if the
      // response has no __typename.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Moves back to the start of this object so the fragment adapter sees every field, including
      // __typename, and not only what remains after the loop.
      reader.rewind()
      @Suppress("NAME_SHADOWING")
      val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)

      return FinalizeOrderWithValidationsUpsertWithIntent.Order(
        __typename = __typename!!,
        clientOrder = clientOrder
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
        value: FinalizeOrderWithValidationsUpsertWithIntent.Order) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // No name is written before the fragment, so its fields are added to the same JSON object as
      // __typename instead of a nested one.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext, value.clientOrder)
    }
  }

  /**
   * Adapter that mirrors Order, but for the payment intent and the ClientOrderPaymentIntent
   * fragment.
   */
  internal object PaymentIntentForOrder :
      Adapter<FinalizeOrderWithValidationsUpsertWithIntent.PaymentIntentForOrder> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FinalizeOrderWithValidationsUpsertWithIntent.PaymentIntentForOrder {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Same replay as in Order: the fragment adapter reads the whole buffered object from its
      // start.
      reader.rewind()
      @Suppress("NAME_SHADOWING")
      val clientOrderPaymentIntent =
          ClientOrderPaymentIntentImpl_ResponseAdapter.ClientOrderPaymentIntent.fromJson(reader,
          adapterContext)

      return FinalizeOrderWithValidationsUpsertWithIntent.PaymentIntentForOrder(
        __typename = __typename!!,
        clientOrderPaymentIntent = clientOrderPaymentIntent
      )
    }

    override fun toJson(writer: JsonWriter,
        adapterContext: CustomScalarAdapters,
        value: FinalizeOrderWithValidationsUpsertWithIntent.PaymentIntentForOrder) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      ClientOrderPaymentIntentImpl_ResponseAdapter.ClientOrderPaymentIntent.toJson(writer,
          adapterContext, value.clientOrderPaymentIntent)
    }
  }

  /**
   * Both fields are nullable, so an error object with neither key becomes ErrorsV2(type = null,
   * humanMessage = null) and reading does not fail.
   */
  internal object ErrorsV2 : Adapter<FinalizeOrderWithValidationsUpsertWithIntent.ErrorsV2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "humanMessage"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FinalizeOrderWithValidationsUpsertWithIntent.ErrorsV2 {
      var type: OrderErrorType? = null
      var humanMessage: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum is read with CustomScalarAdapters.Empty and not with the adapterContext
          // passed in, so custom scalar mappings play no part here.
          0 -> type = OrderErrorType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          1 -> humanMessage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return FinalizeOrderWithValidationsUpsertWithIntent.ErrorsV2(
        type = type,
        humanMessage = humanMessage
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
        value: FinalizeOrderWithValidationsUpsertWithIntent.ErrorsV2) {
      // Both keys are always written, with null values when a field is absent.
      writer.name("type")
      OrderErrorType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.type)

      writer.name("humanMessage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.humanMessage)
    }
  }
}
