/*
 * Converts the JSON response of the per-day business-hours query to and from
 * BusinessHoursForStoreDay models along the chain Data → Public → SourceForStore →
 * BusinessHoursForDay → list of TimeSlot. BusinessHoursForDay and TimeSlot each read their own
 * listed fields, rewind, and then let a fragment adapter (BusinessHourDay or
 * BusinessHourTimeChunk) read the same object again. This works only because their callers wrap
 * them with obj(true), which buffers the object before fromJson sees it. Writing follows the same
 * path, appending fragment fields after the adapter's own fields. Data, Public and SourceForStore
 * are nullable, while timeSlots and both __typename fields are required.
 */
package com.pos.adapter

import com.pos.BusinessHoursForStoreDay
import com.pos.fragment.BusinessHourDay
import com.pos.fragment.BusinessHourDayImpl_ResponseAdapter
import com.pos.fragment.BusinessHourTimeChunk
import com.pos.fragment.BusinessHourTimeChunkImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object BusinessHoursForStoreDay_ResponseAdapter {
  public object BusinessHoursForDay : JsonAdapter<BusinessHoursForStoreDay.BusinessHoursForDay> {
    /**
     * Index 0 maps to __typename and index 1 to timeSlots in the when below. Reordering this list
     * without changing the branches would swap which field each value goes to.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "timeSlots",
    )

    /**
     * Both own fields end in !!, so a response missing __typename or timeSlots throws
     * NullPointerException. timeSlots is also not wrapped in nullable(), so it is treated as
     * required.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): BusinessHoursForStoreDay.BusinessHoursForDay {
      var __typename: String? = null
      var timeSlots: List<BusinessHoursForStoreDay.TimeSlot>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Each slot is buffered by obj(true) because TimeSlot.fromJson rewinds. An empty JSON
          // array gives an empty list, not null.
          1 -> timeSlots = TimeSlot.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The fragment is read from the same object, so go back to its start
      reader.rewind()
      // After the rewind, the fragment adapter meets __typename and timeSlots again alongside its
      // own keys. It reads from the buffered object, so the underlying stream is not consumed
      // twice.
      val businessHourDay: BusinessHourDay = BusinessHourDayImpl_ResponseAdapter.BusinessHourDay.fromJson(reader, adapterContext)
      return BusinessHoursForStoreDay.BusinessHoursForDay(
        __typename = __typename!!,
        timeSlots = timeSlots!!,
        businessHourDay = businessHourDay,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: BusinessHoursForStoreDay.BusinessHoursForDay,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.__typename)
      writer.name("timeSlots")
      TimeSlot.obj(true).list().toJson(writer,
          adapterContext, value.timeSlots)
      // Fragment fields follow timeSlots in the same object, so the output order is __typename,
      // timeSlots, then whatever BusinessHourDay writes.
      BusinessHourDayImpl_ResponseAdapter.BusinessHourDay.toJson(writer,
          adapterContext, value.businessHourDay)
    }
  }

  public object Data : JsonAdapter<BusinessHoursForStoreDay.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "public",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): BusinessHoursForStoreDay.Data {
      var `public`: BusinessHoursForStoreDay.Public? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Data and Public nest with plain obj() because neither adapter rewinds.
          0 -> `public` = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return BusinessHoursForStoreDay.Data(
        `public` = `public`
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: BusinessHoursForStoreDay.Data,
    ) {
      writer.name("public")
      Public.obj().nullable().toJson(writer,
          adapterContext, value.`public`)
    }
  }

  public object Public : JsonAdapter<BusinessHoursForStoreDay.Public> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "sourceForStore",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): BusinessHoursForStoreDay.Public {
      var sourceForStore: BusinessHoursForStoreDay.SourceForStore? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sourceForStore = SourceForStore.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return BusinessHoursForStoreDay.Public(
        sourceForStore = sourceForStore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: BusinessHoursForStoreDay.Public,
    ) {
      writer.name("sourceForStore")
      SourceForStore.obj().nullable().toJson(writer,
          adapterContext, value.sourceForStore)
    }
  }

  public object SourceForStore : JsonAdapter<BusinessHoursForStoreDay.SourceForStore> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "businessHoursForDay",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): BusinessHoursForStoreDay.SourceForStore {
      var businessHoursForDay: BusinessHoursForStoreDay.BusinessHoursForDay? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required here: BusinessHoursForDay.fromJson calls rewind, which needs the
          // buffered object.
          0 -> businessHoursForDay = BusinessHoursForDay.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return BusinessHoursForStoreDay.SourceForStore(
        businessHoursForDay = businessHoursForDay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: BusinessHoursForStoreDay.SourceForStore,
    ) {
      writer.name("businessHoursForDay")
      BusinessHoursForDay.obj(true).nullable().toJson(writer,
          adapterContext, value.businessHoursForDay)
    }
  }

  public object TimeSlot : JsonAdapter<BusinessHoursForStoreDay.TimeSlot> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Follows the same pattern as BusinessHoursForDay, but with __typename as the only own field.
     * Every element of timeSlots passes through here once, and each element needs its own
     * buffering for the rewind.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): BusinessHoursForStoreDay.TimeSlot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment is read from the same object, so go back to its start
      reader.rewind()
      val businessHourTimeChunk: BusinessHourTimeChunk = BusinessHourTimeChunkImpl_ResponseAdapter.BusinessHourTimeChunk.fromJson(reader, adapterContext)
      return BusinessHoursForStoreDay.TimeSlot(
        __typename = __typename!!,
        businessHourTimeChunk = businessHourTimeChunk,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: BusinessHoursForStoreDay.TimeSlot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.__typename)
      // The time-chunk fragment is written into the same object right after __typename, mirroring
      // the rewind-and-read in fromJson.
      BusinessHourTimeChunkImpl_ResponseAdapter.BusinessHourTimeChunk.toJson(writer,
          adapterContext, value.businessHourTimeChunk)
    }
  }
}
