/*
 * Converts the JSON result of the lineups query into a chain of model objects and back: Data holds
 * Lineup, Lineup holds Lineups, and Lineups holds an edges array that is read element by element
 * into Edge objects, each holding one Node. A Node keeps its __typename and also the fields that
 * DreamLineupImpl_ResponseAdapter.DreamLineup reads from the same JSON object, so Node's adapter
 * reads that object twice. Edge wraps Node with obj(true), the buffered form that lets Node rewind
 * the reader; every other level uses plain obj(). When a required key never appears, its variable
 * stays null and the !! on it throws.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.DreamLineups
import com.customer.fragment.DreamLineupImpl_ResponseAdapter

object DreamLineups_ResponseAdapter {
  object Node : Adapter<DreamLineups.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
    
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DreamLineups.Node {
      var _typename: String? = null
      // This first pass captures only __typename; the loop stops at the first selectName result
      // other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment reads the whole object, so __typename and the fragment's own fields end up
      // together in one Node.
      val _dreamLineup = DreamLineupImpl_ResponseAdapter.DreamLineup.fromJson(reader, adapterContext)
      return DreamLineups.Node(
        __typename = _typename!!,
        dreamLineup = _dreamLineup
      )
    }
    
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: DreamLineups.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No name is written before the fragment, so its fields go into the same JSON object right
      // after __typename, matching how fromJson read both from one object.
      DreamLineupImpl_ResponseAdapter.DreamLineup.toJson(writer, adapterContext, value.dreamLineup)
    }
  }
  
  object Edge : Adapter<DreamLineups.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )
    
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DreamLineups.Edge {
      var _node: DreamLineups.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object, and the rewind inside Node.fromJson depends on that
          // buffering to read it a second time.
          0 -> _node = Node.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DreamLineups.Edge(
        node = _node!!
      )
    }
    
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: DreamLineups.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, adapterContext, value.node)
    }
  }
  
  object Lineups : Adapter<DreamLineups.Lineups> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges"
    )
    
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DreamLineups.Lineups {
      var _edges: List<DreamLineups.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the edges array into a List with one Edge per element. An empty array
          // gives an empty list, which passes the !! check below, while a missing key does not.
          0 -> _edges = Edge.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DreamLineups.Lineups(
        edges = _edges!!
      )
    }
    
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: DreamLineups.Lineups) {
      writer.name("edges")
      // Each Edge is written as an object inside one JSON array under "edges".
      Edge.obj().list().toJson(writer, adapterContext, value.edges)
    }
  }
  
  object Lineup : Adapter<DreamLineups.Lineup> {
    val RESPONSE_NAMES: List<String> = listOf(
      "lineups"
    )
    
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DreamLineups.Lineup {
      var _lineups: DreamLineups.Lineups? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lineups = Lineups.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DreamLineups.Lineup(
        lineups = _lineups!!
      )
    }
    
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: DreamLineups.Lineup) {
      writer.name("lineups")
      Lineups.obj().toJson(writer, adapterContext, value.lineups)
    }
  }
  
  object Data : Adapter<DreamLineups.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "lineup"
    )
    
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DreamLineups.Data {
      var _lineup: DreamLineups.Lineup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lineup = Lineup.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DreamLineups.Data(
        lineup = _lineup!!
      )
    }
    
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: DreamLineups.Data) {
      writer.name("lineup")
      Lineup.obj().toJson(writer, adapterContext, value.lineup)
    }
  }
}
