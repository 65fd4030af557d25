/*
 * Parses and writes the FetchSubscriptionInfo response. Data reads the public field and delegates
 * it to Public, wrapped in obj(true) and nullable(). Public reads __typename, rewinds the buffered
 * object and hands it to the SubscriptionData fragment adapter. On writing, Data emits the public
 * key, and Public then writes __typename followed by the fragment's fields into that same object.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.FetchSubscriptionInfo
import com.pos.fragment.SubscriptionDataImpl_ResponseAdapter

object FetchSubscriptionInfo_ResponseAdapter {

    object Data : Adapter<FetchSubscriptionInfo.Data> {
        /**
         * selectName returns index 0 in this list for "public".
         */
        val RESPONSE_NAMES: List<String> = listOf("public")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSubscriptionInfo.Data {
          var `public`: FetchSubscriptionInfo.Public? = null
          // The loop stops on the first selectName result other than 0, which ends the reading of
          // this object.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers the object so Public can rewind it for the fragment.
              0 -> `public` = Public.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // If public never appeared, it is still null here and Data receives null.
          return FetchSubscriptionInfo.Data(
            `public` = `public`
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSubscriptionInfo.Data) {
          // The key is always written; nullable() writes a JSON null when public is null.
          writer.name("public")
          Public.obj(true).nullable().toJson(writer, customScalarAdapters, value.`public`)
        }
    }

    object Public : Adapter<FetchSubscriptionInfo.Public> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSubscriptionInfo.Public {
          var __typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // __typename is the only name this adapter selects itself; the other keys are read
              // by the fragment after the rewind.
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // The fragment adapter reads the whole object again from its start.
          reader.rewind()
          val subscriptionData = SubscriptionDataImpl_ResponseAdapter.SubscriptionData.fromJson(reader, customScalarAdapters)

          // The __typename!! below throws NullPointerException if the object had no __typename
          // key.
          return FetchSubscriptionInfo.Public(
            __typename = __typename!!,
            subscriptionData = subscriptionData
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSubscriptionInfo.Public) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // No new object is opened here, so the fragment's fields go into the same JSON object
          // after __typename.
          SubscriptionDataImpl_ResponseAdapter.SubscriptionData.toJson(writer, customScalarAdapters, value.subscriptionData)
        }
    }
}
