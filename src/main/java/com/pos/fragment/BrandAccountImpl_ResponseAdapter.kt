/*
 * Converts the BrandAccount fragment and its nested QR code object between JSON and Kotlin data
 * objects. Each fromJson matches field names against its RESPONSE_NAMES list, keeps each value in
 * a nullable local, and builds the data class once the loop ends. The account adapter hands the
 * qrCodeUrl field to the QrCodeUrl adapter. Neither toJson opens or closes the enclosing object
 * itself.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.adapter.Currency_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BrandAccountImpl_ResponseAdapter {
  object QrCodeUrl : JsonAdapter<com.pos.fragment.BrandAccount.QrCodeUrl> {
    /**
     * selectName returns a position in this list, so the order must match the when branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.BrandAccount.QrCodeUrl {
      var url: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // If "url" never appeared, url is still null and the !! throws a NullPointerException
      // instead of building an object.
      return com.pos.fragment.BrandAccount.QrCodeUrl(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.BrandAccount.QrCodeUrl
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
    }
  }

  object BrandAccount : JsonAdapter<com.pos.fragment.BrandAccount> {
    /**
     * Positions 0 to 4 map to the branches below, so a "balance" key yields 2 and is read by
     * IntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("accountId", "ownerId", "balance", "currency",
        "qrCodeUrl")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.BrandAccount {
      var accountId: String? = null
      var ownerId: String? = null
      var balance: Int? = null
      var currency: Currency? = null
      var qrCodeUrl: com.pos.fragment.BrandAccount.QrCodeUrl? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> ownerId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> balance = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj() handles the nested braces and nullable() lets a JSON null through, so
          // {"qrCodeUrl": null} leaves the field null.
          4 -> qrCodeUrl =
              BrandAccountImpl_ResponseAdapter.QrCodeUrl.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // Four fields are required and throw if missing; only qrCodeUrl may stay null, whether
      // absent or explicitly null.
      return com.pos.fragment.BrandAccount(
        accountId = accountId!!,
        ownerId = ownerId!!,
        balance = balance!!,
        currency = currency!!,
        qrCodeUrl = qrCodeUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.BrandAccount
    ) {
      writer.name("accountId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.accountId)
      writer.name("ownerId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.ownerId)
      writer.name("balance")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.balance)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("qrCodeUrl")
      // A null qrCodeUrl is written as JSON null, so the key is present in every output.
      BrandAccountImpl_ResponseAdapter.QrCodeUrl.obj().nullable().toJson(writer, adapterContext, value.qrCodeUrl)
    }
  }
}
