package com.pos.adapter

import com.pos.CurrentOrder
import com.pos.fragment.ClientOrder
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import api.AdapterContext
import api.CustomScalarAdapters
import api.JsonAdapter
import api.ResponseAdapters
import api.ScalarAdapters
import json.JsonReader2
import json.JsonWriter2

@Suppress(names = ["DEPRECATION"])
object CurrentOrder_ResponseAdapter {
  /**
   * myMostRecentOrder may be null, either from a JSON null or an absent key, because the variable
   * starts as null.
   */
  object Customer : JsonAdapter<CurrentOrder.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("myMostRecentOrder")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CurrentOrder.Customer {
      var myMostRecentOrder: CurrentOrder.MyMostRecentOrder? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            myMostRecentOrder =
              ResponseAdapters.nullable(ResponseAdapters.obj(MyMostRecentOrder, true)).fromJson(reader, adapterContext)
          }
          else -> break
        }
      }
      return CurrentOrder.Customer(
        myMostRecentOrder = myMostRecentOrder
      )
    }

    override fun toJson(writer: JsonWriter2, value: CurrentOrder.Customer, adapterContext: AdapterContext) {
      writer.name("myMostRecentOrder")
      ResponseAdapters.nullable(ResponseAdapters.obj(MyMostRecentOrder, true)).toJson(writer, value.myMostRecentOrder, adapterContext)
    }
  }

  /**
   * Root of the response; customer is nullable and stays null when the key does not appear.
   */
  object Data : JsonAdapter<CurrentOrder.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CurrentOrder.Data {
      var customer: CurrentOrder.Customer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer =
            ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CurrentOrder.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter2, value: CurrentOrder.Data, adapterContext: AdapterContext) {
      writer.name("customer")
      ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).toJson(writer, value.customer, adapterContext)
    }
  }

  /**
   * Adapter for the order object: a __typename string plus the ClientOrder fragment fields from
   * the same response object.
   */
  object MyMostRecentOrder : JsonAdapter<CurrentOrder.MyMostRecentOrder> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CurrentOrder.MyMostRecentOrder {
      var __typename: String? = null
      while(true) {
        // The only matched index is 0 for __typename; any other result from selectName ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      reader.skipValue()
      // The fragment's own adapter parses its fields, and the result is kept whole as clientOrder.
      val fragmentConditions: ClientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      // Throws NullPointerException if __typename was not present in the response.
      return CurrentOrder.MyMostRecentOrder(
        __typename = __typename!!,
        clientOrder = fragmentConditions
      )
    }

    /**
     * Emits __typename first and then the fragment's fields, with no object braces of its own.
     */
    override fun toJson(writer: JsonWriter2, value: CurrentOrder.MyMostRecentOrder, adapterContext: AdapterContext) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder, adapterContext)
    }
  }
}
