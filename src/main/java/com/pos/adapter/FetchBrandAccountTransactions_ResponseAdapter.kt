/*
 * Converts the JSON response of the brand-account-transactions query into
 * FetchBrandAccountTransactions model objects and back, with one adapter object per nesting level.
 * Data reads `customer`. Customer reads a second `customer`. Customer1 reads the `accounts` array,
 * and each Account reads `currency`, `userAccount` and `loyaltyAccount`. Each account kind then
 * reads a `transactions` object. Every level hands the same JsonReader or JsonWriter to the next,
 * wrapped in obj() so the callee sees only the fields inside its own braces. The transactions
 * adapters read `__typename`, rewind, and let the BrandAccountTransactions fragment adapter read
 * the same object again.
 */
package com.pos.adapter

import com.pos.FetchBrandAccountTransactions
import com.pos.fragment.BrandAccountTransactionsImpl_ResponseAdapter
import com.pos.type.Currency
import com.pos.type.adapter.Currency_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FetchBrandAccountTransactions_ResponseAdapter {
  object Data : Adapter<FetchBrandAccountTransactions.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so this order must
     * match the branches of the `when` below.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchBrandAccountTransactions.Data {
      var _customer: FetchBrandAccountTransactions.Customer? = null
      // Reads fields until selectName returns an index with no branch. A repeated key overwrites
      // the value read before it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null customer come back as null instead of failing.
          0 -> _customer =
              Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing `customer` key leaves the field null rather than throwing, because this field is
      // nullable.
      return FetchBrandAccountTransactions.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchBrandAccountTransactions.Data,
    ) {
      // The key is always written. When value.customer is null, nullable() emits a JSON null for
      // it.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer,
          adapterContext, value.customer)
    }
  }

  object Customer : Adapter<FetchBrandAccountTransactions.Customer> {
    /**
     * This uses the same key as Data because the response nests customer inside customer, and this
     * adapter reads the outer one.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchBrandAccountTransactions.Customer {
      var _customer: FetchBrandAccountTransactions.Customer1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer =
              Customer1.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchBrandAccountTransactions.Customer(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchBrandAccountTransactions.Customer,
    ) {
      writer.name("customer")
      Customer1.obj().nullable().toJson(writer,
          adapterContext, value.customer)
    }
  }

  object Customer1 : Adapter<FetchBrandAccountTransactions.Customer1> {
    val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchBrandAccountTransactions.Customer1 {
      var _accounts: List<FetchBrandAccountTransactions.Account>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, and obj() wraps each element, so every item goes through
          // Account.fromJson. Unlike customer, neither level has nullable().
          0 -> _accounts = Account.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // `!!` throws NullPointerException when the response had no `accounts` key. An empty array
      // passes, but a missing key does not.
      return FetchBrandAccountTransactions.Customer1(
        accounts = _accounts!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchBrandAccountTransactions.Customer1,
    ) {
      writer.name("accounts")
      Account.obj().list().toJson(writer,
          adapterContext, value.accounts)
    }
  }

  object Account : Adapter<FetchBrandAccountTransactions.Account> {
    /**
     * The three names map to indices 0, 1 and 2 below. For example, the key `loyaltyAccount`
     * selects branch 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("currency", "userAccount", "loyaltyAccount")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchBrandAccountTransactions.Account {
      var _currency: Currency? = null
      var _userAccount: FetchBrandAccountTransactions.UserAccount? = null
      var _loyaltyAccount: FetchBrandAccountTransactions.LoyaltyAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Currency is decoded with CustomScalarAdapters.Empty rather than the passed
          // adapterContext. toJson does the same when writing it.
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _userAccount =
              UserAccount.obj().fromJson(reader, adapterContext)
          2 -> _loyaltyAccount =
              LoyaltyAccount.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // All three fields are required. A missing key makes its `!!` throw, whichever of the other
      // keys arrived.
      return FetchBrandAccountTransactions.Account(
        currency = _currency!!,
        userAccount = _userAccount!!,
        loyaltyAccount = _loyaltyAccount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchBrandAccountTransactions.Account,
    ) {
      // Keys are written in the fixed order currency, userAccount, loyaltyAccount, regardless of
      // the order they were read in.
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("userAccount")
      UserAccount.obj().toJson(writer, adapterContext,
          value.userAccount)
      writer.name("loyaltyAccount")
      LoyaltyAccount.obj().toJson(writer, adapterContext,
          value.loyaltyAccount)
    }
  }

  object UserAccount : Adapter<FetchBrandAccountTransactions.UserAccount> {
    val RESPONSE_NAMES: List<String> = listOf("transactions")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchBrandAccountTransactions.UserAccount {
      var _transactions: FetchBrandAccountTransactions.Transactions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the transactions object, which is what lets Transactions.fromJson
          // call reader.rewind() and read it a second time. nullable() turns a JSON null into a
          // null field.
          0 -> _transactions =
              Transactions.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchBrandAccountTransactions.UserAccount(
        transactions = _transactions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchBrandAccountTransactions.UserAccount,
    ) {
      writer.name("transactions")
      Transactions.obj(true).nullable().toJson(writer,
          adapterContext, value.transactions)
    }
  }

  /**
   * Builds one model from two reads of the same JSON object. Its own pass collects `__typename`,
   * and the fragment adapter's pass collects the fragment's fields.
   */
  object Transactions : Adapter<FetchBrandAccountTransactions.Transactions> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchBrandAccountTransactions.Transactions {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only `__typename` is matched here. The fragment's fields are left for the second pass
          // after the rewind.
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // go back to the start of the object so the fragment adapter reads it too
      reader.rewind()
      // This runs on the rewound reader, so it starts at the first field of the same object. That
      // depends on callers wrapping this adapter in obj(true).
      val brandAccountTransactions = BrandAccountTransactionsImpl_ResponseAdapter.BrandAccountTransactions.fromJson(reader, adapterContext)
      // `!!` throws if `__typename` was absent, even when the fragment read succeeded.
      return FetchBrandAccountTransactions.Transactions(
        __typename = _typename!!,
        brandAccountTransactions = brandAccountTransactions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchBrandAccountTransactions.Transactions,
    ) {
      // `__typename` goes first. The fragment then writes its own fields into the same open
      // object, not into a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      BrandAccountTransactionsImpl_ResponseAdapter.BrandAccountTransactions.toJson(writer, adapterContext, value.brandAccountTransactions)
    }
  }

  /**
   * Same flow as UserAccount, but it builds Transactions1 rather than Transactions, so the two
   * model types stay separate.
   */
  object LoyaltyAccount : Adapter<FetchBrandAccountTransactions.LoyaltyAccount> {
    val RESPONSE_NAMES: List<String> = listOf("transactions")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchBrandAccountTransactions.LoyaltyAccount {
      var _transactions: FetchBrandAccountTransactions.Transactions1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transactions =
              Transactions1.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchBrandAccountTransactions.LoyaltyAccount(
        transactions = _transactions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchBrandAccountTransactions.LoyaltyAccount,
    ) {
      writer.name("transactions")
      Transactions1.obj(true).nullable().toJson(writer,
          adapterContext, value.transactions)
    }
  }

  object Transactions1 : Adapter<FetchBrandAccountTransactions.Transactions1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchBrandAccountTransactions.Transactions1 {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // go back to the start of the object so the fragment adapter reads it too
      reader.rewind()
      // Same rewind-then-reread as in Transactions, so the fragment sees the object from its
      // start.
      val brandAccountTransactions = BrandAccountTransactionsImpl_ResponseAdapter.BrandAccountTransactions.fromJson(reader, adapterContext)
      return FetchBrandAccountTransactions.Transactions1(
        __typename = _typename!!,
        brandAccountTransactions = brandAccountTransactions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchBrandAccountTransactions.Transactions1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      BrandAccountTransactionsImpl_ResponseAdapter.BrandAccountTransactions.toJson(writer, adapterContext, value.brandAccountTransactions)
    }
  }
}
