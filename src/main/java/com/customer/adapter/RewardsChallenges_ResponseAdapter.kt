package com.customer.adapter

import R4.b_2
import R4.t_2
import R4.u_2
import R4.v_2
import R4.w_2

import V4.f_2
import V4.g_2

import com.customer.RewardsChallenges

/**
 * Response mappers for the RewardsChallenges result tree, nested as Data, Rewards, RewardSummary,
 * RewardPredictionAction, MenuItem.
 */
object RewardsChallenges_ResponseAdapter {
  object Data : t_2<RewardsChallenges.Data> {
    /**
     * Each name's position is the index H2 returns, so reordering this list without reordering the
     * when branches binds values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "rewards"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): RewardsChallenges.Data {
      var _rewards: RewardsChallenges.Rewards? = null
      // Keeps reading until H2 returns an index outside the list; a name seen twice keeps its last
      // value.
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _rewards = v_2.d(Rewards).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // rewards is required: if it never appeared, !! throws NullPointerException instead of
      // building a Data without it.
      return RewardsChallenges.Data(
        rewards = _rewards!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: RewardsChallenges.Data,
      adapterContext: u_2
    ) {
      writer.name("rewards")
      v_2.d(Rewards).toJson(writer, value.rewards, adapterContext)
    }
  }

  object MenuItem : t_2<RewardsChallenges.MenuItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "aerialImage",
      "name",
      "description"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): RewardsChallenges.MenuItem {
      var _aerialImage: String? = null
      var _name: String? = null
      var _description: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _aerialImage = b_2.i.fromJson(reader, w_2.f)
          1 -> _name = b_2.i.fromJson(reader, w_2.f)
          2 -> _description = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Arguments are positional, so they must stay in the constructor's parameter order; any of
      // the three may be null when absent.
      return RewardsChallenges.MenuItem(
        _aerialImage,
        _name,
        _description
      )
    }

    override fun toJson(
      writer: g_2,
      value: RewardsChallenges.MenuItem,
      adapterContext: u_2
    ) {
      writer.name("aerialImage")
      b_2.i.toJson(writer, w_2.f, value.aerialImage)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
    }
  }

  object RewardPredictionAction : t_2<RewardsChallenges.RewardPredictionAction> {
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

    override fun fromJson(reader: f_2, adapterContext: u_2): RewardsChallenges.RewardPredictionAction {
      var ___typename: String? = null
      var _actionId: String? = null
      var _isDismissed: Boolean? = null
      var _rewardValue: Double? = null
      var _rewardType: String? = null
      var _actionDescription: String? = null
      var _actionName: String? = null
      var _menuItem: RewardsChallenges.MenuItem? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, w_2.f)
          1 -> _actionId = b_2.a.fromJson(reader, w_2.f)
          2 -> _isDismissed = b_2.l.fromJson(reader, w_2.f)
          3 -> _rewardValue = b_2.c.fromJson(reader, w_2.f)
          4 -> _rewardType = b_2.a.fromJson(reader, w_2.f)
          5 -> _actionDescription = b_2.a.fromJson(reader, w_2.f)
          6 -> _actionName = b_2.a.fromJson(reader, w_2.f)
          7 -> _menuItem = v_2.b(v_2.d(MenuItem)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Every field except isDismissed and menuItem must have been read, otherwise !! throws
      // NullPointerException.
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

    override fun toJson(
      writer: g_2,
      value: RewardsChallenges.RewardPredictionAction,
      adapterContext: u_2
    ) {
      // Written names must match RESPONSE_NAMES so that fromJson can read this output back.
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      writer.name("actionId")
      b_2.a.toJson(writer, w_2.f, value.actionId)
      writer.name("isDismissed")
      b_2.l.toJson(writer, w_2.f, value.isDismissed)
      writer.name("rewardValue")
      b_2.c.toJson(writer, w_2.f, value.rewardValue)
      writer.name("rewardType")
      b_2.a.toJson(writer, w_2.f, value.rewardType)
      writer.name("actionDescription")
      b_2.a.toJson(writer, w_2.f, value.actionDescription)
      writer.name("actionName")
      b_2.a.toJson(writer, w_2.f, value.actionName)
      writer.name("menuItem")
      v_2.b(v_2.d(MenuItem)).toJson(writer, value.menuItem, adapterContext)
    }
  }

  object RewardSummary : t_2<RewardsChallenges.RewardSummary> {
    val RESPONSE_NAMES: List<String> = listOf(
      "rewardPredictionActions"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): RewardsChallenges.RewardSummary {
      var _rewardPredictionActions: List<RewardsChallenges.RewardPredictionAction>? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _rewardPredictionActions = v_2.b(v_2.a(v_2.d(RewardPredictionAction))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // An absent list stays null rather than becoming empty.
      return RewardsChallenges.RewardSummary(
        rewardPredictionActions = _rewardPredictionActions
      )
    }

    override fun toJson(
      writer: g_2,
      value: RewardsChallenges.RewardSummary,
      adapterContext: u_2
    ) {
      writer.name("rewardPredictionActions")
      v_2.b(v_2.a(v_2.d(RewardPredictionAction))).toJson(writer, value.rewardPredictionActions, adapterContext)
    }
  }

  object Rewards : t_2<RewardsChallenges.Rewards> {
    val RESPONSE_NAMES: List<String> = listOf(
      "rewardSummary"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): RewardsChallenges.Rewards {
      var _rewardSummary: RewardsChallenges.RewardSummary? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _rewardSummary = v_2.b(v_2.d(RewardSummary)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // rewardSummary is optional; if absent it stays null.
      return RewardsChallenges.Rewards(
        rewardSummary = _rewardSummary
      )
    }

    override fun toJson(
      writer: g_2,
      value: RewardsChallenges.Rewards,
      adapterContext: u_2
    ) {
      writer.name("rewardSummary")
      v_2.b(v_2.d(RewardSummary)).toJson(writer, value.rewardSummary, adapterContext)
    }
  }
}
