package com.customer.adapter

import R4.AdapterContext
import R4.Adapters
import R4.CustomScalarAdapters
import R4.ResponseAdapter
import R4.ScalarAdapters

import V4.JsonReader
import V4.JsonWriter

import Y5.UrlAdapter

import com.customer.LineupSortOptions

/**
 * Each nested adapter reads one object level of the LineupSortOptions result. Its RESPONSE_NAMES
 * order must match the numbered branches in its fromJson.
 */
public object LineupSortOptions_ResponseAdapter {
  public object Data : ResponseAdapter<LineupSortOptions.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("lineup")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        LineupSortOptions.Data {
      var _lineup: LineupSortOptions.Lineup? = null
      while (true) {
        // selectName gives the position of the matched name in RESPONSE_NAMES. Any other result
        // ends the loop, so reordering the list means reordering the branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lineup = Adapters.obj(
              Lineup
            ).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // lineup is required. If it never appeared, !! throws NullPointerException instead of
      // building Data.
      return LineupSortOptions.Data(
        lineup = _lineup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: LineupSortOptions.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("lineup")
      Adapters.obj(Lineup).toJson(writer, value.lineup, adapterContext)
    }
  }

  public object Lineup : ResponseAdapter<LineupSortOptions.Lineup> {
    public val RESPONSE_NAMES: List<String> = listOf("lineupSortOptions")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        LineupSortOptions.Lineup {
      var _lineupSortOptions: List<LineupSortOptions.LineupSortOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or JSON-null lineupSortOptions stays null, while an empty list is kept as
          // empty.
          0 -> _lineupSortOptions = Adapters.nullable(Adapters.list(Adapters.obj(
              LineupSortOption
            ))
          ).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return LineupSortOptions.Lineup(
        lineupSortOptions = _lineupSortOptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: LineupSortOptions.Lineup,
      adapterContext: AdapterContext,
    ) {
      writer.name("lineupSortOptions")
      Adapters.nullable(Adapters.list(Adapters.obj(LineupSortOption))).toJson(writer,
          value.lineupSortOptions, adapterContext)
    }
  }

  public object LineupSortOption : ResponseAdapter<LineupSortOptions.LineupSortOption> {
    /**
     * Position matters: abbreviatedName=0, identifier=1, icon=2, name=3, matching the when
     * branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("abbreviatedName", "identifier",
        "icon", "name")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        LineupSortOptions.LineupSortOption {
      var _abbreviatedName: String? = null
      var _identifier: String? = null
      var _icon: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _abbreviatedName = ScalarAdapters.NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> _identifier = ScalarAdapters.NonNullStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // icon is read through UrlAdapter, not a string adapter, so its type is whatever
          // UrlAdapter produces.
          2 -> _icon = UrlAdapter().fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _name = ScalarAdapters.NonNullStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only abbreviatedName may be missing. A missing identifier, icon or name makes !! throw.
      return LineupSortOptions.LineupSortOption(
        abbreviatedName = _abbreviatedName,
        identifier = _identifier!!,
        icon = _icon!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: LineupSortOptions.LineupSortOption,
      adapterContext: AdapterContext,
    ) {
      // All four names are always written, with abbreviatedName as JSON null when absent.
      writer.name("abbreviatedName")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.abbreviatedName)

      writer.name("identifier")
      ScalarAdapters.NonNullStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.identifier)

      writer.name("icon")
      UrlAdapter().toJson(writer, CustomScalarAdapters.Empty, value.icon)

      writer.name("name")
      ScalarAdapters.NonNullStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
