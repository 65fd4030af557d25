/*
 * Converts between the JSON response of the MyStats operation and its Kotlin data classes, in both
 * directions. Data reads the "me" field through Me, Me reads the "myStats" list through MyStat,
 * and MyStat reads the scalar leaves, so parsing goes down one nesting level per adapter. Each
 * fromJson keeps its fields in local nullable variables, fills them as selectName matches names,
 * then builds the object once the loop stops. Each toJson writes every field by name in a fixed
 * order, including nulls.
 */
package com.customer.adapter

import com.customer.MyStats
import com.customer.type.StatType
import com.customer.type.adapter.StatType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

public object MyStats_ResponseAdapter {
  public object Data : Adapter<MyStats.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("me")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MyStats.Data {
      var me: MyStats.Me? = null

      // Fields may arrive in any order. selectName gives the position of the current name in
      // RESPONSE_NAMES, and any other result ends the loop, so a field missing from the JSON stays
      // null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Me so it reads inside a JSON object, and nullable() turns a JSON null into
          // a null me.
          0 -> me = Me.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return MyStats.Data(
        me = me
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: MyStats.Data
    ) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, adapterContext,
          value.me)
    }
  }

  public object Me : Adapter<MyStats.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("myStats")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MyStats.Me {
      var myStats: List<MyStats.MyStat>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list as a whole may be null, but each element goes through the non-null MyStat
          // adapter.
          0 -> myStats = MyStat.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return MyStats.Me(
        myStats = myStats
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: MyStats.Me
    ) {
      writer.name("myStats")
      MyStat.obj().list().nullable().toJson(writer,
          adapterContext, value.myStats)
    }
  }

  public object MyStat : Adapter<MyStats.MyStat> {
    public val RESPONSE_NAMES: List<String> = listOf("statId", "name", "statType", "value",
        "description", "iconUrl")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MyStats.MyStat {
      var statId: String? = null
      var name: String? = null
      var statType: StatType? = null
      var value: Double? = null
      var description: String? = null
      var iconUrl: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // These built-in scalar adapters get CustomScalarAdapters.Empty rather than the caller's
          // adapterContext.
          0 -> statId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> statType = StatType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> value = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> description = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          5 -> iconUrl = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // statId and name are required, so if either was missing, !! throws a NullPointerException
      // here. For example, {"statId":"a","name":"b","value":2.5} yields a value of 2.5 and a null
      // statType, description and iconUrl.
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: MyStats.MyStat
    ) {
      // All six fields are written in RESPONSE_NAMES order, and an absent optional field is
      // written as null rather than left out.
      writer.name("statId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.statId)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("statType")
      StatType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.statType)
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.iconUrl)
    }
  }
}
