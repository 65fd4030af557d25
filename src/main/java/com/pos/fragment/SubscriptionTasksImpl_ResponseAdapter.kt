/*
 * Reads and writes the subscription tasks fragment, whose two nested objects each carry a
 * __typename plus a fragment read from the same JSON object. The top adapter wraps the nested ones
 * with obj(true): the list adapter handles orderSubscriptions and a single object adapter handles
 * the status. Each nested fromJson reads __typename, rewinds the reader to the object's start and
 * hands it to the fragment's own adapter, so the object is scanned twice. On output, each nested
 * toJson writes __typename and then lets the fragment adapter append its fields into the same
 * object.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object SubscriptionTasksImpl_ResponseAdapter {
  object SubscriptionTasks : Adapter<com.pos.fragment.SubscriptionTasks> {
    val RESPONSE_NAMES: List<String> = listOf(
        "orderSubscriptions",
        "customerSubscriptionStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.SubscriptionTasks {
      var orderSubscriptions: List<com.pos.fragment.SubscriptionTasks.OrderSubscription>? = null
      var customerSubscriptionStatus: com.pos.fragment.SubscriptionTasks.CustomerSubscriptionStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that the rewind in OrderSubscription.fromJson can
          // return to its start, and list() applies this to every array element; an empty array
          // gives an empty list.
          0 -> orderSubscriptions =
              OrderSubscription.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> customerSubscriptionStatus =
              CustomerSubscriptionStatus.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response that lacks either key makes the !! throw instead
      // of building a partial object.
      return com.pos.fragment.SubscriptionTasks(
        orderSubscriptions = orderSubscriptions!!,
        customerSubscriptionStatus = customerSubscriptionStatus!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.SubscriptionTasks,
    ) {
      // Writing uses the same obj(true) and list() wrappers as reading, so the nested adapters'
      // field-only output lands inside an object that the wrapper has already begun.
      writer.name("orderSubscriptions")
      OrderSubscription.obj(true).list().toJson(writer, customScalarAdapters,
          value.orderSubscriptions)
      writer.name("customerSubscriptionStatus")
      CustomerSubscriptionStatus.obj(true).toJson(writer, customScalarAdapters,
          value.customerSubscriptionStatus)
    }
  }

  object OrderSubscription : Adapter<com.pos.fragment.SubscriptionTasks.OrderSubscription> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.SubscriptionTasks.OrderSubscription {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the banner fragment fields
      reader.rewind()
      // The banner adapter starts again at the object's first key and builds its part from the
      // same fields, so both parts describe one JSON object.
      val orderSubscriptionBanner =
          OrderSubscriptionBannerImpl_ResponseAdapter.OrderSubscriptionBanner.fromJson(reader,
          customScalarAdapters)
      return com.pos.fragment.SubscriptionTasks.OrderSubscription(
        __typename = __typename!!,
        orderSubscriptionBanner = orderSubscriptionBanner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.SubscriptionTasks.OrderSubscription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the banner fields, so they become siblings of __typename in the
      // object opened by the caller's obj wrapper.
      OrderSubscriptionBannerImpl_ResponseAdapter.OrderSubscriptionBanner.toJson(writer,
          customScalarAdapters, value.orderSubscriptionBanner)
    }
  }

  object CustomerSubscriptionStatus : Adapter<com.pos.fragment.SubscriptionTasks.CustomerSubscriptionStatus> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.SubscriptionTasks.CustomerSubscriptionStatus {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the eligibility fragment fields
      reader.rewind()
      // This uses the same two-pass read as OrderSubscription: __typename came from the first
      // pass, and the eligibility fields come from this pass after the rewind.
      val subscriptionEligibilityStatus =
          SubscriptionEligibilityStatusImpl_ResponseAdapter.SubscriptionEligibilityStatus.fromJson(reader,
          customScalarAdapters)
      return com.pos.fragment.SubscriptionTasks.CustomerSubscriptionStatus(
        __typename = __typename!!,
        subscriptionEligibilityStatus = subscriptionEligibilityStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.SubscriptionTasks.CustomerSubscriptionStatus,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubscriptionEligibilityStatusImpl_ResponseAdapter.SubscriptionEligibilityStatus.toJson(writer,
          customScalarAdapters, value.subscriptionEligibilityStatus)
    }
  }
}
