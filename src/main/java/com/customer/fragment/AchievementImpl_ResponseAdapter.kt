package com.customer.fragment

import com.customer.type.StatType
import com.customer.type.adapter.StatType_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

object AchievementImpl_ResponseAdapter {
  object Achievement : t_2<com.customer.fragment.Achievement> {
    /**
     * Each name's position is the index matched in fromJson's when branches. Reordering or
     * inserting names means renumbering those branches.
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

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.Achievement {
      var statId: String? = null
      var name: String? = null
      var value: Double? = null
      var description: String? = null
      var statType: StatType? = null
      var iconUrl: String? = null
      var achievedIconUrl: String? = null
      var isAchieved: Boolean? = null
      var achievementThreshold: Int? = null
      // A field absent from the input stays null. If a field repeats, the later value overwrites
      // the earlier one.
      while (true) {
        // Index of the next field name within RESPONSE_NAMES; any other value ends the object
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> statId = b_2.a.fromJson(reader, w_2.f)
          1 -> name = b_2.a.fromJson(reader, w_2.f)
          2 -> value = b_2.j.fromJson(reader, w_2.f)
          3 -> description = b_2.i.fromJson(reader, w_2.f)
          4 -> statType = b_2.b(StatType_ResponseAdapter).fromJson(reader, w_2.f)
          5 -> iconUrl = b_2.i.fromJson(reader, w_2.f)
          6 -> achievedIconUrl = b_2.i.fromJson(reader,
              w_2.f)
          7 -> isAchieved = b_2.f.fromJson(reader, w_2.f)
          8 -> achievementThreshold = b_2.k.fromJson(reader,
              w_2.f)
          else -> break
        }
      }
      // The !! checks throw NullPointerException if statId, name or isAchieved never appeared in
      // the input.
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

    override fun toJson(
      writer: g_2,
      value: com.customer.fragment.Achievement,
      adapterContext: u_2,
    ) {
      // Writes a name for every field in RESPONSE_NAMES order, null or not, so the output always
      // holds all nine names.
      writer.name("statId")
      b_2.a.toJson(writer, w_2.f, value.statId)
      writer.name("name")
      b_2.a.toJson(writer, w_2.f, value.name)
      writer.name("value")
      b_2.j.toJson(writer, w_2.f, value.value)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
      writer.name("statType")
      b_2.b(StatType_ResponseAdapter).toJson(writer, w_2.f,
          value.statType)
      writer.name("iconUrl")
      b_2.i.toJson(writer, w_2.f, value.iconUrl)
      writer.name("achievedIconUrl")
      b_2.i.toJson(writer, w_2.f, value.achievedIconUrl)
      writer.name("isAchieved")
      b_2.f.toJson(writer, w_2.f, value.isAchieved)
      writer.name("achievementThreshold")
      b_2.k.toJson(writer, w_2.f, value.achievementThreshold)
    }
  }
}
