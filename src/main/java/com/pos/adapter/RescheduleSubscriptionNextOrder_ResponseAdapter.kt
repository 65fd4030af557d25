/*
 * Maps the RescheduleSubscriptionNextOrder response JSON to and from nested objects: customer,
 * then subscriptions, then updateSubscriptionFulfillmentTime. Each level reads one named field and
 * passes the next level to its own adapter under obj().nullable(). The innermost level reads
 * __typename, then rewinds the reader and parses the same JSON object again through the
 * CustomerOrderSubscription fragment adapter, so one object yields both values. That rewind relies
 * on the level above opening the object with obj(true), which buffers it first. On output, the
 * fragment's fields are written into the same object right after __typename.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.RescheduleSubscriptionNextOrder
import com.pos.fragment.CustomerOrderSubscription
import com.pos.fragment.CustomerOrderSubscriptionImpl_ResponseAdapter

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PlatformExtensionReceiverOfInline",
  "UnusedImport",
  "DEPRECATION"
)
public object RescheduleSubscriptionNextOrder_ResponseAdapter {
  public object Data : Adapter<RescheduleSubscriptionNextOrder.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "customer",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduleSubscriptionNextOrder.Data {
      var customer: RescheduleSubscriptionNextOrder.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RescheduleSubscriptionNextOrder.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RescheduleSubscriptionNextOrder.Data
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }
  }

  public object Customer : Adapter<RescheduleSubscriptionNextOrder.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "subscriptions",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduleSubscriptionNextOrder.Customer {
      // As at the Data level, a missing or null "subscriptions" leaves this property null.
      var subscriptions: RescheduleSubscriptionNextOrder.Subscriptions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subscriptions = Subscriptions.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RescheduleSubscriptionNextOrder.Customer(
        subscriptions = subscriptions
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RescheduleSubscriptionNextOrder.Customer
    ) {
      writer.name("subscriptions")
      Subscriptions.obj().nullable().toJson(writer, customScalarAdapters,
          value.subscriptions)
    }
  }

  public object Subscriptions : Adapter<RescheduleSubscriptionNextOrder.Subscriptions> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "updateSubscriptionFulfillmentTime",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduleSubscriptionNextOrder.Subscriptions {
      var updateSubscriptionFulfillmentTime:
          RescheduleSubscriptionNextOrder.UpdateSubscriptionFulfillmentTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before handing it to
          // UpdateSubscriptionFulfillmentTime, and the rewind inside that adapter relies on this
          // buffer.
          0 -> updateSubscriptionFulfillmentTime =
              UpdateSubscriptionFulfillmentTime.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RescheduleSubscriptionNextOrder.Subscriptions(
        updateSubscriptionFulfillmentTime = updateSubscriptionFulfillmentTime
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RescheduleSubscriptionNextOrder.Subscriptions
    ) {
      writer.name("updateSubscriptionFulfillmentTime")
      // Writing also uses obj(true), matching the read side.
      UpdateSubscriptionFulfillmentTime.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateSubscriptionFulfillmentTime)
    }
  }

  public object UpdateSubscriptionFulfillmentTime :
      Adapter<RescheduleSubscriptionNextOrder.UpdateSubscriptionFulfillmentTime> {
    /**
     * Only __typename is picked out on the first pass; the fragment's fields are left for the
     * second pass after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduleSubscriptionNextOrder.UpdateSubscriptionFulfillmentTime {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The fragment adapter starts again from the beginning of the same object, so its fields
      // come from the buffer filled one level up rather than from later data in the stream.
      val customerOrderSubscription: CustomerOrderSubscription =
          CustomerOrderSubscriptionImpl_ResponseAdapter.CustomerOrderSubscription.fromJson(reader,
          customScalarAdapters)
      return RescheduleSubscriptionNextOrder.UpdateSubscriptionFulfillmentTime(
        __typename = __typename!!,
        customerOrderSubscription = customerOrderSubscription
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RescheduleSubscriptionNextOrder.UpdateSubscriptionFulfillmentTime
    ) {
      // No name is written for the fragment. Its adapter adds its own fields to the object already
      // open here, so the output is one flat object that begins with __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CustomerOrderSubscriptionImpl_ResponseAdapter.CustomerOrderSubscription.toJson(writer,
          customScalarAdapters, value.customerOrderSubscription)
    }
  }
}
