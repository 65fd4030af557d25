/*
 * Converts the LineupSortOptions query response between JSON and its Kotlin data classes. Reading
 * starts at Data, which hands the lineup object to Lineup, which reads a nullable list of objects
 * through LineupSortOption. Writing walks the same chain in the same order. Each reader loops over
 * field names, collects values into local variables and then builds the data class. Required
 * fields are asserted with !!, so an absent required field fails the whole parse with an exception
 * instead of giving a partial object.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import Y5.UrlAdapter

import com.customer.LineupSortOptions

public object LineupSortOptions_ResponseAdapter {
  public object Data : ResponseAdapter<LineupSortOptions.Data> {
    /**
     * selectName returns a name's position in this list, and the when branches below match on that
     * position.
     */
    public val RESPONSE_NAMES: List<String> = listOf("lineup")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        LineupSortOptions.Data {
      var _lineup: LineupSortOptions.Lineup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Lineup so the nested JSON object is opened before its fields are read and
          // closed after.
          0 -> _lineup = Lineup.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // lineup is required, so a response without a lineup key throws here rather than building
      // Data with a null.
      return LineupSortOptions.Data(
        lineup = _lineup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: LineupSortOptions.Data) {
      writer.name("lineup")
      Lineup.obj().toJson(writer, adapterContext, value.lineup)
    }
  }

  public object Lineup : ResponseAdapter<LineupSortOptions.Lineup> {
    public val RESPONSE_NAMES: List<String> = listOf("lineupSortOptions")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        LineupSortOptions.Lineup {
      var _lineupSortOptions: List<LineupSortOptions.LineupSortOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers compose from the inside out: each element is a non-null object, list()
          // collects them, and nullable() lets the whole list be JSON null, which is why no !! is
          // applied below.
          0 -> _lineupSortOptions = LineupSortOption.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return LineupSortOptions.Lineup(
        lineupSortOptions = _lineupSortOptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: LineupSortOptions.Lineup) {
      writer.name("lineupSortOptions")
      LineupSortOption.obj().list().nullable().toJson(writer,
          adapterContext, value.lineupSortOptions)
    }
  }

  public object LineupSortOption : ResponseAdapter<LineupSortOptions.LineupSortOption> {
    /**
     * Branches 0 to 3 below refer to these positions, so inserting a name here shifts every
     * branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("abbreviatedName", "identifier",
        "icon", "name")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        LineupSortOptions.LineupSortOption {
      var _abbreviatedName: String? = null
      var _identifier: String? = null
      var _icon: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // abbreviatedName is the only optional field of an option; it is read with the nullable
          // adapter and passed on without !!.
          0 -> _abbreviatedName = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> _identifier = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // A new UrlAdapter instance is created for each icon that is read, and again in toJson
          // for each icon written.
          2 -> _icon = UrlAdapter().fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _name = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // identifier, icon and name must all have appeared; for example, an option object holding
      // only name and icon throws at identifier!!.
      return LineupSortOptions.LineupSortOption(
        abbreviatedName = _abbreviatedName,
        identifier = _identifier!!,
        icon = _icon!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: LineupSortOptions.LineupSortOption) {
      // abbreviatedName is written even when null, so every written option carries all four keys.
      writer.name("abbreviatedName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.abbreviatedName)

      writer.name("identifier")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.identifier)

      writer.name("icon")
      UrlAdapter().toJson(writer, CustomScalarAdapters.Empty, value.icon)

      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
