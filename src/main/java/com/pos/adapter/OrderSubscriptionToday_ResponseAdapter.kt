/*
 * Maps the OrderSubscriptionToday response JSON to and from a chain of nested objects: customer,
 * then subscriptions, then processSubscriptionImmediately, then its status. Each adapter reads or
 * writes one named field and passes the next level to the adapter below it. That child adapter is
 * wrapped in obj(), which opens and closes that level's braces, and in nullable(), so a JSON null
 * at that level becomes a null property. Only the innermost status is required, and every level
 * above it may be null. fromJson and toJson walk the fields in the same order, so output from
 * toJson has the shape fromJson expects.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.OrderSubscriptionToday
import com.pos.type.ProcessSubscriptionImmediatelyStatus
import com.pos.type.adapter.ProcessSubscriptionImmediatelyStatus_ResponseAdapter

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PlatformExtensionReceiverOfInline",
  "UnusedImport",
  "DEPRECATION"
)
public object OrderSubscriptionToday_ResponseAdapter {
  public object Data : Adapter<OrderSubscriptionToday.Data> {
    /**
     * selectName returns an index into this list, so branch 0 means "customer"; the when branches
     * must stay in step with this order if names are added.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "customer",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSubscriptionToday.Data {
      var customer: OrderSubscriptionToday.Customer? = null
      // The loop runs until selectName gives anything other than 0. If "customer" never appears,
      // customer stays null and Data is built with null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OrderSubscriptionToday.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderSubscriptionToday.Data
    ) {
      // The key is written even when customer is null, so the output holds "customer": null rather
      // than dropping the field.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }
  }

  public object Customer : Adapter<OrderSubscriptionToday.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "subscriptions",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSubscriptionToday.Customer {
      var subscriptions: OrderSubscriptionToday.Subscriptions? = null
      while (true) {
        // As at the Data level, a missing or null "subscriptions" simply leaves this property
        // null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subscriptions = Subscriptions.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return OrderSubscriptionToday.Customer(
        subscriptions = subscriptions
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderSubscriptionToday.Customer
    ) {
      writer.name("subscriptions")
      Subscriptions.obj().nullable().toJson(writer, customScalarAdapters,
          value.subscriptions)
    }
  }

  public object Subscriptions : Adapter<OrderSubscriptionToday.Subscriptions> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "processSubscriptionImmediately",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSubscriptionToday.Subscriptions {
      var processSubscriptionImmediately: OrderSubscriptionToday.ProcessSubscriptionImmediately? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> processSubscriptionImmediately =
              ProcessSubscriptionImmediately.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return OrderSubscriptionToday.Subscriptions(
        processSubscriptionImmediately = processSubscriptionImmediately
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderSubscriptionToday.Subscriptions
    ) {
      writer.name("processSubscriptionImmediately")
      ProcessSubscriptionImmediately.obj().nullable().toJson(writer,
          customScalarAdapters, value.processSubscriptionImmediately)
    }
  }

  public object ProcessSubscriptionImmediately : Adapter<OrderSubscriptionToday.ProcessSubscriptionImmediately> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "status",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSubscriptionToday.ProcessSubscriptionImmediately {
      var status: ProcessSubscriptionImmediatelyStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the levels above, status is read without a nullable() wrapper, so the value
          // goes straight to the enum adapter.
          0 -> status = ProcessSubscriptionImmediatelyStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // status!! throws a NullPointerException when the object had no "status" key, so a missing
      // status fails the whole parse instead of yielding null.
      return OrderSubscriptionToday.ProcessSubscriptionImmediately(
        status = status!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderSubscriptionToday.ProcessSubscriptionImmediately
    ) {
      writer.name("status")
      ProcessSubscriptionImmediatelyStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)
    }
  }
}
