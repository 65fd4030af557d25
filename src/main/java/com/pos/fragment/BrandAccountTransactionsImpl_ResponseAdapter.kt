package com.pos.fragment

import graphql.AdapterContext
import graphql.CustomScalarAdapters
import graphql.JsonAdapter
import graphql.ResponseAdapters.list
import graphql.ResponseAdapters.notNull
import graphql.ResponseAdapters.nullable
import graphql.ScalarAdapters.nullableStringAdapter
import graphql.ScalarAdapters.stringAdapter
import json.JsonReader2
import json.JsonWriter2

object BrandAccountTransactionsImpl_ResponseAdapter {
  object Transaction : JsonAdapter<com.pos.fragment.BrandAccountTransactions.Transaction> {
    /**
     * Only __typename is matched on this first pass; any other index ends it.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.BrandAccountTransactions.Transaction {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = stringAdapter.fromJson(reader, CustomScalarAdapters.Default)
          else -> break@loop
        }
      }

      // The fragment fields are read again from the start of the object
      reader.rewind()
      // This reads the same object again, so __typename must be taken before the rewind.
      val transaction = TransactionImpl_ResponseAdapter.Transaction.fromJson(reader, adapterContext)

      return com.pos.fragment.BrandAccountTransactions.Transaction(
        __typename = __typename!!,
        transaction = transaction
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.BrandAccountTransactions.Transaction,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      stringAdapter.toJson(writer, CustomScalarAdapters.Default, value.__typename)
      // This writes __typename first and then hands the same writer to the fragment adapter,
      // matching the order fromJson reads.
      TransactionImpl_ResponseAdapter.Transaction.toJson(writer,
          value.transaction, adapterContext)
    }
  }

  object BrandAccountTransactions : JsonAdapter<com.pos.fragment.BrandAccountTransactions> {
    val RESPONSE_NAMES: List<String> = listOf("transactions", "cursor")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.BrandAccountTransactions {
      var transactions: List<com.pos.fragment.BrandAccountTransactions.Transaction?>? = null
      var cursor: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null list gives null transactions, and null entries stay null inside the list.
          0 -> transactions =
              nullable(list(nullable(notNull(BrandAccountTransactionsImpl_ResponseAdapter.Transaction,
              true)))).fromJson(reader, adapterContext)
          1 -> cursor = nullableStringAdapter.fromJson(reader, CustomScalarAdapters.Default)
          else -> break@loop
        }
      }
      // Neither field is required; a response with neither key gives both as null.
      return com.pos.fragment.BrandAccountTransactions(
        transactions = transactions,
        cursor = cursor
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.BrandAccountTransactions,
      adapterContext: AdapterContext
    ) {
      // Both names are always written, even when their values are null.
      writer.name("transactions")
      nullable(list(nullable(notNull(BrandAccountTransactionsImpl_ResponseAdapter.Transaction,
          true)))).toJson(writer, value.transactions, adapterContext)
      writer.name("cursor")
      nullableStringAdapter.toJson(writer, CustomScalarAdapters.Default, value.cursor)
    }
  }
}
