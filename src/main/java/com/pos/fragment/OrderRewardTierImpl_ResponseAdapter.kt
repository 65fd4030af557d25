package com.pos.fragment

import com.pos.type.RewardPerkType
import com.pos.type.adapter.RewardPerkType_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object OrderRewardTierImpl_ResponseAdapter {
  object OrderRewardTier : t_2<com.pos.fragment.OrderRewardTier> {
    /**
     * The order must match the indices in fromJson: index 0 is rewardTierId and 6 is rewardPerks.
     * Reordering this list silently swaps fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "rewardTierId",
        "name",
        "minimumPointsRequired",
        "badgeImageUrl",
        "pointsPerDollarSpent",
        "backgroundColor",
        "rewardPerks"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.OrderRewardTier {
      var rewardTierId: String? = null
      var name: String? = null
      var minimumPointsRequired: Int? = null
      var badgeImageUrl: String? = null
      var pointsPerDollarSpent: Int? = null
      var backgroundColor: String? = null
      var rewardPerks: List<com.pos.fragment.OrderRewardTier.RewardPerk>? = null
      // Reads keys until the match call returns an index outside 0..6, which ends the object. A
      // repeated key overwrites the earlier value.
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> rewardTierId = b_2.a.fromJson(reader, w_2.f)
          1 -> name = b_2.a.fromJson(reader, w_2.f)
          2 -> minimumPointsRequired = b_2.b.fromJson(reader, w_2.f)
          3 -> badgeImageUrl = b_2.i.fromJson(reader, w_2.f)
          4 -> pointsPerDollarSpent = b_2.b.fromJson(reader, w_2.f)
          5 -> backgroundColor = b_2.i.fromJson(reader, w_2.f)
          // Each element is parsed with the RewardPerk adapter below.
          6 -> rewardPerks = v_2.b(v_2.a(v_2.d(RewardPerk))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The !! asserts throw NullPointerException if a required key never appeared; a missing
      // nullable field stays null.
      return com.pos.fragment.OrderRewardTier(
          rewardTierId = rewardTierId!!,
          name = name!!,
          minimumPointsRequired = minimumPointsRequired!!,
          badgeImageUrl = badgeImageUrl,
          pointsPerDollarSpent = pointsPerDollarSpent!!,
          backgroundColor = backgroundColor,
          rewardPerks = rewardPerks
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.OrderRewardTier,
      adapterContext: u_2,
    ) {
      // Writes every key, including those whose value is null, in RESPONSE_NAMES order.
      writer.name("rewardTierId")
      b_2.a.toJson(writer, w_2.f, value.rewardTierId)
      writer.name("name")
      b_2.a.toJson(writer, w_2.f, value.name)
      writer.name("minimumPointsRequired")
      b_2.b.toJson(writer, w_2.f, value.minimumPointsRequired)
      writer.name("badgeImageUrl")
      b_2.i.toJson(writer, w_2.f, value.badgeImageUrl)
      writer.name("pointsPerDollarSpent")
      b_2.b.toJson(writer, w_2.f, value.pointsPerDollarSpent)
      writer.name("backgroundColor")
      b_2.i.toJson(writer, w_2.f, value.backgroundColor)
      writer.name("rewardPerks")
      v_2.b(v_2.a(v_2.d(RewardPerk))).toJson(writer, value.rewardPerks, adapterContext)
    }
  }

  object RewardPerk : t_2<com.pos.fragment.OrderRewardTier.RewardPerk> {
    /**
     * Indices 0..6 are the when branches in fromJson; keep both in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "rewardPerkId",
        "rewardTierId",
        "name",
        "type",
        "freeUpgradeId",
        "autoAppliedDiscountId",
        "description"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.OrderRewardTier.RewardPerk {
      var rewardPerkId: String? = null
      var rewardTierId: String? = null
      var name: String? = null
      var type: RewardPerkType? = null
      var freeUpgradeId: String? = null
      var autoAppliedDiscountId: String? = null
      var description: String? = null
      // Same scheme as the tier adapter: indices follow RESPONSE_NAMES, and any other index ends
      // the loop.
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> rewardPerkId = b_2.a.fromJson(reader, w_2.f)
          1 -> rewardTierId = b_2.a.fromJson(reader, w_2.f)
          2 -> name = b_2.a.fromJson(reader, w_2.f)
          3 -> type = RewardPerkType_ResponseAdapter.fromJson(reader, w_2.f)
          4 -> freeUpgradeId = b_2.i.fromJson(reader, w_2.f)
          5 -> autoAppliedDiscountId = b_2.i.fromJson(reader, w_2.f)
          6 -> description = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // rewardPerkId, rewardTierId, name and type are required; a missing one throws here.
      return com.pos.fragment.OrderRewardTier.RewardPerk(
          rewardPerkId = rewardPerkId!!,
          rewardTierId = rewardTierId!!,
          name = name!!,
          type = type!!,
          freeUpgradeId = freeUpgradeId,
          autoAppliedDiscountId = autoAppliedDiscountId,
          description = description
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.OrderRewardTier.RewardPerk,
      adapterContext: u_2,
    ) {
      writer.name("rewardPerkId")
      b_2.a.toJson(writer, w_2.f, value.rewardPerkId)
      writer.name("rewardTierId")
      b_2.a.toJson(writer, w_2.f, value.rewardTierId)
      writer.name("name")
      b_2.a.toJson(writer, w_2.f, value.name)
      writer.name("type")
      RewardPerkType_ResponseAdapter.toJson(writer, w_2.f, value.type)
      writer.name("freeUpgradeId")
      b_2.i.toJson(writer, w_2.f, value.freeUpgradeId)
      writer.name("autoAppliedDiscountId")
      b_2.i.toJson(writer, w_2.f, value.autoAppliedDiscountId)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
    }
  }
}
