/*
 * Converts a business-hours GraphQL fragment between Apollo response readers and writers and
 * Kotlin data classes: a top-level record holding a timezone, a start date, a list of source
 * closures (each with optional nested hours) and a list of openings. Reading starts at each
 * companion's invoke(reader), which reads fields in RESPONSE_FIELDS order, rejects missing
 * required values with !! and recurses into the nested types. marshaller() writes the same fields
 * back through the same descriptor array. Each class keeps its own private RESPONSE_FIELDS, so
 * index i means the same field in both its reader and its writer.
 */
package com.pos.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pos.type.CalendarEventType
import com.pos.type.CustomType

/**
 * Nullability here mirrors the flags in RESPONSE_FIELDS: every field except __typename may be
 * absent. openings may also contain null items, while sourceClosures may not.
 */
data class BusinessHours(
  val __typename: String = "BusinessHours",
  val timezone: String?,
  val startDate: String?,
  val sourceClosures: List<SourceClosure>?,
  val openings: List<Opening?>?
) : GraphqlFragment {
  /**
   * The value?.forEach guards handle an absent list, so a null sourceClosures or openings is
   * passed to the writer as-is. A null Opening item is written as a null object rather than
   * skipped.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], timezone)
    writer.writeString(RESPONSE_FIELDS[2], startDate)
    writer.writeList(RESPONSE_FIELDS[3], sourceClosures) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
    writer.writeList(RESPONSE_FIELDS[4], openings) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value?.marshaller())
      }
    }
  }

  /**
   * Every field is declared non-null with the false nullable flag, so a response missing any of
   * them cannot be read into this class.
   */
  data class Hours(
    val __typename: String = "CalendarEventHours",
    val startingDate: String,
    val startingHour: Int,
    val endingDate: String,
    val endHour: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], startingDate)
      writer.writeInt(RESPONSE_FIELDS[2], startingHour)
      writer.writeString(RESPONSE_FIELDS[3], endingDate)
      writer.writeInt(RESPONSE_FIELDS[4], endHour)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("startingDate", "startingDate", null, false, null),
        ResponseField.forInt("startingHour", "startingHour", null, false, null),
        ResponseField.forString("endingDate", "endingDate", null, false, null),
        ResponseField.forInt("endHour", "endHour", null, false, null)
      )

      /**
       * Each required read is followed by !!, so a missing field throws NullPointerException
       * instead of producing a partial Hours.
       */
      operator fun invoke(reader: ResponseReader): Hours = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val startingDate = readString(RESPONSE_FIELDS[1])!!
        val startingHour = readInt(RESPONSE_FIELDS[2])!!
        val endingDate = readString(RESPONSE_FIELDS[3])!!
        val endHour = readInt(RESPONSE_FIELDS[4])!!
        Hours(
          __typename = __typename,
          startingDate = startingDate,
          startingHour = startingHour,
          endingDate = endingDate,
          endHour = endHour
        )
      }

      /**
       * Mapper wraps invoke in a ResponseFieldMapper so Apollo can build Hours from a reader
       * without calling the companion directly.
       */
      fun Mapper(): ResponseFieldMapper<Hours> = ResponseFieldMapper.invoke { Hours(it) }
    }
  }

  data class SourceClosure(
    val __typename: String = "CalendarEvent",
    val eventId: String,
    val eventDate: String,
    /**
     * The type of the `CalendarEvent`.
     */
    val type: CalendarEventType,
    val hours: Hours?
  ) {
    /**
     * Writes the fields in descriptor order. eventId goes out through the ID custom scalar, type
     * as its rawValue string, and hours as a nested object or null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array's element type is ResponseField, while writeCustom
      // requires the CustomTypeField that forCustomType created.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, eventId)
      writer.writeString(RESPONSE_FIELDS[2], eventDate)
      writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
      writer.writeObject(RESPONSE_FIELDS[4], hours?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("eventId", "eventId", null, false, CustomType.ID, null),
        ResponseField.forString("eventDate", "eventDate", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forObject("hours", "hours", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SourceClosure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val eventId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val eventDate = readString(RESPONSE_FIELDS[2])!!
        // The enum arrives as a plain string and is mapped to CalendarEventType through
        // safeValueOf; the !! still rejects a missing value.
        val type = CalendarEventType.Companion.safeValueOf(readString(RESPONSE_FIELDS[3])!!)
        // hours is the only nullable field of a closure (flag true), so the result of readObject
        // is kept as-is without !!.
        val hours = readObject<Hours>(RESPONSE_FIELDS[4]) { reader ->
          Hours(reader)
        }
        SourceClosure(
          __typename = __typename,
          eventId = eventId,
          eventDate = eventDate,
          type = type,
          hours = hours
        )
      }

      fun Mapper(): ResponseFieldMapper<SourceClosure> = ResponseFieldMapper.invoke { SourceClosure(it) }
    }
  }

  /**
   * open and close are both optional, so an opening may carry only one bound or neither.
   */
  data class Opening(
    val __typename: String = "BusinessOpening",
    val open: String?,
    val close: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], open)
      writer.writeString(RESPONSE_FIELDS[2], close)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("open", "open", null, true, null),
        ResponseField.forString("close", "close", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Opening = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val open = readString(RESPONSE_FIELDS[1])
        val close = readString(RESPONSE_FIELDS[2])
        Opening(
          __typename = __typename,
          open = open,
          close = close
        )
      }

      fun Mapper(): ResponseFieldMapper<Opening> = ResponseFieldMapper.invoke { Opening(it) }
    }
  }

  companion object {
    /**
     * This is the query text sent for the fragment. Its selection set must list the same fields as
     * the RESPONSE_FIELDS arrays, so adding a field means changing the text, the descriptors, the
     * reader and the marshaller together.
     */
    val FRAGMENT_DEFINITION: String =
      "fragment BusinessHours on BusinessHours {\n  __typename\n  timezone\n  startDate\n  sourceClosures {\n    __typename\n    eventId\n    eventDate\n    type\n    hours {\n      __typename\n      startingDate\n      startingHour\n      endingDate\n      endHour\n    }\n  }\n  openings {\n    __typename\n    open\n    close\n  }\n}"

    /**
     * Indexes 0 to 4 here are shared by invoke and marshaller, so reordering entries changes which
     * value each reads or writes.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("timezone", "timezone", null, true, null),
      ResponseField.forString("startDate", "startDate", null, true, null),
      ResponseField.forList("sourceClosures", "sourceClosures", null, true, null),
      ResponseField.forList("openings", "openings", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): BusinessHours = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val timezone = readString(RESPONSE_FIELDS[1])
      val startDate = readString(RESPONSE_FIELDS[2])
      // Every closure item must be present; a null item fails the read
      val sourceClosures = readList<SourceClosure>(RESPONSE_FIELDS[3]) { reader ->
        reader.readObject<SourceClosure> { reader ->
          SourceClosure(reader)
        }
      }?.map { it!! }
      // Unlike sourceClosures, null items are kept here, matching the List<Opening?> field type.
      val openings = readList<Opening>(RESPONSE_FIELDS[4]) { reader ->
        reader.readObject<Opening> { reader ->
          Opening(reader)
        }
      }
      BusinessHours(
        __typename = __typename,
        timezone = timezone,
        startDate = startDate,
        sourceClosures = sourceClosures,
        openings = openings
      )
    }

    /**
     * The entry point for parsing a whole fragment, delegating to invoke above.
     */
    fun Mapper(): ResponseFieldMapper<BusinessHours> = ResponseFieldMapper.invoke { BusinessHours(it) }
  }
}
