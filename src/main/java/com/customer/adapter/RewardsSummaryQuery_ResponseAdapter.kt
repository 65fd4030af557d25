/*
 * Converts the JSON response of RewardsSummaryQuery to and from its Kotlin model classes, with one
 * adapter object per selection set. Reading starts at Data, which reads Rewards, which reads
 * RewardSummary; RewardSummary then reads the tiers, products, expiration event, perks and
 * earn-reward entries through the sibling adapters, wrapped with obj, nullable and list. Adapters
 * whose selection spreads a fragment read __typename first, rewind the reader and pass the same
 * object to the fragment adapter, so callers reach them through obj(true), which buffers the
 * object so the rewind is possible. Writing follows the same nesting, and each object's braces are
 * supplied by the obj wrapper.
 */
package com.customer.adapter

import com.customer.RewardsSummaryQuery
import com.customer.fragment.TalsabexRewardStatusImpl_ResponseAdapter
import com.customer.fragment.RewardPerkImpl_ResponseAdapter
import com.customer.fragment.RewardProductImpl_ResponseAdapter
import com.customer.fragment.RewardTierImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "UNCHECKED_CAST")
object RewardsSummaryQuery_ResponseAdapter {
  /**
   * Reads one element of allTiers. Only __typename is taken from the keys here, and every other
   * tier field is left to the RewardTier fragment adapter, which reads the same object after a
   * rewind.
   */
  object AllTier : JsonAdapter<RewardsSummaryQuery.AllTier> {
    /**
     * A name's position in this list is the number selectName returns, so index 0 in the when
     * below stands for "__typename". Reordering this list without changing the branches would
     * store values in the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RewardsSummaryQuery.AllTier {
      var __typename: String? = null

      // Keys may arrive in any order, and selectName is called until it yields a result with no
      // branch, which ends the loop. If __typename is missing, the variable stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment is read again from the start of the object
      reader.rewind()
      // rewind needs a buffered reader, and RewardSummary provides one by wrapping this adapter
      // with obj(true) rather than plain obj().
      val rewardTier:
          com.customer.fragment.RewardTier = RewardTierImpl_ResponseAdapter.RewardTier.fromJson(reader, adapterContext)

      // The !! throws NullPointerException when the response object had no __typename key.
      return RewardsSummaryQuery.AllTier(
        __typename = __typename!!,
        rewardTier = rewardTier
      )
    }

    /**
     * Writes only the fields, not the surrounding braces, because the obj wrapper that calls this
     * opens and closes the object. __typename is written first, and the fragment adapter then
     * appends its own fields to the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: RewardsSummaryQuery.AllTier) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      RewardTierImpl_ResponseAdapter.RewardTier.toJson(writer, adapterContext,
          value.rewardTier)
    }
  }

  /**
   * Uses the same read pattern as AllTier for each comprehensivePerks element: __typename is read
   * here, and the remaining fields come from the RewardPerk fragment after the reader is rewound.
   */
  object ComprehensivePerk : JsonAdapter<RewardsSummaryQuery.ComprehensivePerk> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RewardsSummaryQuery.ComprehensivePerk {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewinding to the object's first key lets the fragment adapter see every key, including
      // those the loop above has already consumed.
      reader.rewind()
      val rewardPerk:
          com.customer.fragment.RewardPerk = RewardPerkImpl_ResponseAdapter.RewardPerk.fromJson(reader, adapterContext)

      return RewardsSummaryQuery.ComprehensivePerk(
        __typename = __typename!!,
        rewardPerk = rewardPerk
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: RewardsSummaryQuery.ComprehensivePerk) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      RewardPerkImpl_ResponseAdapter.RewardPerk.toJson(writer, adapterContext, value.rewardPerk)
    }
  }

  /**
   * Reads RewardSummary.currentTier with the same two-pass scheme as AllTier and shares the
   * RewardTier fragment adapter. A change to that fragment therefore affects both the single
   * current tier and every entry of allTiers.
   */
  object CurrentTier : JsonAdapter<RewardsSummaryQuery.CurrentTier> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RewardsSummaryQuery.CurrentTier {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      reader.rewind()
      val rewardTier:
          com.customer.fragment.RewardTier = RewardTierImpl_ResponseAdapter.RewardTier.fromJson(reader, adapterContext)

      return RewardsSummaryQuery.CurrentTier(
        __typename = __typename!!,
        rewardTier = rewardTier
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: RewardsSummaryQuery.CurrentTier) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      RewardTierImpl_ResponseAdapter.RewardTier.toJson(writer, adapterContext,
          value.rewardTier)
    }
  }

  /**
   * Top-level entry point that reads the single "rewards" field. It throws at rewards!! if the key
   * is absent, and unlike rewardSummary below, no nullable() wrapper is applied, so the field is
   * treated as required.
   */
  object Data : JsonAdapter<RewardsSummaryQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "rewards"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RewardsSummaryQuery.Data {
      var rewards: RewardsSummaryQuery.Rewards? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rewards = Rewards.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return RewardsSummaryQuery.Data(
        rewards = rewards!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: RewardsSummaryQuery.Data) {
      writer.name("rewards")
      Rewards.obj().toJson(writer, adapterContext, value.rewards)
    }
  }

  /**
   * Reads each earnRewardsV2 element: __typename comes from the keys, then the
   * TalsabexRewardStatus fragment is read from the rewound reader.
   */
  object EarnRewardsV2 : JsonAdapter<RewardsSummaryQuery.EarnRewardsV2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RewardsSummaryQuery.EarnRewardsV2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: RewardsSummaryQuery.EarnRewardsV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.toJson(writer,
          adapterContext, value.talsabexRewardStatus)
    }
  }

  /**
   * A plain object with no fragment, so it needs no rewind or buffering. For an object whose
   * "points" key comes first with value 5, selectName returns 1 and points becomes 5. It then
   * returns 0 for expiresAt, and a result with no branch ends the loop. Both fields are required,
   * and a missing one throws at the !! below.
   */
  object NextPointExpirationEvent : JsonAdapter<RewardsSummaryQuery.NextPointExpirationEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "expiresAt",
      "points"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RewardsSummaryQuery.NextPointExpirationEvent {
      var expiresAt: String? = null
      var points: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> expiresAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> points = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return RewardsSummaryQuery.NextPointExpirationEvent(
        expiresAt = expiresAt!!,
        points = points!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: RewardsSummaryQuery.NextPointExpirationEvent) {
      writer.name("expiresAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expiresAt)
      writer.name("points")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.points)
    }
  }

  /**
   * Reads the product inside a RewardsProduct entry, with the RewardProduct fragment reading the
   * rewound object. RewardsProduct reaches this adapter through obj(true), which makes that rewind
   * possible.
   */
  object Product : JsonAdapter<RewardsSummaryQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RewardsSummaryQuery.Product {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: RewardsSummaryQuery.Product) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      RewardProductImpl_ResponseAdapter.RewardProduct.toJson(writer, adapterContext,
          value.rewardProduct)
    }
  }

  /**
   * Reads the main summary object and decides per field whether a value is required. userFullName,
   * userId, currentTier, both point totals, rewardsProducts and allTiers must be present.
   * customerPickVotesRemaining, nextPointExpirationEvent, earnRewardsV2 and comprehensivePerks may
   * be null or absent.
   */
  object RewardSummary : JsonAdapter<RewardsSummaryQuery.RewardSummary> {
    /**
     * Eleven names with indices 0 to 10, matching the when branches. For example, "currentTier" at
     * position 2 is read by branch 2, and "comprehensivePerks" at position 10 by branch 10.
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

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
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
          0 -> userFullName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers the tier object so CurrentTier.fromJson can rewind it for its
          // fragment.
          2 -> currentTier = CurrentTier.obj(true).fromJson(reader,
              adapterContext)
          3 -> currentCumulativePoints = IntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          4 -> currentTotalPoints = IntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // NullableIntAdapter maps a JSON null to null, whereas IntAdapter in the two branches
          // above requires a number.
          5 -> customerPickVotesRemaining = NullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // nullable() sits outside obj(), so a JSON null yields null instead of an attempt to
          // read an object.
          6 -> nextPointExpirationEvent =
              NextPointExpirationEvent.obj().nullable().fromJson(reader, adapterContext)
          // list() has no nullable() wrapper, so the array itself is required. Elements are not
          // buffered here because RewardsProduct needs no rewind; its Product field is wrapped
          // with obj(true) instead.
          7 -> rewardsProducts =
              RewardsProduct.obj().list().fromJson(reader, adapterContext)
          // obj(true) sits inside list(), so each tier element is buffered separately and every
          // element can be rewound for its fragment.
          8 -> allTiers = AllTier.obj(true).list().fromJson(reader, adapterContext)
          // The wrappers apply from the inside out: each element is a buffered object, the
          // elements form a list, and the whole list may be null.
          9 -> earnRewardsV2 =
              EarnRewardsV2.obj(true).list().nullable().fromJson(reader, adapterContext)
          10 -> comprehensivePerks =
              ComprehensivePerk.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Only the required fields use !!, so a missing required key throws NullPointerException
      // here, after the whole object has been read. The four nullable fields pass through as null
      // when absent.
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

    /**
     * Writes every key, including the nullable ones, whose null values are written as JSON null.
     * The wrappers here mirror those used in fromJson for each field.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: RewardsSummaryQuery.RewardSummary) {
      writer.name("userFullName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userFullName)
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("currentTier")
      CurrentTier.obj(true).toJson(writer, adapterContext,
          value.currentTier)
      writer.name("currentCumulativePoints")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currentCumulativePoints)
      writer.name("currentTotalPoints")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currentTotalPoints)
      writer.name("customerPickVotesRemaining")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.customerPickVotesRemaining)
      writer.name("nextPointExpirationEvent")
      NextPointExpirationEvent.obj().nullable().toJson(writer,
          adapterContext, value.nextPointExpirationEvent)
      writer.name("rewardsProducts")
      RewardsProduct.obj().list().toJson(writer,
          adapterContext, value.rewardsProducts)
      writer.name("allTiers")
      AllTier.obj(true).list().toJson(writer,
          adapterContext, value.allTiers)
      writer.name("earnRewardsV2")
      EarnRewardsV2.obj(true).list().nullable().toJson(writer, adapterContext, value.earnRewardsV2)
      writer.name("comprehensivePerks")
      ComprehensivePerk.obj(true).list().nullable().toJson(writer, adapterContext, value.comprehensivePerks)
    }
  }

  /**
   * Unlike Data.rewards, rewardSummary is nullable. A JSON null or a missing key both give a
   * Rewards whose rewardSummary is null, without throwing.
   */
  object Rewards : JsonAdapter<RewardsSummaryQuery.Rewards> {
    val RESPONSE_NAMES: List<String> = listOf(
      "rewardSummary"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RewardsSummaryQuery.Rewards {
      var rewardSummary: RewardsSummaryQuery.RewardSummary? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rewardSummary =
              RewardSummary.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return RewardsSummaryQuery.Rewards(
        rewardSummary = rewardSummary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: RewardsSummaryQuery.Rewards) {
      writer.name("rewardSummary")
      RewardSummary.obj().nullable().toJson(writer,
          adapterContext, value.rewardSummary)
    }
  }

  /**
   * Reads each rewardsProducts element. canRedeem and product are both required and are enforced
   * with !! at construction.
   */
  object RewardsProduct : JsonAdapter<RewardsSummaryQuery.RewardsProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
      "canRedeem",
      "product"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RewardsSummaryQuery.RewardsProduct {
      var canRedeem: Boolean? = null
      var product: RewardsSummaryQuery.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canRedeem = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers the product object because Product.fromJson rewinds it to read the
          // RewardProduct fragment.
          1 -> product = Product.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return RewardsSummaryQuery.RewardsProduct(
        canRedeem = canRedeem!!,
        product = product!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: RewardsSummaryQuery.RewardsProduct) {
      writer.name("canRedeem")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.canRedeem)
      writer.name("product")
      // The write side uses the same obj(true) wrapper as the read side.
      Product.obj(true).toJson(writer, adapterContext, value.product)
    }
  }
}
