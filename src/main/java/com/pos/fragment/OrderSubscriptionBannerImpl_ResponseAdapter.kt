/*
 * Converts the banner fragment between JSON and its data classes. The top adapter reads fields by
 * name and hands the schedule and each upcoming event to their own adapters. Those adapters read
 * __typename, rewind, and let another fragment's adapter read the same object again. Writing
 * follows the same path, putting __typename and then the nested fragment's fields into one flat
 * object.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrderSubscriptionBannerImpl_ResponseAdapter {
  object OrderSubscriptionBanner : Adapter<com.pos.fragment.OrderSubscriptionBanner> {
    /**
     * The order matters: selectName returns an index into this list, and the when branches below
     * map each index to a field.
     */
    val RESPONSE_NAMES = listOf<String>(
      "orderSubscriptionId",
      "upcomingOrderEvents",
      "schedule"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.OrderSubscriptionBanner {
      var orderSubscriptionId: String? = null
      var upcomingOrderEvents: List<com.pos.fragment.OrderSubscriptionBanner.UpcomingOrderEvent>? = null
      var schedule: com.pos.fragment.OrderSubscriptionBanner.Schedule? = null
      // Fields may arrive in any order; the loop ends when selectName gives an index with no
      // branch, and fields never seen stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> orderSubscriptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so the rewind inside the element adapter can replay it;
          // nullable() accepts a JSON null for the whole list.
          1 -> upcomingOrderEvents =
              UpcomingOrderEvent.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> schedule = Schedule.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
       // A response without schedule fails here with a NullPointerException from !!, while a
       // missing id or event list simply stays null.
       return com.pos.fragment.OrderSubscriptionBanner(
        orderSubscriptionId = orderSubscriptionId,
        upcomingOrderEvents = upcomingOrderEvents,
        schedule = schedule!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderSubscriptionBanner,
    ) {
      // Only name/value pairs are written and there is no beginObject here, so the enclosing
      // object must already be open.
      writer.name("orderSubscriptionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderSubscriptionId)
      writer.name("upcomingOrderEvents")
      UpcomingOrderEvent.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.upcomingOrderEvents)
      writer.name("schedule")
      Schedule.obj(true).toJson(writer, customScalarAdapters, value.schedule)
    }
  }

  object Schedule : Adapter<com.pos.fragment.OrderSubscriptionBanner.Schedule> {
    /**
     * Only __typename is read directly; the fragment adapter reads the remaining keys after the
     * rewind.
     */
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.OrderSubscriptionBanner.Schedule {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // Parses the whole object again, including __typename, into the schedule fragment; this
      // depends on the buffered reader that obj(true) supplies.
      val subscriptionSchedule = SubscriptionScheduleImpl_ResponseAdapter.SubscriptionSchedule.fromJson(reader, customScalarAdapters)
       return com.pos.fragment.OrderSubscriptionBanner.Schedule(__typename = __typename!!,
          subscriptionSchedule = subscriptionSchedule)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderSubscriptionBanner.Schedule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, so the JSON stays
      // flat rather than nested.
      SubscriptionScheduleImpl_ResponseAdapter.SubscriptionSchedule.toJson(writer,
          customScalarAdapters, value.subscriptionSchedule)
    }
  }

  /**
   * Applies the same read, rewind and delegate steps as Schedule to each element of the
   * upcomingOrderEvents list.
   */
  object UpcomingOrderEvent : Adapter<com.pos.fragment.OrderSubscriptionBanner.UpcomingOrderEvent> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.OrderSubscriptionBanner.UpcomingOrderEvent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The rewound reader lets the event fragment adapter see every key of this list element.
      val orderSubscriptionEvent = OrderSubscriptionEventImpl_ResponseAdapter.OrderSubscriptionEvent.fromJson(reader, customScalarAdapters)
       return com.pos.fragment.OrderSubscriptionBanner.UpcomingOrderEvent(__typename = __typename!!,
          orderSubscriptionEvent = orderSubscriptionEvent)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderSubscriptionBanner.UpcomingOrderEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in Schedule.toJson, the event fragment's fields follow __typename inside the same
      // element object.
      OrderSubscriptionEventImpl_ResponseAdapter.OrderSubscriptionEvent.toJson(writer,
          customScalarAdapters, value.orderSubscriptionEvent)
    }
  }
}
