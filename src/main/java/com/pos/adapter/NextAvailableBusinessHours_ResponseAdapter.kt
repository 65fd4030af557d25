package com.pos.adapter

import com.pos.fragment.BusinessHourDayImpl_ResponseAdapter
import com.pos.fragment.BusinessHourTimeChunkImpl_ResponseAdapter

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2

import w4.f_2
import w4.g_2

/**
 * Adapters for the nested response: Data holds Public, Public holds SourceForStore, SourceForStore
 * holds NextAvailableBusinessHours, and its timeSlots are TimeSlot values.
 */
public object NextAvailableBusinessHours_ResponseAdapter {
  public object Public : t_2<com.pos.NextAvailableBusinessHours.Public> {
    /**
     * The when branch numbers are positions in this list, so adding or reordering names must keep
     * the branches in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sourceForStore")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.NextAvailableBusinessHours.Public {
      var _sourceForStore: com.pos.NextAvailableBusinessHours.SourceForStore? = null
      while(true) {
        // Any result other than 0 ends the loop. If "sourceForStore" never matches, the field
        // stays null and Public is still built.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _sourceForStore = v_2.b(v_2.c(SourceForStore)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.NextAvailableBusinessHours.Public(
        sourceForStore = _sourceForStore
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.NextAvailableBusinessHours.Public,
      adapterContext: u_2,
    ) {
      writer.name("sourceForStore")
      v_2.b(v_2.c(SourceForStore)).toJson(writer, value.sourceForStore,
          adapterContext)
    }
  }

  public object Data : t_2<com.pos.NextAvailableBusinessHours.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.NextAvailableBusinessHours.Data {
      var _public: com.pos.NextAvailableBusinessHours.Public? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _public = v_2.b(v_2.c(Public)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.NextAvailableBusinessHours.Data(
        `public` = _public
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.NextAvailableBusinessHours.Data,
      adapterContext: u_2,
    ) {
      writer.name("public")
      v_2.b(v_2.c(Public)).toJson(writer, value.`public`,
          adapterContext)
    }
  }

  public object TimeSlot : t_2<com.pos.NextAvailableBusinessHours.TimeSlot> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * A TimeSlot is the __typename plus the BusinessHourTimeChunk fragment fields, which sit in
     * the same object rather than under their own key.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.NextAvailableBusinessHours.TimeSlot {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // The fragment is read from the same object
      reader.y()
      val businessHourTimeChunk =
          BusinessHourTimeChunkImpl_ResponseAdapter.BusinessHourTimeChunk.fromJson(reader,
          adapterContext)
      // The __typename!! throws NullPointerException when the key was absent, so a time slot
      // without __typename fails to parse.
      return com.pos.NextAvailableBusinessHours.TimeSlot(
        __typename = __typename!!,
        businessHourTimeChunk = businessHourTimeChunk
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.NextAvailableBusinessHours.TimeSlot,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // There is no writer.name call here because the fragment adapter writes its own fields into
      // the object already holding __typename.
      BusinessHourTimeChunkImpl_ResponseAdapter.BusinessHourTimeChunk.toJson(writer,
          value.businessHourTimeChunk, adapterContext)
    }
  }

  public object NextAvailableBusinessHours : t_2<com.pos.NextAvailableBusinessHours.NextAvailableBusinessHoursModel> {
    /**
     * Index 0 is __typename and index 1 is timeSlots, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "timeSlots")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.NextAvailableBusinessHours.NextAvailableBusinessHoursModel {
      var __typename: String? = null
      var _timeSlots: List<com.pos.NextAvailableBusinessHours.TimeSlot>? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          1 -> _timeSlots =
              v_2.a(v_2.c(TimeSlot, true)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // The fragment is read from the same object
      reader.y()
      val businessHourDay = BusinessHourDayImpl_ResponseAdapter.BusinessHourDay.fromJson(reader,
          adapterContext)
      // Both __typename and timeSlots are required, and a missing one throws NullPointerException.
      // businessHourDay comes from the fragment adapter instead of the loop.
      return com.pos.NextAvailableBusinessHours.NextAvailableBusinessHoursModel(
        __typename = __typename!!,
        timeSlots = _timeSlots!!,
        businessHourDay = businessHourDay
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.NextAvailableBusinessHours.NextAvailableBusinessHoursModel,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      writer.name("timeSlots")
      v_2.a(v_2.c(TimeSlot, true)).b(writer,
          value.timeSlots, adapterContext)
      BusinessHourDayImpl_ResponseAdapter.BusinessHourDay.toJson(writer, value.businessHourDay,
          adapterContext)
    }
  }

  public object SourceForStore : t_2<com.pos.NextAvailableBusinessHours.SourceForStore> {
    public val RESPONSE_NAMES: List<String> = listOf("nextAvailableBusinessHours")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.NextAvailableBusinessHours.SourceForStore {
      var _nextAvailableBusinessHours: com.pos.NextAvailableBusinessHours.NextAvailableBusinessHoursModel? =
          null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _nextAvailableBusinessHours =
              v_2.b(v_2.c(NextAvailableBusinessHours,
              true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // When the "nextAvailableBusinessHours" key is absent, the field stays null instead of
      // failing.
      return com.pos.NextAvailableBusinessHours.SourceForStore(
        nextAvailableBusinessHours = _nextAvailableBusinessHours
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.NextAvailableBusinessHours.SourceForStore,
      adapterContext: u_2,
    ) {
      writer.name("nextAvailableBusinessHours")
      v_2.b(v_2.c(NextAvailableBusinessHours, true)).toJson(writer,
          value.nextAvailableBusinessHours, adapterContext)
    }
  }
}
