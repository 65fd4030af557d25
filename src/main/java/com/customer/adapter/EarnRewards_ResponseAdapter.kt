/*
 * Converts the JSON response of the EarnRewards operation to nested Kotlin models and back, with
 * one adapter object per level: Data, then Rewards, then each EarnReward in the earnRewards list.
 * Reading goes top-down, each level handing the nested JSON object to the next adapter through
 * obj(), and writing emits the same fields in the same order.
 */
package com.customer.adapter

import com.customer.EarnRewards
import com.customer.fragment.TalsabexRewardStatusImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object EarnRewards_ResponseAdapter {
  object Data : JsonAdapter<EarnRewards.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "rewards"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        EarnRewards.Data {
      var rewards: EarnRewards.Rewards? = null
      // Each pass asks the reader for the next field among RESPONSE_NAMES; index 0 means rewards,
      // and any other result, such as reaching the end of the object, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rewards = Rewards.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // rewards!! throws if the response object had no rewards field, since Data requires it.
      return EarnRewards.Data(
        rewards = rewards!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: EarnRewards.Data) {
      writer.name("rewards")
      Rewards.obj().toJson(writer, adapterContext, value.rewards)
    }
  }

  object Rewards : JsonAdapter<EarnRewards.Rewards> {
    val RESPONSE_NAMES: List<String> = listOf(
        "earnRewards"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        EarnRewards.Rewards {
      var earnRewards: List<EarnRewards.EarnReward>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so EarnReward.fromJson can rewind it, and nullable()
          // turns a JSON null into a null list rather than failing.
          0 -> earnRewards = EarnReward.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return EarnRewards.Rewards(
        earnRewards = earnRewards
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: EarnRewards.Rewards) {
      writer.name("earnRewards")
      EarnReward.obj(true).list().nullable().toJson(writer, adapterContext, value.earnRewards)
    }
  }

  object EarnReward : JsonAdapter<EarnRewards.EarnReward> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        EarnRewards.EarnReward {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind() returns to the start of this object so the fragment adapter can read its own
      // fields from it, including ones the loop above skipped; this relies on the buffered
      // obj(true) wrapping set by Rewards.
      reader.rewind()
      val talsabexRewardStatus =
          TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.fromJson(reader, adapterContext)
      return EarnRewards.EarnReward(
        __typename = __typename!!,
        talsabexRewardStatus = talsabexRewardStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: EarnRewards.EarnReward) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // with no field name of its own.
      TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.toJson(writer,
          adapterContext, value.talsabexRewardStatus)
    }
  }
}
