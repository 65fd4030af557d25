package com.customer.adapter

import com.customer.MyStats
import com.customer.type.StatType
import com.customer.type.adapter.StatType_ResponseAdapter
import graphql.Adapter
import graphql.AdapterContext
import graphql.CustomScalarAdapters
import graphql.ResponseAdapters
import graphql.ScalarAdapters
import json.JsonReader2
import json.JsonWriter2

public object MyStats_ResponseAdapter {
  public object Data : Adapter<MyStats.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("me")

    public override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        MyStats.Data {
      // Stays null if "me" never comes up before the loop ends, and Data is still built.
      var me: MyStats.Me? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = ResponseAdapters.nullable(ResponseAdapters.obj(Me)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      return MyStats.Data(
        me = me
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      `value`: MyStats.Data,
      adapterContext: AdapterContext
    ) {
      // Every field is written, even when null, so the output always has the key.
      writer.name("me")
      ResponseAdapters.nullable(ResponseAdapters.obj(Me)).toJson(writer, value.me,
          adapterContext)
    }
  }

  public object Me : Adapter<MyStats.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("myStats")

    public override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        MyStats.Me {
      var myStats: List<MyStats.MyStat?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its elements may be null, matching List<MyStat?>?.
          0 -> myStats = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(MyStat))).fromJson(reader, adapterContext)
          else -> break
        }
      }

      return MyStats.Me(
        myStats = myStats
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      `value`: MyStats.Me,
      adapterContext: AdapterContext
    ) {
      writer.name("myStats")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(MyStat))).toJson(writer,
          value.myStats, adapterContext)
    }
  }

  public object MyStat : Adapter<MyStats.MyStat> {
    /**
     * The position of each name is the index the when below matches on, so reordering this list
     * without renumbering the branches sends values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("statId", "name", "statType", "value",
        "description", "iconUrl")

    public override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        MyStats.MyStat {
      var statId: String? = null
      var name: String? = null
      var statType: StatType? = null
      var value: Double? = null
      var description: String? = null
      var iconUrl: String? = null

      while(true) {
        // Any result other than 0 to 5 ends the loop, and the fields read so far are used as they
        // are.
        when (reader.selectName(RESPONSE_NAMES)) {
          // statId and name use the non-null StringAdapter, unlike the nullable adapters for the
          // remaining fields.
          0 -> statId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> statType = ScalarAdapters.nullable(StatType_ResponseAdapter).fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> value = ScalarAdapters.NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> description = ScalarAdapters.NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          5 -> iconUrl = ScalarAdapters.NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // A missing statId or name ends in a NullPointerException here, so a stat without both
      // cannot be built; the other four fields stay null when absent.
      return MyStats.MyStat(
        statId = statId!!,
        name = name!!,
        statType = statType,
        value = value,
        description = description,
        iconUrl = iconUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      `value`: MyStats.MyStat,
      adapterContext: AdapterContext
    ) {
      writer.name("statId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.statId)
      writer.name("name")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("statType")
      ScalarAdapters.nullable(StatType_ResponseAdapter).toJson(writer, CustomScalarAdapters.Empty,
          value.statType)
      writer.name("value")
      ScalarAdapters.NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("description")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("iconUrl")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.iconUrl)
    }
  }
}
