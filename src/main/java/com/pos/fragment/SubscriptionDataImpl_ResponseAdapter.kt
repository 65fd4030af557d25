/*
 * Converts the subscription fragment between JSON and its Kotlin types, with one adapter per type.
 * Reading starts at the top-level adapter, which passes the subscriptionInfo object to the
 * SubscriptionInfo adapter, which in turn reads each discounts entry through the Discount adapter;
 * writing walks the same chain. Each reader loops on selectName against its RESPONSE_NAMES list,
 * so a name's position in that list must match its branch index. The adapters keep no state
 * between calls besides their fixed name lists.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubscriptionDataImpl_ResponseAdapter {
    object SubscriptionData : Adapter<com.pos.fragment.SubscriptionData> {
        val RESPONSE_NAMES: List<kotlin.String> = listOf("subscriptionInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.pos.fragment.SubscriptionData {
            var subscriptionInfo: com.pos.fragment.SubscriptionData.SubscriptionInfo? = null

            // Fields are read in whatever order they arrive; each selectName result picks a
            // branch, and any result other than 0 ends the loop, leaving subscriptionInfo null if
            // the field never appeared.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the braces around the nested object, and nullable() lets a JSON
                    // null yield a null SubscriptionInfo instead of failing.
                    0 -> subscriptionInfo = SubscriptionInfo.obj().nullable().fromJson(reader,
                        customScalarAdapters)

                    else -> break
                }
            }

            return com.pos.fragment.SubscriptionData(
                subscriptionInfo = subscriptionInfo
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.pos.fragment.SubscriptionData
        ) {
            // Only the field name and its value are written here; the braces around this object
            // are not written by this method.
            writer.name("subscriptionInfo")
            SubscriptionInfo.obj().nullable().toJson(writer,
                customScalarAdapters, value.subscriptionInfo)
        }
    }

    object Discount : Adapter<com.pos.fragment.SubscriptionData.Discount> {
        /**
         * Order matters: name, type and rate map to branch indexes 0, 1 and 2 in fromJson, so
         * reordering this list without the branches would put values in the wrong fields.
         */
        val RESPONSE_NAMES: List<kotlin.String> = listOf("name", "type", "rate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.pos.fragment.SubscriptionData.Discount {
            // Locals start null so that a field absent from the JSON can be detected when the
            // object is built.
            var name: kotlin.String? = null
            var type: com.pos.type.SubscriptionDiscountType? = null
            var rate: kotlin.Double? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The enum type is decoded by its own response adapter rather than by a
                    // built-in scalar adapter.
                    1 -> type = com.pos.type.adapter.SubscriptionDiscountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> rate = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three fields are required: if, say, rate never arrived, rate!! throws a
            // NullPointerException instead of producing a partial Discount.
            return com.pos.fragment.SubscriptionData.Discount(
                name = name!!,
                type = type!!,
                rate = rate!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.pos.fragment.SubscriptionData.Discount
        ) {
            // Fields are written in the fixed order name, type, rate, regardless of the order they
            // were read in.
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            com.pos.type.adapter.SubscriptionDiscountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("rate")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.rate)
        }
    }

    object SubscriptionInfo : Adapter<com.pos.fragment.SubscriptionData.SubscriptionInfo> {
        val RESPONSE_NAMES: List<kotlin.String> =
            listOf("discounts", "subscriptionFlavorSelectionAvailableAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.pos.fragment.SubscriptionData.SubscriptionInfo {
            var discounts: List<com.pos.fragment.SubscriptionData.Discount>? = null
            var subscriptionFlavorSelectionAvailableAt: kotlin.String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array with each element going through obj() and
                    // Discount, and nullable() accepts a null array, so null gives null and []
                    // gives an empty list.
                    0 -> discounts = Discount.obj().list().nullable().fromJson(reader,
                        customScalarAdapters)

                    // The availability value may be JSON null, so it uses the nullable string
                    // adapter and gets no !! check.
                    1 -> subscriptionFlavorSelectionAvailableAt =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Both fields are optional, so a response missing either one still builds a
            // SubscriptionInfo with that field null.
            return com.pos.fragment.SubscriptionData.SubscriptionInfo(
                discounts = discounts,
                subscriptionFlavorSelectionAvailableAt = subscriptionFlavorSelectionAvailableAt
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.pos.fragment.SubscriptionData.SubscriptionInfo
        ) {
            writer.name("discounts")
            // Writes null for a null list and otherwise an array with one object per discount,
            // mirroring the read path.
            Discount.obj().list().nullable().toJson(writer,
                customScalarAdapters, value.discounts)
            writer.name("subscriptionFlavorSelectionAvailableAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.subscriptionFlavorSelectionAvailableAt)
        }
    }
}
