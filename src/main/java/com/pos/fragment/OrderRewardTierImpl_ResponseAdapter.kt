/*
 * Converts OrderRewardTier values to and from JSON field by field, with one Adapter for the tier
 * and one for its nested perks. Reading walks the current object's keys through selectName, keeps
 * each matched value in a nullable local, and builds the data class when the loop ends. The tier
 * adapter hands the rewardPerks array to the perk adapter through obj(), list() and nullable()
 * wrappers. Writing emits the same keys in RESPONSE_NAMES order but never opens or closes the
 * object itself.
 */
package com.pos.fragment

import com.pos.type.RewardPerkType
import com.pos.type.adapter.RewardPerkType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrderRewardTierImpl_ResponseAdapter {
  /**
   * The positions in RESPONSE_NAMES are the indices the fromJson branches match, so adding or
   * reordering a name means renumbering those branches.
   */
  object OrderRewardTier : Adapter<com.pos.fragment.OrderRewardTier> {
    val RESPONSE_NAMES: List<String> = listOf(
        "rewardTierId",
        "name",
        "minimumPointsRequired",
        "badgeImageUrl",
        "pointsPerDollarSpent",
        "backgroundColor",
        "rewardPerks"
    )

    /**
     * Reads one tier from a reader already inside its object. A key that appears twice keeps the
     * later value, and any selectName result outside 0 to 6 ends the loop.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderRewardTier {
      var rewardTierId: String? = null
      var name: String? = null
      var minimumPointsRequired: Int? = null
      var badgeImageUrl: String? = null
      var pointsPerDollarSpent: Int? = null
      var backgroundColor: String? = null
      var rewardPerks: List<com.pos.fragment.OrderRewardTier.RewardPerk>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> rewardTierId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> minimumPointsRequired = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> badgeImageUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> pointsPerDollarSpent = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> backgroundColor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj() reads each element as a perk object and list() reads the array, while nullable()
          // turns a JSON null into a null list. The caller's adapterContext is passed on here,
          // while the scalar fields use the empty context.
          6 -> rewardPerks = RewardPerk.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The !! on required fields throws if a key never arrived. For example
      // {"rewardTierId":"t1","name":"Gold","minimumPointsRequired":500,"pointsPerDollarSpent":2}
      // builds a tier with null badge, colour and perks, but dropping name throws a
      // NullPointerException.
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

    /**
     * Writes the seven keys into an object the caller has already opened and must close.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderRewardTier,
    ) {
      writer.name("rewardTierId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rewardTierId)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("minimumPointsRequired")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.minimumPointsRequired)
      writer.name("badgeImageUrl")
      // Null optional values are written as explicit JSON nulls, not left out.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.badgeImageUrl)
      writer.name("pointsPerDollarSpent")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pointsPerDollarSpent)
      writer.name("backgroundColor")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.backgroundColor)
      writer.name("rewardPerks")
      RewardPerk.obj().list().nullable().toJson(writer, adapterContext, value.rewardPerks)
    }
  }

  /**
   * This adapter is reached only through the tier's rewardPerks list and uses the same selectName
   * index contract as the tier adapter.
   */
  object RewardPerk : Adapter<com.pos.fragment.OrderRewardTier.RewardPerk> {
    val RESPONSE_NAMES: List<String> = listOf(
        "rewardPerkId",
        "rewardTierId",
        "name",
        "type",
        "freeUpgradeId",
        "autoAppliedDiscountId",
        "description"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.OrderRewardTier.RewardPerk {
      var rewardPerkId: String? = null
      var rewardTierId: String? = null
      var name: String? = null
      var type: RewardPerkType? = null
      var freeUpgradeId: String? = null
      var autoAppliedDiscountId: String? = null
      var description: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> rewardPerkId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> rewardTierId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // RewardPerkType_ResponseAdapter decides which type values are accepted.
          3 -> type = RewardPerkType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> freeUpgradeId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> autoAppliedDiscountId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A perk missing its id, tier id, name or type throws at these !! checks, while the three
      // optional strings stay null.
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderRewardTier.RewardPerk,
    ) {
      writer.name("rewardPerkId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rewardPerkId)
      writer.name("rewardTierId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rewardTierId)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("type")
      RewardPerkType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("freeUpgradeId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.freeUpgradeId)
      writer.name("autoAppliedDiscountId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.autoAppliedDiscountId)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
    }
  }
}
