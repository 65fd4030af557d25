/*
 * Reads and writes the event fragment, whose nested hours object is made of the hours fragment
 * plus a __typename. The event adapter walks the event's keys and hands the hours value to the
 * Hours adapter through a buffered, nullable wrapper. Hours first scans for __typename, then
 * rewinds and lets the hours fragment adapter read the same object from the start. Output mirrors
 * this order: Hours writes __typename and then the fragment's four fields into one shared object,
 * with no nesting of its own.
 */
package com.backend.fragment

import com.backend.type.CalendarEventType
import com.backend.type.adapter.CalendarEventType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "RedundantNullableReturnType",
    "CanBeVal", "CascadeIf", "DEPRECATION")
object CalendarEventImpl_ResponseAdapter {
    object CalendarEvent : Adapter<com.backend.fragment.CalendarEvent> {
        /**
         * The position here is the index matched in fromJson, so this order must stay in step with
         * branches 0 to 6.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "description",
            "eventDate",
            "eventId",
            "hours",
            "isCorp",
            "title",
            "type"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.fragment.CalendarEvent {
            var description: String? = null
            var eventDate: String? = null
            var eventId: String? = null
            var hours: com.backend.fragment.CalendarEvent.Hours? = null
            var isCorp: Boolean? = null
            var title: String? = null
            var type: CalendarEventType? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> eventDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> eventId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // obj(true) buffers the hours object so the rewind in Hours.fromJson can
                    // replay it, and nullable() turns a JSON null into a null Hours;
                    // adapterContext is passed on here, while the scalar branches use the empty
                    // set.
                    3 -> hours = Hours.obj(true).nullable().fromJson(reader, adapterContext)

                    4 -> isCorp = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    5 -> title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    6 -> type = CalendarEventType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break@loop
                }

            }
            // description and hours may stay null, either from a JSON null or from a missing key;
            // the other five use non-null assertions and throw if absent.
            return com.backend.fragment.CalendarEvent(
                description=description,
                eventDate=eventDate!!,
                eventId=eventId!!,
                hours=hours,
                isCorp=isCorp!!,
                title=title!!,
                type=type!!
            )
        }

        /**
         * Nulls in description and hours are written as JSON null rather than left out, so every
         * key appears in the output.
         */
        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.backend.fragment.CalendarEvent) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)

            writer.name("eventDate")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.eventDate)


            writer.name("eventId")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.eventId)

            writer.name("hours")
            Hours.obj(true).nullable().toJson(writer, adapterContext, value.hours)

            writer.name("isCorp")
            BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isCorp)

            writer.name("title")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)

            writer.name("type")
            CalendarEventType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
        }
    }

    object Hours : Adapter<com.backend.fragment.CalendarEvent.Hours> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.fragment.CalendarEvent.Hours {
            var __typename: String? = null
            // Keeps reading while the next name is __typename and stops at the first other key,
            // which the fragment adapter reads after the rewind.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            }
            // rewind so the fragment adapter reads the same object again
            reader.rewind()
            val calendarEventHours = CalendarEventHoursImpl_ResponseAdapter.CalendarEventHours.fromJson(reader, adapterContext)
            return com.backend.fragment.CalendarEvent.Hours(
                __typename=__typename!!,
                calendarEventHours=calendarEventHours
            )
        }

        /**
         * Does not open or close an object; the obj wrapper in the event adapter supplies the
         * braces, so __typename and the four hour fields end up as siblings.
         */
        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.backend.fragment.CalendarEvent.Hours) {
            writer.name("__typename")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
            CalendarEventHoursImpl_ResponseAdapter.CalendarEventHours.toJson(writer, adapterContext, value.calendarEventHours)
        }
    }
}
