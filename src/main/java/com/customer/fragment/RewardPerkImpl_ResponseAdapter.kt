package com.customer.fragment

import com.customer.type.RewardPerkType
import com.customer.type.adapter.RewardPerkType_ResponseAdapter

import s4.b_2
import s4.t_2
import s4.u_2
import s4.w_2

import w4.f_2
import w4.g_2

object RewardPerkImpl_ResponseAdapter {
  object RewardPerk : t_2<com.customer.fragment.RewardPerk> {
    /**
     * Order matters: fromJson maps each field by its position in this list, from 0 to 6, so
     * reordering it misassigns values.
     */
    val RESPONSE_NAMES: List<String> = listOf("rewardTierId", "autoAppliedDiscountId",
        "freeUpgradeId", "rewardPerkId", "type", "description", "name")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.RewardPerk {
      var rewardTierId: String? = null
      var autoAppliedDiscountId: String? = null
      var freeUpgradeId: String? = null
      var rewardPerkId: String? = null
      var type: RewardPerkType? = null
      var description: String? = null
      var name: String? = null
      // Any result outside 0 to 6 ends the loop. A field seen twice keeps its last value.
      loop@ while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> rewardTierId = b_2.a.fromJson(reader, w_2.f)
          1 -> autoAppliedDiscountId = b_2.i.fromJson(reader, w_2.f)
          2 -> freeUpgradeId = b_2.i.fromJson(reader, w_2.f)
          3 -> rewardPerkId = b_2.a.fromJson(reader, w_2.f)
          4 -> type = RewardPerkType_ResponseAdapter.fromJson(reader, w_2.f)
          5 -> description = b_2.i.fromJson(reader, w_2.f)
          6 -> name = b_2.a.fromJson(reader, w_2.f)
          else -> break@loop
        }
      }
      // A missing rewardTierId, rewardPerkId, type or name throws NullPointerException here. The
      // other three fields stay null.
      return com.customer.fragment.RewardPerk(
        rewardTierId = rewardTierId!!,
        autoAppliedDiscountId = autoAppliedDiscountId,
        freeUpgradeId = freeUpgradeId,
        rewardPerkId = rewardPerkId!!,
        type = type!!,
        description = description,
        name = name!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.customer.fragment.RewardPerk,
      adapterContext: u_2
    ) {
      // Every field is named, even when its value is null, in the same order as RESPONSE_NAMES.
      writer.name("rewardTierId")
      b_2.a.toJson(writer, w_2.f, value.rewardTierId)
      writer.name("autoAppliedDiscountId")
      b_2.i.toJson(writer, w_2.f, value.autoAppliedDiscountId)
      writer.name("freeUpgradeId")
      b_2.i.toJson(writer, w_2.f, value.freeUpgradeId)
      writer.name("rewardPerkId")
      b_2.a.toJson(writer, w_2.f, value.rewardPerkId)
      writer.name("type")
      RewardPerkType_ResponseAdapter.toJson(writer, w_2.f, value.type)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
      writer.name("name")
      b_2.a.toJson(writer, w_2.f, value.name)
    }
  }
}
