package com.pos.fragment

import com.pos.type.ReferralStatus
import com.pos.type.adapter.ReferralStatus_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

object ReferralImpl_ResponseAdapter {
  object Referral : t_2<com.pos.fragment.Referral> {
    /**
     * Each name's index here is its branch number in fromJson below, so order matters.
     */
    val RESPONSE_NAMES = listOf("referralId", "status", "claimingUserId", "claimingUserName",
        "originatingUserId", "originatingUserName", "pointsRedeemable", "completedAt", "createdAt")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.Referral {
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
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> referralId = b_2.a.fromJson(reader, w_2.f)
          1 -> status = ReferralStatus_ResponseAdapter.fromJson(reader, w_2.f)
          2 -> claimingUserId = b_2.a.fromJson(reader, w_2.f)
          3 -> claimingUserName = b_2.a.fromJson(reader, w_2.f)
          4 -> originatingUserId = b_2.a.fromJson(reader, w_2.f)
          5 -> originatingUserName = b_2.a.fromJson(reader, w_2.f)
          6 -> pointsRedeemable = b_2.g.fromJson(reader, w_2.f)
          // completedAt uses a different adapter from the other two untyped fields and is the only
          // value not checked with !! below.
          7 -> completedAt = b_2.m.fromJson(reader, w_2.f)
          8 -> createdAt = b_2.g.fromJson(reader, w_2.f)
          else -> break@loop
        }
      }
      // Every field except completedAt is asserted non-null, so a response lacking any of them
      // throws instead of yielding a partial Referral.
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

    /**
     * Fields are written in RESPONSE_NAMES order, and the completedAt name is always emitted, even
     * when its value is null.
     */
    override fun toJson(writer: g_2, value: com.pos.fragment.Referral, adapterContext: u_2) {
      writer.name("referralId")
      b_2.a.toJson(writer, w_2.f, value.referralId)

      writer.name("status")
      ReferralStatus_ResponseAdapter.toJson(writer, w_2.f, value.status)

      writer.name("claimingUserId")
      b_2.a.toJson(writer, w_2.f, value.claimingUserId)

      writer.name("claimingUserName")
      b_2.a.toJson(writer, w_2.f, value.claimingUserName)

      writer.name("originatingUserId")
      b_2.a.toJson(writer, w_2.f, value.originatingUserId)

      writer.name("originatingUserName")
      b_2.a.toJson(writer, w_2.f, value.originatingUserName)

      writer.name("pointsRedeemable")
      b_2.g.toJson(writer, w_2.f, value.pointsRedeemable)

      writer.name("completedAt")
      b_2.m.toJson(writer, w_2.f, value.completedAt)

      writer.name("createdAt")
      b_2.g.toJson(writer, w_2.f, value.createdAt)
    }
  }
}
