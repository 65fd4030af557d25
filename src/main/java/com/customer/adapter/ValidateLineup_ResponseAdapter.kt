/*
 * Converts the JSON response of the ValidateLineup operation to and from its Kotlin model classes.
 * Reading goes from Data to Lineup to ValidateLineup, which reads a required status and an
 * optional lineup. That lineup's adapter, Lineup1, reads __typename, rewinds, and hands the whole
 * object to the DreamLineup fragment adapter. The rewind depends on ValidateLineup wrapping
 * Lineup1 with obj(true), which buffers the object. A required key that is missing makes fromJson
 * throw.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.fragment.DreamLineupImpl_ResponseAdapter
import com.customer.type.SubmitLineupStatus
import com.customer.type.adapter.SubmitLineupStatus_ResponseAdapter

public object ValidateLineup_ResponseAdapter {
  /**
   * @return [ValidateLineup.Data] from the JSON stream.
   */
  public object Data : Adapter<com.customer.ValidateLineup.Data> {
    /**
     * selectName returns a key's position in this list, so "lineup" matches branch 0 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("lineup")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ValidateLineup.Data {
      var _lineup: com.customer.ValidateLineup.Lineup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lineup = Lineup.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The !! throws when the response had no lineup key, so a missing field fails the whole
      // parse.
      return com.customer.ValidateLineup.Data(
        lineup = _lineup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ValidateLineup.Data) {
      writer.name("lineup")
      Lineup.obj().toJson(writer, adapterContext, value.lineup)
    }
  }

  /**
   * @return [ValidateLineup.Lineup1] from the JSON stream.
   */
  public object Lineup1 : Adapter<com.customer.ValidateLineup.Lineup1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ValidateLineup.Lineup1 {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Moving back to the start of the object lets the DreamLineup adapter read every field
      // again; this needs the buffered reader that ValidateLineup creates with obj(true).
      reader.rewind()
      val _fragment = DreamLineupImpl_ResponseAdapter.DreamLineup.fromJson(reader,
          adapterContext)
      return com.customer.ValidateLineup.Lineup1(
        __typename = _typename!!,
        dreamLineup = _fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ValidateLineup.Lineup1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the same JSON object after __typename, not into a nested
      // one.
      DreamLineupImpl_ResponseAdapter.DreamLineup.toJson(writer, adapterContext,
          value.dreamLineup)
    }
  }

  /**
   * @return [ValidateLineup.ValidateLineup1] from the JSON stream.
   */
  public object ValidateLineup : Adapter<com.customer.ValidateLineup.ValidateLineup> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "lineup")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ValidateLineup.ValidateLineup {
      var _status: SubmitLineupStatus? = null
      var _lineup: com.customer.ValidateLineup.Lineup1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = SubmitLineupStatus_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // nullable() turns a JSON null into a null lineup, and obj(true) buffers the object so
          // Lineup1 can rewind it.
          1 -> _lineup = Lineup1.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // status is required and throws when absent, while lineup stays null if the key was missing
      // or null.
      return com.customer.ValidateLineup.ValidateLineup(
        status = _status!!,
        lineup = _lineup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ValidateLineup.ValidateLineup) {
      writer.name("status")
      SubmitLineupStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.status)
      writer.name("lineup")
      // When value.lineup is null, the nullable wrapper writes a JSON null under "lineup".
      Lineup1.obj(true).nullable().toJson(writer, adapterContext, value.lineup)
    }
  }

  /**
   * @return [ValidateLineup.Lineup] from the JSON stream.
   */
  public object Lineup : Adapter<com.customer.ValidateLineup.Lineup> {
    public val RESPONSE_NAMES: List<String> = listOf("validateLineup")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ValidateLineup.Lineup {
      var _validateLineup: com.customer.ValidateLineup.ValidateLineup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No buffering is requested here because ValidateLineup.fromJson never rewinds.
          0 -> _validateLineup = ValidateLineup.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.ValidateLineup.Lineup(
        validateLineup = _validateLineup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ValidateLineup.Lineup) {
      writer.name("validateLineup")
      ValidateLineup.obj().toJson(writer, adapterContext, value.validateLineup)
    }
  }
}
