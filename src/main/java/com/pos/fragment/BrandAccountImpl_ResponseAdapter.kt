package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.adapter.Currency_ResponseAdapter
import graphql.AdapterContext
import graphql.CustomScalarAdapters
import graphql.JsonAdapter
import graphql.ResponseAdapters.notNull
import graphql.ResponseAdapters.nullable
import graphql.ScalarAdapters.presentLocationAdapter
import graphql.ScalarAdapters.stringAdapter
import json.JsonReader2
import json.JsonWriter2

object BrandAccountImpl_ResponseAdapter {
  object QrCodeUrl : JsonAdapter<com.pos.fragment.BrandAccount.QrCodeUrl> {
    /**
     * Reading stops at the first index outside this list, and the when below matches by position.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.BrandAccount.QrCodeUrl {
      var url: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = stringAdapter.fromJson(reader, CustomScalarAdapters.Default)
          else -> break@loop
        }
      }
      // A response without url fails here with NullPointerException.
      return com.pos.fragment.BrandAccount.QrCodeUrl(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.BrandAccount.QrCodeUrl,
      adapterContext: AdapterContext
    ) {
      writer.name("url")
      stringAdapter.toJson(writer, CustomScalarAdapters.Default, value.url)
    }
  }

  object BrandAccount : JsonAdapter<com.pos.fragment.BrandAccount> {
    /**
     * Each index in this list is the matching when branch in fromJson, so reorder both together.
     */
    val RESPONSE_NAMES: List<String> = listOf("accountId", "ownerId", "balance", "currency",
        "qrCodeUrl")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.BrandAccount {
      var accountId: String? = null
      var ownerId: String? = null
      var balance: Int? = null
      var currency: Currency? = null
      var qrCodeUrl: com.pos.fragment.BrandAccount.QrCodeUrl? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountId = stringAdapter.fromJson(reader, CustomScalarAdapters.Default)
          1 -> ownerId = stringAdapter.fromJson(reader, CustomScalarAdapters.Default)
          // balance is read and written with presentLocationAdapter; changing one side alone
          // breaks round trips.
          2 -> balance = presentLocationAdapter.fromJson(reader, CustomScalarAdapters.Default)
          3 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Default)
          // A JSON null gives a null qrCodeUrl; only a present object reaches the QrCodeUrl
          // adapter.
          4 -> qrCodeUrl =
              nullable(notNull(BrandAccountImpl_ResponseAdapter.QrCodeUrl)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // If any of the four required fields is missing, this throws NullPointerException; qrCodeUrl
      // may stay null.
      return com.pos.fragment.BrandAccount(
        accountId = accountId!!,
        ownerId = ownerId!!,
        balance = balance!!,
        currency = currency!!,
        qrCodeUrl = qrCodeUrl
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.BrandAccount,
      adapterContext: AdapterContext
    ) {
      // Every name is always written, including qrCodeUrl when its value is null.
      writer.name("accountId")
      stringAdapter.toJson(writer, CustomScalarAdapters.Default, value.accountId)
      writer.name("ownerId")
      stringAdapter.toJson(writer, CustomScalarAdapters.Default, value.ownerId)
      writer.name("balance")
      presentLocationAdapter.toJson(writer, CustomScalarAdapters.Default, value.balance)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Default, value.currency)
      writer.name("qrCodeUrl")
      nullable(notNull(BrandAccountImpl_ResponseAdapter.QrCodeUrl)).toJson(writer, value.qrCodeUrl, adapterContext)
    }
  }
}
