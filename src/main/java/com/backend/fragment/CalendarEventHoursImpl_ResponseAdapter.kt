/*
 * Converts the four-field hours fragment between JSON and its data class. fromJson pulls fields by
 * name in whatever order they arrive, then requires that all four were present. toJson writes them
 * back in a fixed order. Both sides expect the caller to open and close the surrounding JSON
 * object, so this adapter only handles the field names and values inside it.
 */
package com.backend.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "RedundantNullableReturnType",
    "CanBeVal", "CascadeIf", "DEPRECATION")
object CalendarEventHoursImpl_ResponseAdapter {
    object CalendarEventHours : Adapter<com.backend.fragment.CalendarEventHours> {
        /**
         * The position in this list is the number selectName returns, so the when branches below
         * depend on this exact order; reordering here without renumbering them would swap values
         * between fields.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "endHour",
            "endingDate",
            "startingDate",
            "startingHour"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.fragment.CalendarEventHours {
            var endHour: Int? = null
            var endingDate: String? = null
            var startingDate: String? = null
            var startingHour: Int? = null
            // A repeated key simply overwrites the earlier value, and any index other than 0
            // through 3 ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> endHour = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> endingDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> startingDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    3 -> startingHour = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break@loop
                }
            }
            // Each non-null assertion throws NullPointerException if its key never showed up; for
            // example, a response holding only endHour and endingDate fails on startingDate.
            return com.backend.fragment.CalendarEventHours(
                endHour=endHour!!,
                endingDate=endingDate!!,
                startingDate=startingDate!!,
                startingHour=startingHour!!
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.backend.fragment.CalendarEventHours) {
            writer.name("endHour")
            IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.endHour)

            writer.name("endingDate")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.endingDate)

            writer.name("startingDate")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.startingDate)

            writer.name("startingHour")
            IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.startingHour)

        }
    }
}
