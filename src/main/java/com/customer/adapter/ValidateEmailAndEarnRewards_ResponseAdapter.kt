/*
 * Converts the ValidateEmailAndEarnRewards operation's JSON response into its generated models and
 * back. Data reads the required "rewards" object, and Rewards reads an optional list under
 * "validateEmailAndEarnRewards". Each list element is parsed by ValidateEmailAndEarnReward, which
 * takes "__typename" and then rewinds so the reward-status fragment adapter reads the same
 * element. Serialization follows the same chain, writing each element's __typename before the
 * fragment's fields.
 */
package com.customer.adapter

import com.customer.ValidateEmailAndEarnRewards
import com.customer.fragment.TalsabexRewardStatus
import com.customer.fragment.TalsabexRewardStatusImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object ValidateEmailAndEarnRewards_ResponseAdapter {
  /**
   * Reads __typename, then hands the same object to the TalsabexRewardStatus fragment adapter for
   * its remaining fields.
   */
  object ValidateEmailAndEarnReward :
      Adapter<ValidateEmailAndEarnRewards.ValidateEmailAndEarnReward> {
    /**
     * Only __typename is claimed here. All other element fields are left for the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ValidateEmailAndEarnRewards.ValidateEmailAndEarnReward {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Resets the reader so the fragment adapter reads the same object again
      reader.rewind()
      val talsabexRewardStatus: TalsabexRewardStatus =
          TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.fromJson(reader, adapterContext)

      // A missing __typename fails at the !! with a NullPointerException, which aborts reading of
      // the whole surrounding list.
      return ValidateEmailAndEarnRewards.ValidateEmailAndEarnReward(
        __typename = __typename!!,
        talsabexRewardStatus = talsabexRewardStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ValidateEmailAndEarnRewards.ValidateEmailAndEarnReward
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.toJson(writer,
          adapterContext, value.talsabexRewardStatus)
    }
  }

  object Rewards : Adapter<ValidateEmailAndEarnRewards.Rewards> {
    val RESPONSE_NAMES: List<String> = listOf("validateEmailAndEarnRewards")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ValidateEmailAndEarnRewards.Rewards {
      var validateEmailAndEarnRewards: List<ValidateEmailAndEarnRewards.ValidateEmailAndEarnReward>? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out. obj(true) buffers each element so its rewind
          // works, list() reads a JSON array of such elements, and nullable() lets the whole array
          // be null. For example, [] gives an empty list and null gives null, while the element
          // type itself is non-null.
          0 -> validateEmailAndEarnRewards = ValidateEmailAndEarnReward.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ValidateEmailAndEarnRewards.Rewards(
        validateEmailAndEarnRewards = validateEmailAndEarnRewards
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ValidateEmailAndEarnRewards.Rewards
    ) {
      writer.name("validateEmailAndEarnRewards")
      ValidateEmailAndEarnReward.obj(true).list().nullable().toJson(writer,
          adapterContext, value.validateEmailAndEarnRewards)
    }
  }

  object Data : Adapter<ValidateEmailAndEarnRewards.Data> {
    val RESPONSE_NAMES: List<String> = listOf("rewards")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ValidateEmailAndEarnRewards.Data {
      var rewards: ValidateEmailAndEarnRewards.Rewards? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rewards = Rewards.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // rewards is mandatory. Rewards.obj() has no nullable() wrapper, and the !! throws if the
      // field never appeared.
      return ValidateEmailAndEarnRewards.Data(
        rewards = rewards!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ValidateEmailAndEarnRewards.Data
    ) {
      writer.name("rewards")
      // obj() writes the surrounding braces, so Rewards.toJson only emits its field name and list
      // inside them.
      Rewards.obj().toJson(writer, adapterContext, value.rewards)
    }
  }
}
