/*
 * Converts the SubmitLineup response through three nested adapters: Data holds lineup, Lineup
 * holds submitLineup, and that object holds a status read by SubmitLineupStatus_ResponseAdapter.
 * Every level is required. A missing key leaves its local variable null, and the !! in the
 * constructor call throws NullPointerException. The adapter object SubmitLineup produces the model
 * type SubmitLineup_2.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.type.SubmitLineupStatus
import com.customer.type.adapter.SubmitLineupStatus_ResponseAdapter

object SubmitLineup_ResponseAdapter {
  /**
   * Inside this object the bare name SubmitLineup refers to the nested adapter object, so model
   * types are written fully qualified.
   */
  object Data : Adapter<com.customer.SubmitLineup.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "lineup"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.SubmitLineup.Data {
      var _lineup: com.customer.SubmitLineup.Lineup? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lineup = Lineup.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Example: a body shaped as lineup, then submitLineup, then status is read by Data, Lineup
      // and SubmitLineup in turn; if lineup is absent, _lineup!! throws here.
      return com.customer.SubmitLineup.Data(
        lineup = _lineup!!
      )
    }

    /**
     * Writes only the name and value pair, so the caller or obj() must supply the surrounding
     * object braces.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.SubmitLineup.Data
    ) {
      writer.name("lineup")
      Lineup.obj().toJson(writer, adapterContext, value.lineup)
    }
  }

  object Lineup : Adapter<com.customer.SubmitLineup.Lineup> {
    val RESPONSE_NAMES: List<String> = listOf(
      "submitLineup"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.SubmitLineup.Lineup {
      var _submitLineup: com.customer.SubmitLineup.SubmitLineup_2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _submitLineup = SubmitLineup.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.SubmitLineup.Lineup(
        submitLineup = _submitLineup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.SubmitLineup.Lineup
    ) {
      writer.name("submitLineup")
      SubmitLineup.obj().toJson(writer, adapterContext, value.submitLineup)
    }
  }

  object SubmitLineup : Adapter<com.customer.SubmitLineup.SubmitLineup_2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "status"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.SubmitLineup.SubmitLineup_2 {
      var _status: SubmitLineupStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status is decoded by its own type adapter with CustomScalarAdapters.Empty, not the caller's adapterContext.
          0 -> _status = SubmitLineupStatus_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.SubmitLineup.SubmitLineup_2(
        status = _status!!
      )
    }

    /**
     * Status is written with the same type adapter used for reading, so a value that fromJson
     * accepts can be written back under the same key.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.SubmitLineup.SubmitLineup_2
    ) {
      writer.name("status")
      SubmitLineupStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.status)
    }
  }
}
