/*
 * Converts the AllTiers response between JSON and Kotlin objects through one nested adapter per
 * level. Data holds a required rewards object, Rewards holds a required list of tiers, and each
 * AllTier reads its __typename and then passes the same JSON object to the RewardTier fragment
 * adapter. Writing follows the same shape and field order. Rewards wraps AllTier with obj(true)
 * because AllTier rewinds the reader.
 */
package com.customer.adapter

import com.customer.AllTiers
import com.customer.fragment.RewardTierImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object AllTiers_ResponseAdapter {
  /**
   * @see [AllTiers.Data]
   */
  object Data : JsonAdapter<AllTiers.Data> {
    val RESPONSE_NAMES: List<String> = listOf("rewards")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AllTiers.Data {
      var rewards: AllTiers.Rewards? = null
      while(true) {
        // Index 0 reads rewards and any other result from selectName ends the loop. If rewards
        // never appeared, the variable stays null and the !! below throws.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rewards = Rewards.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AllTiers.Data(
        rewards = rewards!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: AllTiers.Data
    ) {
      writer.name("rewards")
      Rewards.obj().toJson(writer, adapterContext, value.rewards)
    }
  }

  /**
   * @see [AllTiers.Rewards]
   */
  object Rewards : JsonAdapter<AllTiers.Rewards> {
    val RESPONSE_NAMES: List<String> = listOf("allTiers")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AllTiers.Rewards
        {
      var allTiers: List<AllTiers.AllTier>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument to obj buffers each tier object so AllTier.fromJson can rewind over
          // it, and list() applies this to every element, so three tiers in JSON give a
          // three-element list.
          0 -> allTiers = AllTier.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AllTiers.Rewards(
        allTiers = allTiers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: AllTiers.Rewards
    ) {
      writer.name("allTiers")
      AllTier.obj(true).list().toJson(writer, adapterContext, value.allTiers)
    }
  }

  /**
   * @see [AllTiers.AllTier]
   */
  object AllTier : JsonAdapter<AllTiers.AllTier> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters
    ): AllTiers.AllTier {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the fragment fields again from the start of the object
      reader.rewind()
      // Because the reader was rewound, the fragment adapter also sees fields that came before
      // __typename in the object.
      val rewardTier = RewardTierImpl_ResponseAdapter.RewardTier.fromJson(reader, adapterContext)
      return AllTiers.AllTier(
        __typename = __typename!!,
        rewardTier = rewardTier
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: AllTiers.AllTier
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same JSON object
      // as __typename, not into a nested one.
      RewardTierImpl_ResponseAdapter.RewardTier.toJson(writer, adapterContext, value.rewardTier)
    }
  }
}
