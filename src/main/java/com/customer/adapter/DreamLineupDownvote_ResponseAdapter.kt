package com.customer.adapter

import R4.Adapter
import R4.Adapters
import R4.AdapterContext
import R4.CustomScalarAdapters
import R4.ResponseAdapters

import V4.JsonReader
import V4.JsonWriter

import com.customer.DreamLineupDownvote

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object DreamLineupDownvote_ResponseAdapter {
   /**
    * Top of the downvote result: lineup, then dislike, then lineupId, each required. A missing
    * level throws at its !!.
    */
   object Data : Adapter<DreamLineupDownvote.Data> {
      val RESPONSE_NAMES: List<String> = listOf("lineup")

      override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): DreamLineupDownvote.Data {
         var lineup: DreamLineupDownvote.Lineup? = null
         // Stops at the first key that selectName does not map to 0, so only "lineup" is ever read
         // here.
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> lineup = ResponseAdapters.obj(Lineup).fromJson(reader, adapterContext)
               else -> break
            }
         }
         return DreamLineupDownvote.Data(
             lineup = lineup!!
         )
      }

      /**
       * Writes only the keys that are read, so the output holds lineup.dislike.lineupId and
       * nothing else.
       */
      override fun toJson(writer: JsonWriter, value: DreamLineupDownvote.Data, adapterContext: AdapterContext) {
         writer.name("lineup")
         ResponseAdapters.obj(Lineup).toJson(writer, value.lineup, adapterContext)
      }
   }

   object Lineup : Adapter<DreamLineupDownvote.Lineup> {
      val RESPONSE_NAMES: List<String> = listOf("dislike")

      override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): DreamLineupDownvote.Lineup {
         var dislike: DreamLineupDownvote.Dislike? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> dislike = ResponseAdapters.obj(Dislike).fromJson(reader, adapterContext)
               else -> break
            }
         }
         return DreamLineupDownvote.Lineup(
             dislike = dislike!!
         )
      }

      override fun toJson(writer: JsonWriter, value: DreamLineupDownvote.Lineup, adapterContext: AdapterContext) {
         writer.name("dislike")
         ResponseAdapters.obj(Dislike).toJson(writer, value.dislike, adapterContext)
      }
   }

   object Dislike : Adapter<DreamLineupDownvote.Dislike> {
      val RESPONSE_NAMES: List<String> = listOf("lineupId")

      /**
       * lineupId is the one leaf string. It is read with the empty scalar set, unlike the
       * variable, which uses the caller's adapters.
       */
      override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): DreamLineupDownvote.Dislike {
         var lineupId: String? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> lineupId = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
               else -> break
            }
         }
         return DreamLineupDownvote.Dislike(
             lineupId = lineupId!!
         )
      }

      override fun toJson(writer: JsonWriter, value: DreamLineupDownvote.Dislike, adapterContext: AdapterContext) {
         writer.name("lineupId")
         Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineupId)
      }
   }
}
