/*
 * Converts the JSON response of the NextAvailableBusinessHours operation to and from its Kotlin
 * model classes with Apollo Kotlin adapters, one adapter per nested object. Reading starts at Data
 * and goes down through public, sourceForStore and nextAvailableBusinessHours into a list of time
 * slots. Each adapter passes the level below to its sibling, wrapped by obj() and, for nullable
 * fields, by nullable(). TimeSlot and NextAvailableBusinessHours also carry a fragment: they read
 * their own fields, rewind the reader and let the fragment adapter read the same object again, so
 * their callers wrap them with obj(true) to buffer that object. Writing mirrors reading and emits
 * each field name before its value.
 */
package com.pos.adapter

import com.pos.fragment.BusinessHourDayImpl_ResponseAdapter
import com.pos.fragment.BusinessHourTimeChunkImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


public object NextAvailableBusinessHours_ResponseAdapter {
  public object Public : Adapter<com.pos.NextAvailableBusinessHours.Public> {
    /**
     * The position of each name here is the index selectName returns, so the branch numbers in
     * fromJson depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sourceForStore")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.NextAvailableBusinessHours.Public {
      var _sourceForStore: com.pos.NextAvailableBusinessHours.SourceForStore? = null
      // Each known field yields its index; any other result ends the loop, so an absent
      // sourceForStore leaves the field null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because SourceForStore never rewinds the reader; nullable()
          // turns a JSON null into a Kotlin null.
          0 -> _sourceForStore = SourceForStore.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.NextAvailableBusinessHours.Public(
        sourceForStore = _sourceForStore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.NextAvailableBusinessHours.Public,
    ) {
      // Only the field name and value are written here; the surrounding braces come from the obj()
      // wrapper that the caller applies.
      writer.name("sourceForStore")
      SourceForStore.obj().nullable().toJson(writer, adapterContext,
          value.sourceForStore)
    }
  }

  public object Data : Adapter<com.pos.NextAvailableBusinessHours.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.NextAvailableBusinessHours.Data {
      var _public: com.pos.NextAvailableBusinessHours.Public? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"public":{"sourceForStore":{"nextAvailableBusinessHours":null}}} becomes
          // Data(Public(SourceForStore(null))).
          0 -> _public = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.NextAvailableBusinessHours.Data(
        `public` = _public
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.NextAvailableBusinessHours.Data,
    ) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext,
          value.`public`)
    }
  }

  public object TimeSlot : Adapter<com.pos.NextAvailableBusinessHours.TimeSlot> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.NextAvailableBusinessHours.TimeSlot {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is a plain String, so it needs no custom scalar adapters.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment is read from the same object
      reader.rewind()
      // The rewind only works because NextAvailableBusinessHours reads each slot through
      // obj(true), which buffers the object; the fragment adapter then sees all of its fields from
      // the start.
      val businessHourTimeChunk =
          BusinessHourTimeChunkImpl_ResponseAdapter.BusinessHourTimeChunk.fromJson(reader,
          adapterContext)
      // The !! throws if the slot object had no __typename field.
      return com.pos.NextAvailableBusinessHours.TimeSlot(
        __typename = __typename!!,
        businessHourTimeChunk = businessHourTimeChunk
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.NextAvailableBusinessHours.TimeSlot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the same open object, after __typename, and not into a
      // nested one.
      BusinessHourTimeChunkImpl_ResponseAdapter.BusinessHourTimeChunk.toJson(writer,
          adapterContext, value.businessHourTimeChunk)
    }
  }

  public object NextAvailableBusinessHours : Adapter<com.pos.NextAvailableBusinessHours.NextAvailableBusinessHoursResult> {
    /**
     * "__typename" maps to branch 0 and "timeSlots" to branch 1 below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "timeSlots")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.NextAvailableBusinessHours.NextAvailableBusinessHoursResult {
      var __typename: String? = null
      var _timeSlots: List<com.pos.NextAvailableBusinessHours.TimeSlot>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Every list element is buffered with obj(true) because TimeSlot rewinds the reader to
          // read its fragment.
          1 -> _timeSlots =
              TimeSlot.obj(true).list().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // The fragment is read from the same object
      reader.rewind()
      // BusinessHourDay reads from the start of the buffered object that SourceForStore set up
      // with obj(true).
      val businessHourDay = BusinessHourDayImpl_ResponseAdapter.BusinessHourDay.fromJson(reader,
          adapterContext)
      // Both __typename and timeSlots must have appeared in the object, or the !! throws.
      return com.pos.NextAvailableBusinessHours.NextAvailableBusinessHoursResult(
        __typename = __typename!!,
        timeSlots = _timeSlots!!,
        businessHourDay = businessHourDay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.NextAvailableBusinessHours.NextAvailableBusinessHoursResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("timeSlots")
      TimeSlot.obj(true).list().toJson(writer,
          adapterContext, value.timeSlots)
      // BusinessHourDay's fields are written after timeSlots in the same object.
      BusinessHourDayImpl_ResponseAdapter.BusinessHourDay.toJson(writer, adapterContext,
          value.businessHourDay)
    }
  }

  public object SourceForStore : Adapter<com.pos.NextAvailableBusinessHours.SourceForStore> {
    public val RESPONSE_NAMES: List<String> = listOf("nextAvailableBusinessHours")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.NextAvailableBusinessHours.SourceForStore {
      var _nextAvailableBusinessHours: com.pos.NextAvailableBusinessHours.NextAvailableBusinessHoursResult? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed because this adapter calls rewind for its BusinessHourDay
          // fragment.
          0 -> _nextAvailableBusinessHours =
              NextAvailableBusinessHours.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.NextAvailableBusinessHours.SourceForStore(
        nextAvailableBusinessHours = _nextAvailableBusinessHours
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.NextAvailableBusinessHours.SourceForStore,
    ) {
      writer.name("nextAvailableBusinessHours")
      NextAvailableBusinessHours.obj(true).nullable().toJson(writer,
          adapterContext, value.nextAvailableBusinessHours)
    }
  }
}
