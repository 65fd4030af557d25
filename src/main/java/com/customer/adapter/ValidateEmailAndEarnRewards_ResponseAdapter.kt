package com.customer.adapter

import com.customer.ValidateEmailAndEarnRewards
import com.customer.fragment.TalsabexRewardStatus
import com.customer.fragment.TalsabexRewardStatusImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object ValidateEmailAndEarnRewards_ResponseAdapter {
  /**
   * Reads __typename, then hands the same object to the TalsabexRewardStatus fragment adapter for
   * its remaining fields.
   */
  object ValidateEmailAndEarnReward :
      t_2<ValidateEmailAndEarnRewards.ValidateEmailAndEarnReward> {
    /**
     * Only __typename is matched by name here. Everything else is left for the fragment adapter
     * after the reset.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        ValidateEmailAndEarnRewards.ValidateEmailAndEarnReward {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Resets the reader so the fragment adapter reads the same object again
      reader.y()
      val talsabexRewardStatus: TalsabexRewardStatus =
          TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.fromJson(reader, adapterContext)

      // Throws NullPointerException if the object carried no __typename.
      return ValidateEmailAndEarnRewards.ValidateEmailAndEarnReward(
        __typename = __typename!!,
        talsabexRewardStatus = talsabexRewardStatus
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: ValidateEmailAndEarnRewards.ValidateEmailAndEarnReward,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // Fragment fields are written after __typename into the same object, so fromJson can read
      // them back in the same split.
      TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.toJson(writer,
          value.talsabexRewardStatus, adapterContext)
    }
  }

  object Rewards : t_2<ValidateEmailAndEarnRewards.Rewards> {
    val RESPONSE_NAMES: List<String> = listOf("validateEmailAndEarnRewards")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        ValidateEmailAndEarnRewards.Rewards {
      // Both the list and its elements are nullable by type. A missing key leaves the whole list
      // null, and a null entry is kept rather than failing the read.
      var validateEmailAndEarnRewards: List<ValidateEmailAndEarnRewards.ValidateEmailAndEarnReward?>? =
          null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> validateEmailAndEarnRewards = v_2.b(v_2.a(v_2.c(ValidateEmailAndEarnReward, true))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ValidateEmailAndEarnRewards.Rewards(
        validateEmailAndEarnRewards = validateEmailAndEarnRewards
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: ValidateEmailAndEarnRewards.Rewards,
      adapterContext: u_2
    ) {
      writer.name("validateEmailAndEarnRewards")
      v_2.b(v_2.a(v_2.c(ValidateEmailAndEarnReward, true))).toJson(writer,
          value.validateEmailAndEarnRewards, adapterContext)
    }
  }

  object Data : t_2<ValidateEmailAndEarnRewards.Data> {
    val RESPONSE_NAMES: List<String> = listOf("rewards")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        ValidateEmailAndEarnRewards.Data {
      var rewards: ValidateEmailAndEarnRewards.Rewards? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> rewards = v_2.d(Rewards, false, 1, null).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Throws NullPointerException when the response has no rewards key, so rewards is always set
      // on a returned Data.
      return ValidateEmailAndEarnRewards.Data(
        rewards = rewards!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: ValidateEmailAndEarnRewards.Data,
      adapterContext: u_2
    ) {
      writer.name("rewards")
      v_2.d(Rewards, false, 1, null).toJson(writer, value.rewards, adapterContext)
    }
  }
}
