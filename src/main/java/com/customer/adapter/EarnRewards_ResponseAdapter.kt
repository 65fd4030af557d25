package com.customer.adapter

import com.customer.EarnRewards
import com.customer.fragment.TalsabexRewardStatusImpl_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Converts the EarnRewards result tree to and from JSON, with one nested adapter per object level.
 */
object EarnRewards_ResponseAdapter {
  object Data : JsonAdapter<EarnRewards.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "rewards"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        EarnRewards.Data {
      var rewards: EarnRewards.Rewards? = null
      while (true) {
        // Any result other than 0 ends the loop, so reading stops at the first unmatched
        // selectName result.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rewards = ResponseAdapters.obj(Rewards).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Throws NullPointerException when "rewards" never arrived, so a response without it fails
      // here instead of producing a Data.
      return EarnRewards.Data(
        rewards = rewards!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: EarnRewards.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("rewards")
      ResponseAdapters.obj(Rewards).toJson(writer, value.rewards, adapterContext)
    }
  }

  object Rewards : JsonAdapter<EarnRewards.Rewards> {
    val RESPONSE_NAMES: List<String> = listOf(
        "earnRewards"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        EarnRewards.Rewards {
      // Stays null when "earnRewards" never appears, because only the 0 branch assigns it.
      var earnRewards: List<EarnRewards.EarnReward?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> earnRewards = ResponseAdapters.notNull(
              ResponseAdapters.list(
                  ResponseAdapters.obj(EarnReward, true)
              )
          ).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return EarnRewards.Rewards(
        earnRewards = earnRewards
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: EarnRewards.Rewards,
      adapterContext: AdapterContext,
    ) {
      writer.name("earnRewards")
      ResponseAdapters.notNull(
          ResponseAdapters.list(
              ResponseAdapters.obj(EarnReward, true)
          )
      ).toJson(writer, value.earnRewards, adapterContext)
    }
  }

  object EarnReward : JsonAdapter<EarnRewards.EarnReward> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        EarnRewards.EarnReward {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // The fragment adapter reads from the same reader after rewind(), so its fields are parsed
      // apart from the __typename loop above; the loop must finish first.
      reader.rewind()
      val talsabexRewardStatus =
          TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.fromJson(reader, adapterContext)
      // The !! throws NullPointerException when __typename was missing from the object.
      return EarnRewards.EarnReward(
        __typename = __typename!!,
        talsabexRewardStatus = talsabexRewardStatus
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: EarnRewards.EarnReward,
      adapterContext: AdapterContext,
    ) {
      // __typename is written before the fragment's fields, the same order in which fromJson takes
      // them.
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)
      TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.toJson(writer,
          value.talsabexRewardStatus, adapterContext)
    }
  }
}
