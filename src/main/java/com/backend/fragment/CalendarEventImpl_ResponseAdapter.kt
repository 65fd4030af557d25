package com.backend.fragment

import com.backend.type.CalendarEventType
import com.backend.type.adapter.CalendarEventType_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "RedundantNullableReturnType",
    "CanBeVal", "CascadeIf", "DEPRECATION")
object CalendarEventImpl_ResponseAdapter {
    object CalendarEvent : t_2<com.backend.fragment.CalendarEvent> {
        /**
         * The when indices in fromJson follow this list's order, so the two must change together.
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

        override fun fromJson(reader: f_2, adapterContext: u_2): com.backend.fragment.CalendarEvent {
            var description: String? = null
            var eventDate: String? = null
            var eventId: String? = null
            var hours: com.backend.fragment.CalendarEvent.Hours? = null
            var isCorp: Boolean? = null
            var title: String? = null
            var type: CalendarEventType? = null
            loop@ while (true) {
                // Unmatched results end the loop, and a repeated key keeps its last value.
                when (reader.O2(RESPONSE_NAMES)) {
                    0 -> description = b_2.i.fromJson(reader, w_2.f)
                    1 -> eventDate = b_2.a.fromJson(reader, w_2.f)
                    2 -> eventId = b_2.a.fromJson(reader, w_2.f)
                    // This branch passes adapterContext on, and Hours hands it to the fragment
                    // adapter.
                    3 -> hours = v_2.b(v_2.c(Hours, true)).fromJson(reader, adapterContext)

                    4 -> isCorp = b_2.f.fromJson(reader, w_2.f)
                    5 -> title = b_2.a.fromJson(reader, w_2.f)
                    6 -> type = CalendarEventType_ResponseAdapter.fromJson(reader, w_2.f)
                    else -> break@loop
                }

            }
            // description and hours may stay null, while the other five fields throw
            // NullPointerException through !! when absent or null.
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

        override fun toJson(writer: g_2, value: com.backend.fragment.CalendarEvent, adapterContext: u_2) {
            writer.name("description")
            b_2.i.toJson(writer, w_2.f, value.description)

            writer.name("eventDate")
            b_2.a.toJson(writer, w_2.f, value.eventDate)


            writer.name("eventId")
            b_2.a.toJson(writer, w_2.f, value.eventId)

            writer.name("hours")
            v_2.b(v_2.c(Hours, true)).toJson(writer, value.hours, adapterContext)

            writer.name("isCorp")
            b_2.f.toJson(writer, w_2.f, value.isCorp)

            writer.name("title")
            b_2.a.toJson(writer, w_2.f, value.title)

            writer.name("type")
            CalendarEventType_ResponseAdapter.toJson(writer, w_2.f, value.type)
        }
    }

    /**
     * Reads one object twice: first for its type name, then again through the fragment adapter for
     * the hour fields.
     */
    object Hours : t_2<com.backend.fragment.CalendarEvent.Hours> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: f_2, adapterContext: u_2): com.backend.fragment.CalendarEvent.Hours {
            var __typename: String? = null
            // Only a leading run of __typename keys is consumed here, and the first other key
            // stops the scan before the rewind.
            while (reader.O2(RESPONSE_NAMES) == 0) {
                __typename = b_2.a.fromJson(reader, w_2.f)
            }
            // rewind so the fragment adapter reads the same object again
            reader.y()
            val calendarEventHours = CalendarEventHoursImpl_ResponseAdapter.CalendarEventHours.fromJson(reader, adapterContext)
            // __typename is required, so an object without it throws only after the fragment has
            // already been parsed.
            return com.backend.fragment.CalendarEvent.Hours(
                __typename=__typename!!,
                calendarEventHours=calendarEventHours
            )
        }

        override fun toJson(writer: g_2, value: com.backend.fragment.CalendarEvent.Hours, adapterContext: u_2) {
            writer.name("__typename")
            b_2.a.toJson(writer, w_2.f, value.__typename)
            // The fragment's fields are written into the same object as __typename, not into a
            // nested one.
            CalendarEventHoursImpl_ResponseAdapter.CalendarEventHours.toJson(writer, value.calendarEventHours, adapterContext)
        }
    }
}
