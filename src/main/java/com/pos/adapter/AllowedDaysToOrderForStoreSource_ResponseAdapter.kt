/*
 * Maps the JSON response of the allowed-days query to and from AllowedDaysToOrderForStoreSource
 * models through three nested adapters: Data holds public, Public holds sourceForStore, and
 * SourceForStore holds allowedDaysToOrder, a list of strings. Each level is read through
 * nullable(), so a JSON null at any level ends the chain and the deeper fields are never read.
 * None of these adapters rewinds, so each one nests the next with plain obj() and no buffering.
 * toJson walks the same chain, writing a name and then delegating to the next level.
 */
package com.pos.adapter

import com.pos.AllowedDaysToOrderForStoreSource
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object AllowedDaysToOrderForStoreSource_ResponseAdapter {
  public object Data : JsonAdapter<AllowedDaysToOrderForStoreSource.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "public",
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters,
    ): AllowedDaysToOrderForStoreSource.Data {
      // The backticks let the word public serve as a variable name; the JSON key read and written
      // is the plain string "public".
      var `public`: AllowedDaysToOrderForStoreSource.Public? = null
      // The loop runs until selectName yields something other than 0. If the key appears twice,
      // the second value overwrites the first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `public` = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AllowedDaysToOrderForStoreSource.Data(
        `public` = `public`
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: AllowedDaysToOrderForStoreSource.Data) {
      writer.name("public")
      Public.obj().nullable().toJson(writer,
          adapterContext, value.`public`)
    }
  }

  public object Public : JsonAdapter<AllowedDaysToOrderForStoreSource.Public> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "sourceForStore",
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters,
    ): AllowedDaysToOrderForStoreSource.Public {
      var sourceForStore: AllowedDaysToOrderForStoreSource.SourceForStore? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sourceForStore = SourceForStore.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AllowedDaysToOrderForStoreSource.Public(
        sourceForStore = sourceForStore
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: AllowedDaysToOrderForStoreSource.Public) {
      writer.name("sourceForStore")
      SourceForStore.obj().nullable().toJson(writer,
          adapterContext, value.sourceForStore)
    }
  }

  public object SourceForStore : JsonAdapter<AllowedDaysToOrderForStoreSource.SourceForStore> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "allowedDaysToOrder",
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters,
    ): AllowedDaysToOrderForStoreSource.SourceForStore {
      // Both the list and its items may be null: a JSON null gives a null list, while ["a", null]
      // gives a two-element list that keeps the null.
      var allowedDaysToOrder: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain strings need no custom scalar adapters, so CustomScalarAdapters.Empty is passed
          // instead of adapterContext.
          0 -> allowedDaysToOrder = NullableStringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return AllowedDaysToOrderForStoreSource.SourceForStore(
        allowedDaysToOrder = allowedDaysToOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AllowedDaysToOrderForStoreSource.SourceForStore,
    ) {
      writer.name("allowedDaysToOrder")
      // Writing uses the same list-of-nullable-strings adapter as reading, so a null list is
      // written as JSON null and null items as null array entries.
      NullableStringAdapter.list().nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.allowedDaysToOrder)
    }
  }
}
