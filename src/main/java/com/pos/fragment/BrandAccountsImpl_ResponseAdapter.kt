package com.pos.fragment

import api.AdapterContext
import api.CustomScalarAdapters
import api.JsonAdapter
import api.ResponseAdapters
import api.ScalarAdapters
import com.pos.type.Currency
import com.pos.type.adapter.Currency_ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

/**
 * Each fromJson loops over selectName and stops at the first result that is not a handled index.
 * Fields marked with !! are required, and a missing one throws NullPointerException when the value
 * is built.
 */
object BrandAccountsImpl_ResponseAdapter {
  object BrandAccounts : JsonAdapter<com.pos.fragment.BrandAccounts> {
    val RESPONSE_NAMES: List<String> = listOf("brandAccounts")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.BrandAccounts {
      var brandAccounts: com.pos.fragment.BrandAccounts.BrandAccountList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing brandAccounts key leaves the field null rather than failing.
          0 -> brandAccounts = ResponseAdapters.nullable(ResponseAdapters.obj(BrandAccountListAdapter))
              .fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.BrandAccounts(
        brandAccounts = brandAccounts
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.BrandAccounts,
      adapterContext: AdapterContext
    ) {
      // The name is written every time, even when brandAccounts is null.
      writer.name("brandAccounts")
      ResponseAdapters.nullable(ResponseAdapters.obj(BrandAccountListAdapter))
          .toJson(writer, value.brandAccounts, adapterContext)
    }
  }

  object BrandAccountListAdapter : JsonAdapter<com.pos.fragment.BrandAccounts.BrandAccountList> {
    val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.BrandAccounts.BrandAccountList {
      var accounts: List<com.pos.fragment.BrandAccounts.Account>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accounts = ResponseAdapters.list(ResponseAdapters.obj(Account)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // A missing accounts key throws here. An empty list is accepted.
      return com.pos.fragment.BrandAccounts.BrandAccountList(
        accounts = accounts!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.BrandAccounts.BrandAccountList,
      adapterContext: AdapterContext
    ) {
      writer.name("accounts")
      ResponseAdapters.list(ResponseAdapters.obj(Account)).writeList(writer, value.accounts,
          adapterContext)
    }
  }

  object Account : JsonAdapter<com.pos.fragment.BrandAccounts.Account> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "userAccount",
        "loyaltyAccount")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.BrandAccounts.Account {
      var currency: Currency? = null
      var userAccount: com.pos.fragment.BrandAccounts.UserAccount? = null
      var loyaltyAccount: com.pos.fragment.BrandAccounts.LoyaltyAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Currency is decoded with empty custom scalar adapters, not with the ones carried by
          // adapterContext.
          0 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> userAccount = ResponseAdapters.obj(UserAccount, true).fromJson(reader,
              adapterContext)
          2 -> loyaltyAccount = ResponseAdapters.obj(LoyaltyAccount, true).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Fails unless currency, userAccount and loyaltyAccount were all present.
      return com.pos.fragment.BrandAccounts.Account(
        currency = currency!!,
        userAccount = userAccount!!,
        loyaltyAccount = loyaltyAccount!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.BrandAccounts.Account,
      adapterContext: AdapterContext
    ) {
      writer.name("currency")
      // Uses empty custom scalar adapters, matching fromJson.
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("userAccount")
      ResponseAdapters.obj(UserAccount, true).toJson(writer, value.userAccount, adapterContext)
      writer.name("loyaltyAccount")
      ResponseAdapters.obj(LoyaltyAccount, true).toJson(writer, value.loyaltyAccount,
          adapterContext)
    }
  }

  object UserAccount : JsonAdapter<com.pos.fragment.BrandAccounts.UserAccount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.BrandAccounts.UserAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // This second pass starts from the object's beginning, after __typename has already been
      // taken from the first pass.
      val brandAccount: BrandAccount =
          BrandAccountImpl_ResponseAdapter.BrandAccount.fromJson(reader, adapterContext)

      // A missing __typename throws even if the BrandAccount pass succeeded.
      return com.pos.fragment.BrandAccounts.UserAccount(
        __typename = __typename!!,
        brandAccount = brandAccount
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.BrandAccounts.UserAccount,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No name is written first. The BrandAccount fields go into this same object next to
      // __typename, which mirrors the rewind when reading.
      BrandAccountImpl_ResponseAdapter.BrandAccount.toJson(writer, value.brandAccount,
          adapterContext)
    }
  }

  object LoyaltyAccount : JsonAdapter<com.pos.fragment.BrandAccounts.LoyaltyAccount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.BrandAccounts.LoyaltyAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // This is the same two-pass read as UserAccount, so the object must hold both __typename and
      // the BrandAccount fields.
      val brandAccount: BrandAccount =
          BrandAccountImpl_ResponseAdapter.BrandAccount.fromJson(reader, adapterContext)

      return com.pos.fragment.BrandAccounts.LoyaltyAccount(
        __typename = __typename!!,
        brandAccount = brandAccount
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.BrandAccounts.LoyaltyAccount,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // As in UserAccount, the fields are written into the same object without a separate name.
      BrandAccountImpl_ResponseAdapter.BrandAccount.toJson(writer, value.brandAccount,
          adapterContext)
    }
  }
}
