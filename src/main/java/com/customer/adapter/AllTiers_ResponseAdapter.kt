package com.customer.adapter

import com.customer.AllTiers
import com.customer.fragment.RewardTierImpl_ResponseAdapter
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import s4.ScalarContext
import w4.JsonReader
import w4.JsonWriter

/**
 * Adapters for the AllTiers response: Data holds rewards, Rewards holds the allTiers list, and
 * each AllTier pairs __typename with the RewardTier fragment.
 */
object AllTiers_ResponseAdapter {
  /**
   * @see [AllTiers.Data]
   */
  object Data : JsonAdapter<AllTiers.Data> {
    val RESPONSE_NAMES: List<String> = listOf("rewards")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AllTiers.Data {
      var rewards: AllTiers.Rewards? = null
      while(true) {
        // Any result other than 0 ends the loop; a repeated "rewards" key overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rewards = ResponseAdapters.obj(Rewards).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Throws NullPointerException when "rewards" never appeared.
      return AllTiers.Data(
        rewards = rewards!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AllTiers.Data,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("rewards")
      ResponseAdapters.obj(Rewards).toJson(writer, value.rewards, adapterContext)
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
          // AllTier.fromJson rewinds the reader inside each element; the true argument is passed
          // the same way in toJson below.
          0 -> allTiers = ResponseAdapters.list(ResponseAdapters.obj(AllTier, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AllTiers.Rewards(
        allTiers = allTiers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AllTiers.Rewards,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("allTiers")
      ResponseAdapters.list(ResponseAdapters.obj(AllTier, true)).toJson(writer, value.allTiers, adapterContext)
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
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      // Read the fragment fields again from the start of the object
      reader.rewind()
      // After the rewind, the fragment adapter sees every field of the element, __typename
      // included.
      val rewardTier = RewardTierImpl_ResponseAdapter.RewardTier.fromJson(reader, adapterContext)
      return AllTiers.AllTier(
        __typename = __typename!!,
        rewardTier = rewardTier
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AllTiers.AllTier,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.__typename)
      // Fragment fields go into the same object right after __typename, not under a nested name.
      RewardTierImpl_ResponseAdapter.RewardTier.toJson(writer, value.rewardTier, adapterContext)
    }
  }
}
