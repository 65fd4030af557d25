/*
 * Converts the CurrentOrder operation's JSON data to and from its Kotlin classes. Data reads
 * customer, Customer reads myMostRecentOrder, and MyMostRecentOrder reads __typename before
 * passing the same object to the ClientOrder fragment adapter. Customer wraps MyMostRecentOrder
 * with obj(true), which buffers that object so it can be rewound for the fragment's second pass.
 * The toJson methods follow the same order, writing each name and then its nested value.
 */
package com.pos.adapter

import com.pos.CurrentOrder
import com.pos.fragment.ClientOrder
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as JsonAdapter

@Suppress(names = ["DEPRECATION"])
object CurrentOrder_ResponseAdapter {
  object Customer : JsonAdapter<CurrentOrder.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("myMostRecentOrder")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CurrentOrder.Customer {
      var myMostRecentOrder: CurrentOrder.MyMostRecentOrder? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            myMostRecentOrder =
              MyMostRecentOrder.obj(true).nullable().fromJson(reader, adapterContext)
          }
          else -> break
        }
      }
      return CurrentOrder.Customer(
        myMostRecentOrder = myMostRecentOrder
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CurrentOrder.Customer) {
      writer.name("myMostRecentOrder")
      MyMostRecentOrder.obj(true).nullable().toJson(writer, adapterContext, value.myMostRecentOrder)
    }
  }

  object Data : JsonAdapter<CurrentOrder.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CurrentOrder.Data {
      var customer: CurrentOrder.Customer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 ends the loop, so a response without customer
          // yields Data(customer = null).
          0 -> customer =
            Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CurrentOrder.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CurrentOrder.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  object MyMostRecentOrder : JsonAdapter<CurrentOrder.MyMostRecentOrder> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CurrentOrder.MyMostRecentOrder {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Restarts at the first field of this order object so the ClientOrder adapter reads all of
      // its fields, not just those after __typename.
      reader.rewind()
      val fragmentConditions: ClientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      // If the order object had no __typename, !! throws NullPointerException.
      return CurrentOrder.MyMostRecentOrder(
        __typename = __typename!!,
        clientOrder = fragmentConditions
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: CurrentOrder.MyMostRecentOrder) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields follow __typename inside the same JSON object rather than in a
      // nested one.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext, value.clientOrder)
    }
  }
}
