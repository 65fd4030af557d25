/*
 * Converts the BrandAccountTransactions fragment, a nullable list of transaction entries plus a
 * nullable cursor, between JSON and Kotlin objects. Each entry is read twice from the same JSON
 * object: first for __typename, then, after a rewind, by the Transaction fragment adapter. The
 * list wraps each entry with obj(true), which buffers the object so that the rewind is possible.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BrandAccountTransactionsImpl_ResponseAdapter {
  object Transaction : JsonAdapter<com.pos.fragment.BrandAccountTransactions.Transaction> {
    /**
     * Only __typename is read in this first pass; the entry's other fields come from the second
     * pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.BrandAccountTransactions.Transaction {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }

      // The fragment fields are read again from the start of the object
      reader.rewind()
      // Relies on the reader being rewindable, which the obj(true) wrapper at the list level
      // provides.
      val transaction = TransactionImpl_ResponseAdapter.Transaction.fromJson(reader, adapterContext)

      return com.pos.fragment.BrandAccountTransactions.Transaction(
        __typename = __typename!!,
        transaction = transaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.BrandAccountTransactions.Transaction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Fragment fields go into the same object right after __typename, giving one flat JSON
      // object rather than a nested one.
      TransactionImpl_ResponseAdapter.Transaction.toJson(writer,
          adapterContext, value.transaction)
    }
  }

  object BrandAccountTransactions : JsonAdapter<com.pos.fragment.BrandAccountTransactions> {
    val RESPONSE_NAMES: List<String> = listOf("transactions", "cursor")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.BrandAccountTransactions {
      var transactions: List<com.pos.fragment.BrandAccountTransactions.Transaction?>? = null
      var cursor: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each element may be null: [null, {...}] gives a two-item list whose
          // first item is null, and a JSON null gives a null list.
          0 -> transactions =
              BrandAccountTransactionsImpl_ResponseAdapter.Transaction.obj(true).nullable().list().nullable().fromJson(reader, adapterContext)
          1 -> cursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Neither field is required, so an empty object {} yields an instance with both fields null.
      return com.pos.fragment.BrandAccountTransactions(
        transactions = transactions,
        cursor = cursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.BrandAccountTransactions
    ) {
      writer.name("transactions")
      // Uses the same obj(true) chain as fromJson so each entry is written within its own braces.
      BrandAccountTransactionsImpl_ResponseAdapter.Transaction.obj(true).nullable().list().nullable().toJson(writer, adapterContext, value.transactions)
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cursor)
    }
  }
}
