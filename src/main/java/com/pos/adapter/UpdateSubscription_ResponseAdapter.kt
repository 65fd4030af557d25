/*
 * Converts the UpdateSubscription response JSON into com.pos.UpdateSubscription models and back.
 * It goes down through Data, Customer, Subscriptions, UpdateSubscription and OrderSubscription,
 * and nullable() makes each level optional. The innermost object is read twice: first for
 * __typename, then, after a rewind, by the CustomerOrderSubscription fragment adapter.
 * UpdateSubscription therefore wraps OrderSubscription with obj(true), which holds the whole
 * object in a buffer. When writing, __typename and the fragment's fields share one JSON object.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.fragment.CustomerOrderSubscriptionImpl_ResponseAdapter

object UpdateSubscription_ResponseAdapter {
  object Data : Adapter<com.pos.UpdateSubscription.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.UpdateSubscription.Data {
      var _customer: com.pos.UpdateSubscription.Customer? = null
      // selectName returns 0 only for "customer", and any other result ends the loop. A field that
      // never appears stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.pos.UpdateSubscription.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pos.UpdateSubscription.Data
    ) {
      // Only the name and value are written; the surrounding object belongs to the caller's obj()
      // wrapper.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    val RESPONSE_NAMES: List<String> = listOf("customer")
  }

  object Customer : Adapter<com.pos.UpdateSubscription.Customer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.UpdateSubscription.Customer {
      var _subscriptions: com.pos.UpdateSubscription.Subscriptions? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subscriptions = Subscriptions.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.pos.UpdateSubscription.Customer(
        subscriptions = _subscriptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pos.UpdateSubscription.Customer
    ) {
      writer.name("subscriptions")
      Subscriptions.obj().nullable().toJson(writer, customScalarAdapters,
          value.subscriptions)
    }

    val RESPONSE_NAMES: List<String> = listOf("subscriptions")
  }

  object Subscriptions : Adapter<com.pos.UpdateSubscription.Subscriptions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.UpdateSubscription.Subscriptions {
      var _updateSubscription: com.pos.UpdateSubscription.UpdateSubscription? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested UpdateSubscription adapter object is meant here, not the model class of the
          // same name.
          0 -> _updateSubscription = UpdateSubscription.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.pos.UpdateSubscription.Subscriptions(
        updateSubscription = _updateSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pos.UpdateSubscription.Subscriptions
    ) {
      writer.name("updateSubscription")
      UpdateSubscription.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateSubscription)
    }

    val RESPONSE_NAMES: List<String> = listOf("updateSubscription")
  }

  object UpdateSubscription : Adapter<com.pos.UpdateSubscription.UpdateSubscription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.UpdateSubscription.UpdateSubscription {
      var _orderSubscription: com.pos.UpdateSubscription.OrderSubscription? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the whole orderSubscription object into a buffer before parsing it.
          // That buffer is what lets the rewind in OrderSubscription.fromJson replay the fields.
          0 -> _orderSubscription = OrderSubscription.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.pos.UpdateSubscription.UpdateSubscription(
        orderSubscription = _orderSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pos.UpdateSubscription.UpdateSubscription
    ) {
      writer.name("orderSubscription")
      // Writing uses the same buffered wrapper as reading, so both directions handle
      // orderSubscription the same way.
      OrderSubscription.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.orderSubscription)
    }

    val RESPONSE_NAMES: List<String> = listOf("orderSubscription")
  }

  object OrderSubscription : Adapter<com.pos.UpdateSubscription.OrderSubscription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.UpdateSubscription.OrderSubscription {
      var __typename: String? = null
      // This first pass picks out only __typename. Every other field is left for the fragment
      // adapter to read after the rewind.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves the reader back to the start of the buffered object, so the fragment
      // adapter sees all its fields, including __typename, from the beginning.
      reader.rewind()
      // The fragment adapter is called without obj(), so it reads the fields of the object the
      // reader is already inside rather than a nested object.
      val _customerOrderSubscription = CustomerOrderSubscriptionImpl_ResponseAdapter.CustomerOrderSubscription.fromJson(reader,
          customScalarAdapters)
      return com.pos.UpdateSubscription.OrderSubscription(
        __typename = __typename!!,
        customerOrderSubscription = _customerOrderSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pos.UpdateSubscription.OrderSubscription
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields right after __typename into the same object, with no key of
      // its own, just as fromJson read both from one object.
      CustomerOrderSubscriptionImpl_ResponseAdapter.CustomerOrderSubscription.toJson(writer,
          customScalarAdapters, value.customerOrderSubscription)
    }

    /**
     * Index 0 is __typename, the only field selected in the first pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
