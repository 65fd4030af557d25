/*
 * Converts the JSON object for the subscription eligibility fragment to and from its data class,
 * field by field. fromJson walks the object's names in any order and holds each value in a local
 * until the loop ends, then builds the object. toJson writes the same six names in a fixed order.
 * Neither method opens or closes the object, so a caller that has already begun it, such as the
 * customer subscription status adapter, supplies that framing.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionEligibilityStatusImpl_ResponseAdapter {
  object SubscriptionEligibilityStatus : Adapter<com.pos.fragment.SubscriptionEligibilityStatus> {
    /**
     * Order matters here: selectName returns an index into this list, and the when branches in
     * fromJson are keyed to those indexes, so inserting a name shifts every branch after it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "canViewSubscriptions",
        "allowedToSubscribe",
        "dateAllowedToSubscribe",
        "daysTillAllowedToSubscribe",
        "canViewProcessEarly",
        "upsellEnabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.SubscriptionEligibilityStatus {
      var canViewSubscriptions: Boolean? = null
      var allowedToSubscribe: Boolean? = null
      var dateAllowedToSubscribe: String? = null
      var daysTillAllowedToSubscribe: Int? = null
      var canViewProcessEarly: Boolean? = null
      var upsellEnabled: Boolean? = null
      // Fields may arrive in any order, and the loop stops at the else branch when selectName
      // yields an index outside 0 to 5.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canViewSubscriptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> allowedToSubscribe = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> dateAllowedToSubscribe = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> daysTillAllowedToSubscribe = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> canViewProcessEarly = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> upsellEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four Boolean fields are required: if upsellEnabled never appeared, for example, the !!
      // throws a NullPointerException, while the date string and day count simply stay null when
      // absent.
      return com.pos.fragment.SubscriptionEligibilityStatus(
        canViewSubscriptions = canViewSubscriptions!!,
        allowedToSubscribe = allowedToSubscribe!!,
        dateAllowedToSubscribe = dateAllowedToSubscribe,
        daysTillAllowedToSubscribe = daysTillAllowedToSubscribe,
        canViewProcessEarly = canViewProcessEarly!!,
        upsellEnabled = upsellEnabled!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.SubscriptionEligibilityStatus,
    ) {
      writer.name("canViewSubscriptions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canViewSubscriptions)
      writer.name("allowedToSubscribe")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowedToSubscribe)
      writer.name("dateAllowedToSubscribe")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.dateAllowedToSubscribe)
      writer.name("daysTillAllowedToSubscribe")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.daysTillAllowedToSubscribe)
      writer.name("canViewProcessEarly")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canViewProcessEarly)
      writer.name("upsellEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.upsellEnabled)
    }
  }
}
