/*
 * Converts the RewardsChallenges response between JSON and its Kotlin model, with one adapter
 * object per nested type. Reading starts at Data and goes down through Rewards, RewardSummary and
 * a list of RewardPredictionAction, ending at MenuItem. Each level hands the reader to the next
 * adapter through obj(), which in the Apollo library opens and closes the nested JSON object
 * around the inner call. Every fromJson gathers fields into local nullable variables and builds
 * the model once the names run out, and toJson writes the same names back. Nested objects receive
 * the caller's adapterContext, while scalar fields always use CustomScalarAdapters.Empty.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.RewardsChallenges

object RewardsChallenges_ResponseAdapter {
  /**
   * Reads the top-level data object, whose single field rewards is required.
   */
  object Data : Adapter<RewardsChallenges.Data> {
    /**
     * Each name's position is the index selectName returns, so reordering this list without reordering the
     * when branches binds values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "rewards"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RewardsChallenges.Data {
      var _rewards: RewardsChallenges.Rewards? = null
      // Keeps reading until selectName returns an index outside the list; a name seen twice keeps its last
      // value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rewards = Rewards.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If the rewards key never appears, _rewards stays null and the !! throws
      // NullPointerException instead of returning a partial Data.
      return RewardsChallenges.Data(
        rewards = _rewards!!
      )
    }

    /**
     * Writes only the name and value; the object's begin and end come from obj() or the caller, so
     * the writer must already be inside an open JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: RewardsChallenges.Data
    ) {
      writer.name("rewards")
      Rewards.obj().toJson(writer, adapterContext, value.rewards)
    }
  }

  /**
   * Every MenuItem field is nullable, so an object with none of the three keys still yields
   * MenuItem(null, null, null).
   */
  object MenuItem : Adapter<RewardsChallenges.MenuItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "aerialImage",
      "name",
      "description"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RewardsChallenges.MenuItem {
      var _aerialImage: String? = null
      var _name: String? = null
      var _description: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _aerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Arguments are passed by position, so their order has to follow the constructor's parameter
      // order rather than RESPONSE_NAMES.
      return RewardsChallenges.MenuItem(
        _aerialImage,
        _name,
        _description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: RewardsChallenges.MenuItem
    ) {
      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
    }
  }

  /**
   * Six fields are required, read with non-null adapters and asserted with !! on construction;
   * only isDismissed and menuItem may be absent or null.
   */
  object RewardPredictionAction : Adapter<RewardsChallenges.RewardPredictionAction> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "actionId",
      "isDismissed",
      "rewardValue",
      "rewardType",
      "actionDescription",
      "actionName",
      "menuItem"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RewardsChallenges.RewardPredictionAction {
      var ___typename: String? = null
      var _actionId: String? = null
      var _isDismissed: Boolean? = null
      var _rewardValue: Double? = null
      var _rewardType: String? = null
      var _actionDescription: String? = null
      var _actionName: String? = null
      var _menuItem: RewardsChallenges.MenuItem? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _actionId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _isDismissed = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // DoubleAdapter reads any JSON number as a Double, so a value written as 5 arrives as
          // 5.0.
          3 -> _rewardValue = DoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _rewardType = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _actionDescription = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _actionName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A JSON null here becomes null through nullable() without calling MenuItem at all.
          7 -> _menuItem = MenuItem.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Example: an action object without rewardType leaves _rewardType null, and the !! throws,
      // so the exception propagates out of this fromJson rather than skipping that one action.
      return RewardsChallenges.RewardPredictionAction(
        __typename = ___typename!!,
        actionId = _actionId!!,
        isDismissed = _isDismissed,
        rewardValue = _rewardValue!!,
        rewardType = _rewardType!!,
        actionDescription = _actionDescription!!,
        actionName = _actionName!!,
        menuItem = _menuItem
      )
    }

    /**
     * Every key is written, including nullable ones: isDismissed and menuItem go out as JSON null
     * rather than being omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: RewardsChallenges.RewardPredictionAction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("actionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.actionId)
      writer.name("isDismissed")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isDismissed)
      writer.name("rewardValue")
      DoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rewardValue)
      writer.name("rewardType")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rewardType)
      writer.name("actionDescription")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.actionDescription)
      writer.name("actionName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.actionName)
      writer.name("menuItem")
      MenuItem.obj().nullable().toJson(writer, adapterContext, value.menuItem)
    }
  }

  /**
   * The list may be null as a whole, but each element goes through the non-nullable obj() adapter
   * and must be a JSON object.
   */
  object RewardSummary : Adapter<RewardsChallenges.RewardSummary> {
    val RESPONSE_NAMES: List<String> = listOf(
      "rewardPredictionActions"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RewardsChallenges.RewardSummary {
      var _rewardPredictionActions: List<RewardsChallenges.RewardPredictionAction>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapping order matters: nullable() covers the whole array, list() its items, and obj()
          // each item object. An empty array gives an empty list, which is distinct from null.
          0 -> _rewardPredictionActions = RewardPredictionAction.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return RewardsChallenges.RewardSummary(
        rewardPredictionActions = _rewardPredictionActions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: RewardsChallenges.RewardSummary
    ) {
      writer.name("rewardPredictionActions")
      RewardPredictionAction.obj().list().nullable().toJson(writer, adapterContext, value.rewardPredictionActions)
    }
  }

  /**
   * A JSON null or missing rewardSummary gives Rewards(rewardSummary = null) rather than an error.
   */
  object Rewards : Adapter<RewardsChallenges.Rewards> {
    val RESPONSE_NAMES: List<String> = listOf(
      "rewardSummary"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RewardsChallenges.Rewards {
      var _rewardSummary: RewardsChallenges.RewardSummary? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rewardSummary = RewardSummary.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return RewardsChallenges.Rewards(
        rewardSummary = _rewardSummary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: RewardsChallenges.Rewards
    ) {
      writer.name("rewardSummary")
      RewardSummary.obj().nullable().toJson(writer, adapterContext, value.rewardSummary)
    }
  }
}
