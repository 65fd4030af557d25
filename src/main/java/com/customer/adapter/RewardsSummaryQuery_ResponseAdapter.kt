package com.customer.adapter

import com.customer.RewardsSummaryQuery
import com.customer.fragment.TalsabexRewardStatusImpl_ResponseAdapter
import com.customer.fragment.RewardPerkImpl_ResponseAdapter
import com.customer.fragment.RewardProductImpl_ResponseAdapter
import com.customer.fragment.RewardTierImpl_ResponseAdapter
import graphql.AdapterContext
import graphql.JsonAdapter
import graphql.ResponseAdapters
import graphql.ScalarAdapters
import graphql.ScalarContext
import json.JsonReader2
import json.JsonWriter2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "UNCHECKED_CAST")
/**
 * Each nested adapter maps one object of the response to or from JSON. Keys are matched by name,
 * so the JSON may list them in any order.
 */
object RewardsSummaryQuery_ResponseAdapter {
  object AllTier : JsonAdapter<RewardsSummaryQuery.AllTier> {
    /**
     * A name's position in this list is the number the when below matches on. Reordering the list
     * without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        RewardsSummaryQuery.AllTier {
      var __typename: String? = null

      // A key that appears twice overwrites the earlier value. Any result of selectName other than
      // a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      // The fragment is read again from the start of the object
      reader.rewind()
      // The fragment adapter reads the whole object again, __typename included. Its result is kept
      // next to the __typename read above.
      val rewardTier:
          com.customer.fragment.RewardTier = RewardTierImpl_ResponseAdapter.RewardTier.fromJson(reader, adapterContext)

      // If __typename was absent, the !! throws a NullPointerException instead of building a
      // partial object.
      return RewardsSummaryQuery.AllTier(
        __typename = __typename!!,
        rewardTier = rewardTier
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: RewardsSummaryQuery.AllTier,
      adapterContext: AdapterContext,
    ) {
      // No object is opened or closed here, so __typename and the fragment's output share whatever
      // object the caller has open.
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.__typename)
      RewardTierImpl_ResponseAdapter.RewardTier.toJson(writer, value.rewardTier,
          adapterContext)
    }
  }

  object ComprehensivePerk : JsonAdapter<RewardsSummaryQuery.ComprehensivePerk> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        RewardsSummaryQuery.ComprehensivePerk {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      // After the rewind, the fragment adapter sees every field of the object, not just those
      // after the point where the loop stopped.
      reader.rewind()
      val rewardPerk:
          com.customer.fragment.RewardPerk = RewardPerkImpl_ResponseAdapter.RewardPerk.fromJson(reader, adapterContext)

      return RewardsSummaryQuery.ComprehensivePerk(
        __typename = __typename!!,
        rewardPerk = rewardPerk
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: RewardsSummaryQuery.ComprehensivePerk,
      adapterContext: AdapterContext,
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.__typename)
      RewardPerkImpl_ResponseAdapter.RewardPerk.toJson(writer, value.rewardPerk, adapterContext)
    }
  }

  object CurrentTier : JsonAdapter<RewardsSummaryQuery.CurrentTier> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        RewardsSummaryQuery.CurrentTier {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      reader.rewind()
      // Here the same RewardTier fragment adapter is used as for AllTier, so both types carry
      // identical tier fields.
      val rewardTier:
          com.customer.fragment.RewardTier = RewardTierImpl_ResponseAdapter.RewardTier.fromJson(reader, adapterContext)

      return RewardsSummaryQuery.CurrentTier(
        __typename = __typename!!,
        rewardTier = rewardTier
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: RewardsSummaryQuery.CurrentTier,
      adapterContext: AdapterContext,
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.__typename)
      RewardTierImpl_ResponseAdapter.RewardTier.toJson(writer, value.rewardTier,
          adapterContext)
    }
  }

  object Data : JsonAdapter<RewardsSummaryQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "rewards"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        RewardsSummaryQuery.Data {
      var rewards: RewardsSummaryQuery.Rewards? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // rewards is required. A response without it fails at the !! below.
          0 -> rewards = ResponseAdapters.obj(Rewards).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return RewardsSummaryQuery.Data(
        rewards = rewards!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: RewardsSummaryQuery.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("rewards")
      ResponseAdapters.obj(Rewards).toJson(writer, value.rewards, adapterContext)
    }
  }

  object EarnRewardsV2 : JsonAdapter<RewardsSummaryQuery.EarnRewardsV2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        RewardsSummaryQuery.EarnRewardsV2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      reader.rewind()
      val talsabexRewardStatus:
          com.customer.fragment.TalsabexRewardStatus = TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.fromJson(reader, adapterContext)

      return RewardsSummaryQuery.EarnRewardsV2(
        __typename = __typename!!,
        talsabexRewardStatus = talsabexRewardStatus
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: RewardsSummaryQuery.EarnRewardsV2,
      adapterContext: AdapterContext,
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.__typename)
      TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.toJson(writer,
          value.talsabexRewardStatus, adapterContext)
    }
  }

  object NextPointExpirationEvent : JsonAdapter<RewardsSummaryQuery.NextPointExpirationEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "expiresAt",
      "points"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        RewardsSummaryQuery.NextPointExpirationEvent {
      var expiresAt: String? = null
      var points: Int? = null

      // For {"points":5,"expiresAt":"x"}, selectName returns 1 and then 0, so both fields are
      // filled despite the reversed order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // expiresAt is kept as the raw string; no date parsing happens in this adapter.
          0 -> expiresAt = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          1 -> points = ScalarAdapters.IntAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      // Both fields are required here. Either one missing throws when the !! is evaluated.
      return RewardsSummaryQuery.NextPointExpirationEvent(
        expiresAt = expiresAt!!,
        points = points!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: RewardsSummaryQuery.NextPointExpirationEvent,
      adapterContext: AdapterContext,
    ) {
      writer.name("expiresAt")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.expiresAt)
      writer.name("points")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarContext.DEFAULT, value.points)
    }
  }

  object Product : JsonAdapter<RewardsSummaryQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        RewardsSummaryQuery.Product {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      reader.rewind()
      val rewardProduct:
          com.customer.fragment.RewardProduct = RewardProductImpl_ResponseAdapter.RewardProduct.fromJson(reader, adapterContext)

      return RewardsSummaryQuery.Product(
        __typename = __typename!!,
        rewardProduct = rewardProduct
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: RewardsSummaryQuery.Product,
      adapterContext: AdapterContext,
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.__typename)
      RewardProductImpl_ResponseAdapter.RewardProduct.toJson(writer, value.rewardProduct,
          adapterContext)
    }
  }

  object RewardSummary : JsonAdapter<RewardsSummaryQuery.RewardSummary> {
    /**
     * Only the first five names and rewardsProducts and allTiers are required. The other four are
     * passed through below as null when absent.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "userFullName",
      "userId",
      "currentTier",
      "currentCumulativePoints",
      "currentTotalPoints",
      "customerPickVotesRemaining",
      "nextPointExpirationEvent",
      "rewardsProducts",
      "allTiers",
      "earnRewardsV2",
      "comprehensivePerks"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        RewardsSummaryQuery.RewardSummary {
      var userFullName: String? = null
      var userId: String? = null
      var currentTier: RewardsSummaryQuery.CurrentTier? = null
      var currentCumulativePoints: Int? = null
      var currentTotalPoints: Int? = null
      var customerPickVotesRemaining: Int? = null
      var nextPointExpirationEvent: RewardsSummaryQuery.NextPointExpirationEvent? = null
      var rewardsProducts: List<RewardsSummaryQuery.RewardsProduct>? = null
      var allTiers: List<RewardsSummaryQuery.AllTier>? = null
      var earnRewardsV2: List<RewardsSummaryQuery.EarnRewardsV2>? = null
      var comprehensivePerks: List<RewardsSummaryQuery.ComprehensivePerk>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userFullName = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          1 -> userId = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          // The true flag is passed for every object whose adapter calls rewind: CurrentTier,
          // AllTier, EarnRewardsV2, ComprehensivePerk and Product. It is not passed for objects
          // read in one pass.
          2 -> currentTier = ResponseAdapters.obj(CurrentTier, true).fromJson(reader,
              adapterContext)
          3 -> currentCumulativePoints = ScalarAdapters.IntAdapter.fromJson(reader,
              ScalarContext.DEFAULT)
          4 -> currentTotalPoints = ScalarAdapters.IntAdapter.fromJson(reader,
              ScalarContext.DEFAULT)
          // customerPickVotesRemaining uses the nullable Int adapter, so an explicit JSON null is
          // accepted and stays null.
          5 -> customerPickVotesRemaining = ScalarAdapters.NullableIntAdapter.fromJson(reader,
              ScalarContext.DEFAULT)
          // A null nextPointExpirationEvent is accepted, unlike currentTier, which has no nullable
          // wrapper.
          6 -> nextPointExpirationEvent =
              ResponseAdapters.nullable(ResponseAdapters.obj(NextPointExpirationEvent)).fromJson(reader, adapterContext)
          // rewardsProducts must be a list, though it may be empty. Its elements are not nullable.
          7 -> rewardsProducts =
              ResponseAdapters.list(ResponseAdapters.obj(RewardsProduct)).fromJson(reader, adapterContext)
          8 -> allTiers = ResponseAdapters.list(ResponseAdapters.obj(AllTier,
              true)).fromJson(reader, adapterContext)
          // The nullable wrapper sits outside the list. The whole list may be null, but a null
          // element inside it is not accepted.
          9 -> earnRewardsV2 =
              ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(EarnRewardsV2,
              true))).fromJson(reader, adapterContext)
          10 -> comprehensivePerks =
              ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(ComprehensivePerk,
              true))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A field marked with !! that never appeared in the object throws here, after the whole
      // object has been consumed.
      return RewardsSummaryQuery.RewardSummary(
        userFullName = userFullName!!,
        userId = userId!!,
        currentTier = currentTier!!,
        currentCumulativePoints = currentCumulativePoints!!,
        currentTotalPoints = currentTotalPoints!!,
        customerPickVotesRemaining = customerPickVotesRemaining,
        nextPointExpirationEvent = nextPointExpirationEvent,
        rewardsProducts = rewardsProducts!!,
        allTiers = allTiers!!,
        earnRewardsV2 = earnRewardsV2,
        comprehensivePerks = comprehensivePerks
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: RewardsSummaryQuery.RewardSummary,
      adapterContext: AdapterContext,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES. Reading matches by name, so the
      // order matters only to the shape of the output.
      writer.name("userFullName")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.userFullName)
      writer.name("userId")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.userId)
      writer.name("currentTier")
      // The adapter used for writing must match the one used for reading. A field read with the
      // true flag is written with it too.
      ResponseAdapters.obj(CurrentTier, true).toJson(writer, value.currentTier,
          adapterContext)
      writer.name("currentCumulativePoints")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarContext.DEFAULT, value.currentCumulativePoints)
      writer.name("currentTotalPoints")
      ScalarAdapters.IntAdapter.toJson(writer, ScalarContext.DEFAULT, value.currentTotalPoints)
      writer.name("customerPickVotesRemaining")
      ScalarAdapters.NullableIntAdapter.toJson(writer, ScalarContext.DEFAULT,
          value.customerPickVotesRemaining)
      writer.name("nextPointExpirationEvent")
      ResponseAdapters.nullable(ResponseAdapters.obj(NextPointExpirationEvent)).toJson(writer,
          value.nextPointExpirationEvent, adapterContext)
      writer.name("rewardsProducts")
      ResponseAdapters.list(ResponseAdapters.obj(RewardsProduct)).toJson(writer,
          value.rewardsProducts, adapterContext)
      writer.name("allTiers")
      ResponseAdapters.list(ResponseAdapters.obj(AllTier, true)).toJson(writer,
          value.allTiers, adapterContext)
      writer.name("earnRewardsV2")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(EarnRewardsV2, true))).toJson(writer, value.earnRewardsV2, adapterContext)
      writer.name("comprehensivePerks")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(ComprehensivePerk, true))).toJson(writer, value.comprehensivePerks, adapterContext)
    }
  }

  object Rewards : JsonAdapter<RewardsSummaryQuery.Rewards> {
    val RESPONSE_NAMES: List<String> = listOf(
      "rewardSummary"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        RewardsSummaryQuery.Rewards {
      var rewardSummary: RewardsSummaryQuery.RewardSummary? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // rewardSummary may be null. In that case Rewards is built with null rather than
          // failing.
          0 -> rewardSummary =
              ResponseAdapters.nullable(ResponseAdapters.obj(RewardSummary)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return RewardsSummaryQuery.Rewards(
        rewardSummary = rewardSummary
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: RewardsSummaryQuery.Rewards,
      adapterContext: AdapterContext,
    ) {
      writer.name("rewardSummary")
      ResponseAdapters.nullable(ResponseAdapters.obj(RewardSummary)).toJson(writer,
          value.rewardSummary, adapterContext)
    }
  }

  object RewardsProduct : JsonAdapter<RewardsSummaryQuery.RewardsProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
      "canRedeem",
      "product"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        RewardsSummaryQuery.RewardsProduct {
      var canRedeem: Boolean? = null
      var product: RewardsSummaryQuery.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canRedeem = ScalarAdapters.BooleanAdapter.fromJson(reader, ScalarContext.DEFAULT)
          // Product calls rewind, so it gets the true flag here, the same as the other rewinding
          // adapters.
          1 -> product = ResponseAdapters.obj(Product, true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // canRedeem and product are both required for each element of rewardsProducts.
      return RewardsSummaryQuery.RewardsProduct(
        canRedeem = canRedeem!!,
        product = product!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: RewardsSummaryQuery.RewardsProduct,
      adapterContext: AdapterContext,
    ) {
      writer.name("canRedeem")
      ScalarAdapters.BooleanAdapter.toJson(writer, ScalarContext.DEFAULT, value.canRedeem)
      writer.name("product")
      ResponseAdapters.obj(Product, true).toJson(writer, value.product, adapterContext)
    }
  }
}
