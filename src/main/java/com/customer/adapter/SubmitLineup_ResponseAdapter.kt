package com.customer.adapter

import R4.t_2
import R4.u_2
import R4.v_2
import R4.w_2

import V4.f_2
import V4.g_2

import com.customer.type.SubmitLineupStatus
import com.customer.type.adapter.SubmitLineupStatus_ResponseAdapter

/**
 * Response mappers for SubmitLineup, nested as Data, Lineup, SubmitLineup_2, each holding exactly
 * one required child.
 */
object SubmitLineup_ResponseAdapter {
  object Data : t_2<com.customer.SubmitLineup.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "lineup"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.SubmitLineup.Data {
      var _lineup: com.customer.SubmitLineup.Lineup? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _lineup = v_2.d(Lineup).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // lineup is required; a response without it throws NullPointerException here instead of
      // yielding a Data with no lineup.
      return com.customer.SubmitLineup.Data(
        lineup = _lineup!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.customer.SubmitLineup.Data,
      adapterContext: u_2
    ) {
      writer.name("lineup")
      v_2.d(Lineup).toJson(writer, value.lineup, adapterContext)
    }
  }

  object Lineup : t_2<com.customer.SubmitLineup.Lineup> {
    val RESPONSE_NAMES: List<String> = listOf(
      "submitLineup"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.SubmitLineup.Lineup {
      var _submitLineup: com.customer.SubmitLineup.SubmitLineup_2? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The adapter object SubmitLineup produces SubmitLineup_2, not the operation class
          // com.customer.SubmitLineup.
          0 -> _submitLineup = v_2.d(SubmitLineup).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.SubmitLineup.Lineup(
        submitLineup = _submitLineup!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.customer.SubmitLineup.Lineup,
      adapterContext: u_2
    ) {
      writer.name("submitLineup")
      v_2.d(SubmitLineup).toJson(writer, value.submitLineup, adapterContext)
    }
  }

  object SubmitLineup : t_2<com.customer.SubmitLineup.SubmitLineup_2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "status"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.SubmitLineup.SubmitLineup_2 {
      var _status: SubmitLineupStatus? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // status is decoded by its own type adapter with w_2.f, not the caller's adapterContext.
          0 -> _status = SubmitLineupStatus_ResponseAdapter.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // status is required; if it is absent, !! throws NullPointerException.
      return com.customer.SubmitLineup.SubmitLineup_2(
        status = _status!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.customer.SubmitLineup.SubmitLineup_2,
      adapterContext: u_2
    ) {
      writer.name("status")
      SubmitLineupStatus_ResponseAdapter.toJson(writer, w_2.f, value.status)
    }
  }
}
