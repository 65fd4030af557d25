package com.backend.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "RedundantNullableReturnType",
    "CanBeVal", "CascadeIf", "DEPRECATION")
object CalendarEventHoursImpl_ResponseAdapter {
    object CalendarEventHours : t_2<com.backend.fragment.CalendarEventHours> {
        /**
         * Each name's position is the index matched in fromJson, so reordering this list without
         * the when branches maps values to the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "endHour",
            "endingDate",
            "startingDate",
            "startingHour"
        )

        override fun fromJson(reader: f_2, adapterContext: u_2): com.backend.fragment.CalendarEventHours {
            var endHour: Int? = null
            var endingDate: String? = null
            var startingDate: String? = null
            var startingHour: Int? = null
            loop@ while (true) {
                // Any result other than 0 to 3 ends the object, and a repeated key overwrites the
                // earlier value.
                when (reader.O2(RESPONSE_NAMES)) {
                    0 -> endHour = b_2.b.fromJson(reader, w_2.f)
                    1 -> endingDate = b_2.a.fromJson(reader, w_2.f)
                    2 -> startingDate = b_2.a.fromJson(reader, w_2.f)
                    3 -> startingHour = b_2.b.fromJson(reader, w_2.f)
                    else -> break@loop
                }
            }
            // If any of the four fields is missing or null, its !! throws NullPointerException, so
            // no partial object is ever returned.
            return com.backend.fragment.CalendarEventHours(
                endHour=endHour!!,
                endingDate=endingDate!!,
                startingDate=startingDate!!,
                startingHour=startingHour!!
            )
        }

        override fun toJson(writer: g_2, value: com.backend.fragment.CalendarEventHours, adapterContext: u_2) {
            writer.name("endHour")
            b_2.b.toJson(writer, w_2.f, value.endHour)

            writer.name("endingDate")
            b_2.a.toJson(writer, w_2.f, value.endingDate)

            writer.name("startingDate")
            b_2.a.toJson(writer, w_2.f, value.startingDate)

            writer.name("startingHour")
            b_2.b.toJson(writer, w_2.f, value.startingHour)

        }
    }
}
