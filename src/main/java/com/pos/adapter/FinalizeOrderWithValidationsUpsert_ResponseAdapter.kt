/*
 * Converts the JSON response of the FinalizeOrderWithValidationsUpsert operation to and from its
 * Kotlin model, with one nested adapter object per level. Data holds customer, Customer holds
 * upsertOrder, and UpsertOrder holds an order plus a list of errorsV2 entries. Each fromJson loops
 * over selectName with its RESPONSE_NAMES and stores the value at the matched index. Each toJson
 * writes the same names in list order. Order decodes only __typename itself, then rewinds and
 * hands the same object to the ClientOrder fragment adapter, so both read one set of fields.
 */
package com.pos.adapter

import com.pos.FinalizeOrderWithValidationsUpsert
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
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

public object FinalizeOrderWithValidationsUpsert_ResponseAdapter {
  public object Data : Adapter<FinalizeOrderWithValidationsUpsert.Data> {
    /**
     * The index of a name in this list is what selectName returns, so the order must match the
     * when branches in fromJson; for example "customer" maps to branch 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FinalizeOrderWithValidationsUpsert.Data {
      var customer: FinalizeOrderWithValidationsUpsert.Customer? = null
      // Loops until selectName matches none of RESPONSE_NAMES; if no customer key is seen,
      // customer stays null and is passed to Data as null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FinalizeOrderWithValidationsUpsert.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FinalizeOrderWithValidationsUpsert.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  public object Customer : Adapter<FinalizeOrderWithValidationsUpsert.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("upsertOrder")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FinalizeOrderWithValidationsUpsert.Customer {
      var upsertOrder: FinalizeOrderWithValidationsUpsert.UpsertOrder? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> upsertOrder = UpsertOrder.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FinalizeOrderWithValidationsUpsert.Customer(
        upsertOrder = upsertOrder
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FinalizeOrderWithValidationsUpsert.Customer,
    ) {
      // No object is opened here, because the obj() wrapper used in Data.toJson opens and closes
      // the enclosing JSON object around this name/value pair.
      writer.name("upsertOrder")
      UpsertOrder.obj().nullable().toJson(writer, adapterContext, value.upsertOrder)
    }
  }

  public object UpsertOrder : Adapter<FinalizeOrderWithValidationsUpsert.UpsertOrder> {
    /**
     * With two names, selectName yields 0 for order and 1 for errorsV2, and the keys may arrive in
     * either order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("order", "errorsV2")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FinalizeOrderWithValidationsUpsert.UpsertOrder {
      var order: FinalizeOrderWithValidationsUpsert.Order? = null
      var errorsV2: List<FinalizeOrderWithValidationsUpsert.ErrorsV2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the order object so that Order.fromJson can rewind it and read it a
          // second time through the fragment adapter.
          0 -> order = Order.obj(true).nullable().fromJson(reader, adapterContext)
          // Each error is read as an object into a list; a JSON null for errorsV2 gives a null
          // list, not an empty one.
          1 -> errorsV2 = ErrorsV2.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FinalizeOrderWithValidationsUpsert.UpsertOrder(
        order = order,
        errorsV2 = errorsV2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FinalizeOrderWithValidationsUpsert.UpsertOrder,
    ) {
      writer.name("order")
      Order.obj(true).nullable().toJson(writer, adapterContext, value.order)
      writer.name("errorsV2")
      ErrorsV2.obj().list().nullable().toJson(writer, adapterContext, value.errorsV2)
    }
  }

  public object Order : Adapter<FinalizeOrderWithValidationsUpsert.Order> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FinalizeOrderWithValidationsUpsert.Order {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is decoded here; the fragment adapter that runs after the rewind reads
          // the fields it needs from the same object.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // go back to the start of the object so the fragment adapter reads the same fields
      reader.rewind()
      val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)

      // The !! throws NullPointerException when the order object had no __typename key.
      return FinalizeOrderWithValidationsUpsert.Order(
        __typename = __typename!!,
        clientOrder = clientOrder
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FinalizeOrderWithValidationsUpsert.Order,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment writes its fields into the same object right after __typename, so the output
      // is one flat object rather than a nested clientOrder field.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext, value.clientOrder)
    }
  }

  public object ErrorsV2 : Adapter<FinalizeOrderWithValidationsUpsert.ErrorsV2> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "humanMessage")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FinalizeOrderWithValidationsUpsert.ErrorsV2 {
      var type: OrderErrorType? = null
      var humanMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Enum and string values need no custom scalar adapters, so CustomScalarAdapters.Empty
          // is passed instead of adapterContext.
          0 -> type = OrderErrorType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          1 -> humanMessage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return FinalizeOrderWithValidationsUpsert.ErrorsV2(
        type = type,
        humanMessage = humanMessage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FinalizeOrderWithValidationsUpsert.ErrorsV2,
    ) {
      writer.name("type")
      OrderErrorType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("humanMessage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.humanMessage)
    }
  }
}
