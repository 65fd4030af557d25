/*
 * Converts RewardPerk fragment data to and from JSON through Apollo's JsonReader and JsonWriter.
 * fromJson fills one local variable per field as names arrive, in any order. It then builds the
 * data class, and fails if a required field never appeared. toJson writes the seven name/value
 * pairs in a fixed order but adds no surrounding braces, so the caller opens and closes the
 * object.
 */
package com.customer.fragment

import com.customer.type.RewardPerkType
import com.customer.type.adapter.RewardPerkType_ResponseAdapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


object RewardPerkImpl_ResponseAdapter {
  object RewardPerk : Adapter<com.customer.fragment.RewardPerk> {
    /**
     * The index in this list is what selectName returns, so its order must match the when branches
     * in fromJson; 'type' at index 4 goes to the enum adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("rewardTierId", "autoAppliedDiscountId",
        "freeUpgradeId", "rewardPerkId", "type", "description", "name")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.RewardPerk {
      var rewardTierId: String? = null
      var autoAppliedDiscountId: String? = null
      var freeUpgradeId: String? = null
      var rewardPerkId: String? = null
      var type: RewardPerkType? = null
      var description: String? = null
      var name: String? = null
      // Loops until selectName yields an index outside 0..6, then stops; a repeated key simply
      // overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rewardTierId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> autoAppliedDiscountId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> freeUpgradeId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> rewardPerkId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> type = RewardPerkType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Required fields are asserted with !!, so a response lacking, say, name throws
      // NullPointerException here rather than producing a partial object.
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

    /**
     * Emits fields in RESPONSE_NAMES order, and NullableStringAdapter writes an explicit JSON null
     * for each unset optional field.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.RewardPerk
    ) {
      writer.name("rewardTierId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rewardTierId)
      writer.name("autoAppliedDiscountId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.autoAppliedDiscountId)
      writer.name("freeUpgradeId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.freeUpgradeId)
      writer.name("rewardPerkId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rewardPerkId)
      writer.name("type")
      RewardPerkType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
