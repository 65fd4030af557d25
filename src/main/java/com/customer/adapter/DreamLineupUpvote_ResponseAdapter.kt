/*
 * Maps the JSON result of the upvote operation onto nested model objects and back, three levels
 * deep: Data holds lineup, Lineup holds like, and Like holds lineupId. Each fromJson reads its one
 * key and hands the nested value to the next adapter through obj(), which opens and closes the
 * JSON object around that call. For example, {"lineup":{"like":{"lineupId":"L1"}}} becomes
 * Data(Lineup(Like("L1"))). toJson walks the same chain from Data down to Like.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.DreamLineupUpvote

object DreamLineupUpvote_ResponseAdapter {
  object Like : Adapter<DreamLineupUpvote.Like> {
    val RESPONSE_NAMES: List<String> = listOf(
      "lineupId"
    )
    
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DreamLineupUpvote.Like {
      var _lineupId: String? = null
      // The loop ends at the first selectName result other than 0, so only the listed key is
      // stored.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lineupId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If the key never appeared, _lineupId is still null and !! throws a NullPointerException,
      // so a response without this field fails rather than producing a partial object.
      return DreamLineupUpvote.Like(
        lineupId = _lineupId!!
      )
    }
    
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: DreamLineupUpvote.Like) {
      writer.name("lineupId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineupId)
    }
  }
  
  object Lineup : Adapter<DreamLineupUpvote.Lineup> {
    val RESPONSE_NAMES: List<String> = listOf(
      "like"
    )
    
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DreamLineupUpvote.Lineup {
      var _like: DreamLineupUpvote.Like? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The caller's adapterContext is passed down to nested objects, while the string reads
          // use CustomScalarAdapters.Empty.
          0 -> _like = Like.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DreamLineupUpvote.Lineup(
        like = _like!!
      )
    }
    
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: DreamLineupUpvote.Lineup) {
      writer.name("like")
      // Only the key is written here; obj() writes the braces of the nested object around Like's
      // fields.
      Like.obj().toJson(writer, adapterContext, value.like)
    }
  }
  
  object Data : Adapter<DreamLineupUpvote.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "lineup"
    )
    
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DreamLineupUpvote.Data {
      var _lineup: DreamLineupUpvote.Lineup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lineup = Lineup.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DreamLineupUpvote.Data(
        lineup = _lineup!!
      )
    }
    
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: DreamLineupUpvote.Data) {
      writer.name("lineup")
      Lineup.obj().toJson(writer, adapterContext, value.lineup)
    }
  }
}
