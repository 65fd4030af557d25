/*
 * Converts the CurrentRewardTierQuery JSON response to and from Kotlin classes along the path
 * rewards, then rewardSummary, then currentTier. Each fromJson gathers its listed fields with
 * selectName, builds its class, and throws through !! when a required field is absent.
 * rewardSummary is the only nullable link, so a null there ends the chain with no tier.
 * currentTier reads __typename, rewinds its buffered object, and parses the whole object again as
 * a RewardTier fragment.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.CurrentRewardTierQuery
import com.customer.fragment.RewardTierImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

object CurrentRewardTierQuery_ResponseAdapter {
  object Data : CompositeAdapter<CurrentRewardTierQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("rewards")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CurrentRewardTierQuery.Data {
      // Stays null if "rewards" is missing, which makes the !! below throw a NullPointerException.
      var _rewards: CurrentRewardTierQuery.Rewards? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rewards = Rewards.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CurrentRewardTierQuery.Data(
        rewards = _rewards!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CurrentRewardTierQuery.Data
    ) {
      writer.name("rewards")
      Rewards.obj().toJson(writer, adapterContext, value.rewards)
    }
  }

  object Rewards : CompositeAdapter<CurrentRewardTierQuery.Rewards> {
    val RESPONSE_NAMES: List<String> = listOf("rewardSummary")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CurrentRewardTierQuery.Rewards {
      var _rewardSummary: CurrentRewardTierQuery.RewardSummary? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null without calling RewardSummary. A
          // missing key also leaves null, because nothing here checks for it, so Rewards can
          // always be built.
          0 -> _rewardSummary = RewardSummary.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return CurrentRewardTierQuery.Rewards(
        rewardSummary = _rewardSummary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CurrentRewardTierQuery.Rewards
    ) {
      writer.name("rewardSummary")
      // The field name is always written, so a null rewardSummary appears in the output as a JSON
      // null rather than being left out.
      RewardSummary.obj().nullable().toJson(writer, adapterContext, value.rewardSummary)
    }
  }

  object RewardSummary : CompositeAdapter<CurrentRewardTierQuery.RewardSummary> {
    val RESPONSE_NAMES: List<String> = listOf("currentTier")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CurrentRewardTierQuery.RewardSummary {
      var _currentTier: CurrentRewardTierQuery.CurrentTier? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the tier object because CurrentTier.fromJson rewinds and reads it
          // twice.
          0 -> _currentTier = CurrentTier.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CurrentRewardTierQuery.RewardSummary(
        currentTier = _currentTier!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CurrentRewardTierQuery.RewardSummary
    ) {
      writer.name("currentTier")
      CurrentTier.obj(true).toJson(writer, adapterContext, value.currentTier)
    }
  }

  object CurrentTier : CompositeAdapter<CurrentRewardTierQuery.CurrentTier> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CurrentRewardTierQuery.CurrentTier {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The fragment is read from the same object again
      reader.rewind()
      // After the rewind, the RewardTier fragment adapter reads the tier object from its first
      // key, including keys the first pass skipped; it is read with no type check.
      val rewardTier = RewardTierImpl_ResponseAdapter.RewardTier.fromJson(reader,
          adapterContext)
      // __typename!! throws here if the tier object had no __typename, even though the fragment
      // has already been parsed.
      return CurrentRewardTierQuery.CurrentTier(
        __typename = __typename!!,
        rewardTier = rewardTier
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CurrentRewardTierQuery.CurrentTier
    ) {
      // The fragment writes its fields into the same object after __typename; the obj(true)
      // wrapper used in RewardSummary opens and closes that object.
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      RewardTierImpl_ResponseAdapter.RewardTier.toJson(writer, adapterContext,
          value.rewardTier)
    }
  }
}
