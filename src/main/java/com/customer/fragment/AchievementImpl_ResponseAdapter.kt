/*
 * Converts Achievement fragment data between Apollo's streaming JSON and the data class. fromJson
 * takes keys in whatever order they arrive, matches each against RESPONSE_NAMES, hands the value
 * to a scalar adapter, and builds the object once the keys run out. toJson writes all nine keys
 * back in a fixed order, nulls included. Both work inside an object that the caller has already
 * opened on the reader or writer.
 */
package com.customer.fragment

import com.customer.type.StatType
import com.customer.type.adapter.StatType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object AchievementImpl_ResponseAdapter {
  object Achievement : Adapter<com.customer.fragment.Achievement> {
    /**
     * The position of a name in this list is the index selectName returns, so the list must stay
     * in step with the when branches in fromJson. Reordering one without the other puts values
     * into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "statId",
      "name",
      "value",
      "description",
      "statType",
      "iconUrl",
      "achievedIconUrl",
      "isAchieved",
      "achievementThreshold"
    )

    /**
     * Example: {"statId":"s1","name":"Run","isAchieved":true} selects 0, 1 and 7 and then ends, so
     * value, description and the other optional fields stay null. A key that appears twice keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.Achievement {
      // Every field starts as null, even the required ones, so a key missing from the response can
      // be detected after the loop.
      var statId: String? = null
      var name: String? = null
      var value: Double? = null
      var description: String? = null
      var statType: StatType? = null
      var iconUrl: String? = null
      var achievedIconUrl: String? = null
      var isAchieved: Boolean? = null
      var achievementThreshold: Int? = null
      while (true) {
        // Index of the next field name within RESPONSE_NAMES; any other value ends the object
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> statId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> value = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // nullable() turns a JSON null into a null StatType instead of passing it to
          // StatType_ResponseAdapter.
          4 -> statType = StatType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          5 -> iconUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> achievedIconUrl = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          7 -> isAchieved = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> achievementThreshold = NullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The !! on statId, name and isAchieved throws NullPointerException when the response lacked
      // those keys. The remaining fields accept null.
      return com.customer.fragment.Achievement(
        statId = statId!!,
        name = name!!,
        value = value,
        description = description,
        statType = statType,
        iconUrl = iconUrl,
        achievedIconUrl = achievedIconUrl,
        isAchieved = isAchieved!!,
        achievementThreshold = achievementThreshold
      )
    }

    /**
     * Emits only name/value pairs, with no beginObject or endObject, so the caller must wrap this
     * call in an open object. Null properties are still written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.Achievement) {
      writer.name("statId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.statId)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("statType")
      StatType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.statType)
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.iconUrl)
      writer.name("achievedIconUrl")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.achievedIconUrl)
      writer.name("isAchieved")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isAchieved)
      writer.name("achievementThreshold")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.achievementThreshold)
    }
  }
}
