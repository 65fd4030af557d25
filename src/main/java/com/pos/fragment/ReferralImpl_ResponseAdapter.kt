/*
 * Maps the JSON of a referral to the Referral model and back. fromJson collects the nine fields,
 * in any order, into nullable locals and then builds the model, requiring every field except
 * completedAt. toJson writes all nine in a fixed order. The three Any fields go through the
 * generic any-value adapters rather than typed ones, so they hold whatever JSON value was read
 * instead of a fixed type.
 */
package com.pos.fragment

import com.pos.type.ReferralStatus
import com.pos.type.adapter.ReferralStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReferralImpl_ResponseAdapter {
  object Referral : Adapter<com.pos.fragment.Referral> {
    /**
     * Positions in this list must match the when branches below, from 0 for referralId through 8
     * for createdAt. Reordering one without the other would assign values to the wrong fields.
     */
    val RESPONSE_NAMES = listOf("referralId", "status", "claimingUserId", "claimingUserName",
        "originatingUserId", "originatingUserName", "pointsRedeemable", "completedAt", "createdAt")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.Referral {
      var referralId: String? = null
      var status: ReferralStatus? = null
      var claimingUserId: String? = null
      var claimingUserName: String? = null
      var originatingUserId: String? = null
      var originatingUserName: String? = null
      var pointsRedeemable: Any? = null
      var completedAt: Any? = null
      var createdAt: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> referralId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // status is decoded by the ReferralStatus adapter rather than read as a plain string.
          1 -> status = ReferralStatus_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> claimingUserId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> claimingUserName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> originatingUserId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> originatingUserName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> pointsRedeemable = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // completedAt is optional, so a JSON null or an absent key both leave it null.
          7 -> completedAt = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> createdAt = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Each !! throws a NullPointerException when its field was absent or null. completedAt is
      // passed through unchecked, so a payload with "completedAt": null still builds a Referral.
      return com.pos.fragment.Referral(
        referralId = referralId!!,
        status = status!!,
        claimingUserId = claimingUserId!!,
        claimingUserName = claimingUserName!!,
        originatingUserId = originatingUserId!!,
        originatingUserName = originatingUserName!!,
        pointsRedeemable = pointsRedeemable!!,
        completedAt = completedAt,
        createdAt = createdAt!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.Referral) {
      // The write order is fixed and does not depend on the order in which fromJson read the
      // fields.
      writer.name("referralId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.referralId)

      writer.name("status")
      ReferralStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.status)

      writer.name("claimingUserId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.claimingUserId)

      writer.name("claimingUserName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.claimingUserName)

      writer.name("originatingUserId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.originatingUserId)

      writer.name("originatingUserName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.originatingUserName)

      writer.name("pointsRedeemable")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pointsRedeemable)

      writer.name("completedAt")
      // The name is always written first, so a null completedAt still appears as a key, with its
      // value written by NullableAnyAdapter.
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.completedAt)

      writer.name("createdAt")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
    }
  }
}
