/*
 * Converts the JSON response of a calculate-order subscription into nested Kotlin objects and back
 * again, working down three levels: Data holds an optional public, which holds an optional
 * orderSubscriptionTotal, which holds a typename and an order-total fragment. Each fromJson reads
 * the keys it knows, then builds its value. The innermost level is read twice, once for __typename
 * and once after a rewind for the fragment's own fields, so its object is requested buffered. Each
 * toJson writes the same keys in the same order.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.CalculateOrderSubscription
import com.pos.fragment.OrderTotalFragmentImpl_ResponseAdapter

object CalculateOrderSubscription_ResponseAdapter {
  object Data : Adapter<CalculateOrderSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalculateOrderSubscription.Data {
      // Stays null if the key is missing or its JSON value is null; the nullable wrapper maps a
      // JSON null to a Kotlin null.
      var _public: CalculateOrderSubscription.Public? = null
      while (true) {
        // selectName gives 0 for "public" and any other index for an unknown key or the end of the
        // object, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _public = Public.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return CalculateOrderSubscription.Data(
        public = _public
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CalculateOrderSubscription.Data,
    ) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, customScalarAdapters, value.public)
    }
  }

  object Public : Adapter<CalculateOrderSubscription.Public> {
    val RESPONSE_NAMES: List<String> = listOf("orderSubscriptionTotal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalculateOrderSubscription.Public {
      var orderSubscriptionTotal:
          CalculateOrderSubscription.OrderSubscriptionTotal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true to obj asks for a buffered object, so the rewind inside
          // OrderSubscriptionTotal.fromJson can read the same object a second time.
          0 -> orderSubscriptionTotal =
              OrderSubscriptionTotal.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return CalculateOrderSubscription.Public(
        orderSubscriptionTotal = orderSubscriptionTotal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CalculateOrderSubscription.Public,
    ) {
      writer.name("orderSubscriptionTotal")
      OrderSubscriptionTotal.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.orderSubscriptionTotal)
    }
  }

  object OrderSubscriptionTotal : Adapter<CalculateOrderSubscription.OrderSubscriptionTotal> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalculateOrderSubscription.OrderSubscriptionTotal {
      // Only __typename is taken in this first pass; the fragment's fields come from the second
      // pass after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter reads the whole object again from its start and keeps the fields it
      // declares, so the typename and fragment come from one JSON object.
      val orderTotalFragment = OrderTotalFragmentImpl_ResponseAdapter.OrderTotalFragment.fromJson(
          reader, customScalarAdapters)

      // The !! throws if no __typename key came back, so a response without the typename fails
      // here instead of producing a half-built object.
      return CalculateOrderSubscription.OrderSubscriptionTotal(
        __typename = __typename!!,
        orderTotalFragment = orderTotalFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CalculateOrderSubscription.OrderSubscriptionTotal,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object after __typename, because the object
      // opening and closing come from the obj wrapper in Public.toJson.
      OrderTotalFragmentImpl_ResponseAdapter.OrderTotalFragment.toJson(writer, customScalarAdapters,
          value.orderTotalFragment)
    }
  }
}
