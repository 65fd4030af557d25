/*
 * Reads and writes the JSON data of the lineup downvote response, which is a chain of three
 * single-field objects: Data holds lineup, Lineup holds dislike, and Dislike holds the lineupId
 * string. Each outer adapter wraps the next in obj(), so it reads or writes a nested JSON object.
 * Each fromJson throws a NullPointerException at !! if its one field was absent. toJson writes the
 * same chain back out in the same nesting.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.DreamLineupDownvote

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object DreamLineupDownvote_ResponseAdapter {
   object Data : Adapter<DreamLineupDownvote.Data> {
      /**
       * Position 0 in RESPONSE_NAMES is the only index the when below accepts, so a field added to
       * the list also needs its own branch.
       */
      val RESPONSE_NAMES: List<String> = listOf("lineup")

      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DreamLineupDownvote.Data {
         var lineup: DreamLineupDownvote.Lineup? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> lineup = Lineup.obj().fromJson(reader, adapterContext)
               else -> break
            }
         }
         return DreamLineupDownvote.Data(
             lineup = lineup!!
         )
      }

      override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: DreamLineupDownvote.Data) {
         writer.name("lineup")
         Lineup.obj().toJson(writer, adapterContext, value.lineup)
      }
   }

   object Lineup : Adapter<DreamLineupDownvote.Lineup> {
      val RESPONSE_NAMES: List<String> = listOf("dislike")

      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DreamLineupDownvote.Lineup {
         var dislike: DreamLineupDownvote.Dislike? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // For {"dislike":{"lineupId":"a"}}, this branch runs once and Dislike reads
               // lineupId "a", after which the next selectName result falls to else and ends the
               // loop.
               0 -> dislike = Dislike.obj().fromJson(reader, adapterContext)
               else -> break
            }
         }
         return DreamLineupDownvote.Lineup(
             dislike = dislike!!
         )
      }

      override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: DreamLineupDownvote.Lineup) {
         writer.name("dislike")
         Dislike.obj().toJson(writer, adapterContext, value.dislike)
      }
   }

   object Dislike : Adapter<DreamLineupDownvote.Dislike> {
      val RESPONSE_NAMES: List<String> = listOf("lineupId")

      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DreamLineupDownvote.Dislike {
         var lineupId: String? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // A String needs no custom scalar mapping, so the empty adapters are enough here.
               0 -> lineupId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
               else -> break
            }
         }
         return DreamLineupDownvote.Dislike(
             lineupId = lineupId!!
         )
      }

      override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: DreamLineupDownvote.Dislike) {
         writer.name("lineupId")
         StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineupId)
      }
   }
}
