/*
 * Converts the BrandAccounts fragment between Apollo JSON streams and its data classes, with one
 * adapter per nested type. Each fromJson loops on selectName to collect the fields it knows, then
 * builds the object, and each toJson writes those same fields in a fixed order. Reading goes from
 * BrandAccounts to the account list, then to each Account, then to its user and loyalty accounts.
 * Those last two read __typename, rewind the buffered object and hand it to the BrandAccount
 * adapter.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.type.Currency
import com.pos.type.adapter.Currency_ResponseAdapter

object BrandAccountsImpl_ResponseAdapter {
  object BrandAccounts : JsonAdapter<com.pos.fragment.BrandAccounts> {
    /**
     * selectName returns a position in this list, so each when branch number must match the order
     * of names here.
     */
    val RESPONSE_NAMES: List<String> = listOf("brandAccounts")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.BrandAccounts {
      var brandAccounts: com.pos.fragment.BrandAccounts.BrandAccountList? = null
      // The loop runs until selectName gives a result that no branch matches, which ends reading
      // this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a nested JSON object, and nullable() lets an explicit JSON null become a
          // null brandAccounts.
          0 -> brandAccounts = BrandAccountListAdapter.obj().nullable()
              .fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.BrandAccounts(
        brandAccounts = brandAccounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.BrandAccounts
    ) {
      // Only the field name and value are written. The enclosing braces are left to whoever calls
      // this adapter.
      writer.name("brandAccounts")
      BrandAccountListAdapter.obj().nullable()
          .toJson(writer, adapterContext, value.brandAccounts)
    }
  }

  object BrandAccountListAdapter : JsonAdapter<com.pos.fragment.BrandAccounts.BrandAccountList> {
    val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.BrandAccounts.BrandAccountList {
      var accounts: List<com.pos.fragment.BrandAccounts.Account>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accounts = Account.obj().list().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // If the "accounts" key never appeared, accounts is still null and this !! throws a
      // NullPointerException.
      return com.pos.fragment.BrandAccounts.BrandAccountList(
        accounts = accounts!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.BrandAccounts.BrandAccountList
    ) {
      writer.name("accounts")
      // list() writes the accounts as a JSON array, with each element written as an object through
      // Account.
      Account.obj().list().toJson(writer, adapterContext,
          value.accounts)
    }
  }

  object Account : JsonAdapter<com.pos.fragment.BrandAccounts.Account> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "userAccount",
        "loyaltyAccount")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.BrandAccounts.Account {
      var currency: Currency? = null
      var userAccount: com.pos.fragment.BrandAccounts.UserAccount? = null
      var loyaltyAccount: com.pos.fragment.BrandAccounts.LoyaltyAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Currency is decoded with the empty scalar context, not the caller's adapterContext.
          0 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers the nested object, which the reader.rewind() call in
          // UserAccount.fromJson relies on.
          1 -> userAccount = UserAccount.obj(true).fromJson(reader,
              adapterContext)
          2 -> loyaltyAccount = LoyaltyAccount.obj(true).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // All three fields are required. A response missing any one of them fails here with a
      // NullPointerException.
      return com.pos.fragment.BrandAccounts.Account(
        currency = currency!!,
        userAccount = userAccount!!,
        loyaltyAccount = loyaltyAccount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.BrandAccounts.Account
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("userAccount")
      // The user and loyalty accounts are written with the same buffered obj(true) wrapper that is
      // used when reading them.
      UserAccount.obj(true).toJson(writer, adapterContext, value.userAccount)
      writer.name("loyaltyAccount")
      LoyaltyAccount.obj(true).toJson(writer, adapterContext,
          value.loyaltyAccount)
    }
  }

  object UserAccount : JsonAdapter<com.pos.fragment.BrandAccounts.UserAccount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.BrandAccounts.UserAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // The BrandAccount adapter reads the whole object from its start, so brandAccount is built
      // from the same fields that held __typename.
      val brandAccount: BrandAccount =
          BrandAccountImpl_ResponseAdapter.BrandAccount.fromJson(reader, adapterContext)

      return com.pos.fragment.BrandAccounts.UserAccount(
        __typename = __typename!!,
        brandAccount = brandAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.BrandAccounts.UserAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No field name is written first, so the BrandAccount fields go into the same object as
      // __typename. The output is {"__typename": ..., brand fields...} with no nested key.
      BrandAccountImpl_ResponseAdapter.BrandAccount.toJson(writer, adapterContext,
          value.brandAccount)
    }
  }

  /**
   * Mirrors UserAccount step for step, so a change to one of these adapters likely belongs in the
   * other as well.
   */
  object LoyaltyAccount : JsonAdapter<com.pos.fragment.BrandAccounts.LoyaltyAccount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.BrandAccounts.LoyaltyAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // This rewind-then-read depends on the buffered obj(true) wrapper that Account uses for
      // loyaltyAccount.
      val brandAccount: BrandAccount =
          BrandAccountImpl_ResponseAdapter.BrandAccount.fromJson(reader, adapterContext)

      return com.pos.fragment.BrandAccounts.LoyaltyAccount(
        __typename = __typename!!,
        brandAccount = brandAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.BrandAccounts.LoyaltyAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      BrandAccountImpl_ResponseAdapter.BrandAccount.toJson(writer, adapterContext,
          value.brandAccount)
    }
  }
}
