package com.pos.adapter

import com.pos.FetchBrandAccountTransactions
import com.pos.fragment.BrandAccountTransactionsImpl_ResponseAdapter
import com.pos.type.Currency
import com.pos.type.adapter.Currency_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Each nested object decodes one JSON level, so a response has the shape
 * {"customer":{"customer":{"accounts":[{"currency":…,"userAccount":{"transactions":{…}},"loyaltyAccount":{"transactions":{…}}}]}}}.
 */
object FetchBrandAccountTransactions_ResponseAdapter {
  object Data : t_2<FetchBrandAccountTransactions.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FetchBrandAccountTransactions.Data {
      var _customer: FetchBrandAccountTransactions.Customer? = null
      // The loop ends at the first O2 result with no branch here. If a key comes twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _customer =
              v_2.b(v_2.d(Customer,
              false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing "customer" key gives a Data with a null customer rather than an exception.
      return FetchBrandAccountTransactions.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: FetchBrandAccountTransactions.Data,
      adapterContext: u_2,
    ) {
      // The "customer" key is always written, even when value.customer is null.
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1, null)).toJson(writer,
          value.customer, adapterContext)
    }
  }

  object Customer : t_2<FetchBrandAccountTransactions.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FetchBrandAccountTransactions.Customer {
      var _customer: FetchBrandAccountTransactions.Customer1? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _customer =
              v_2.b(v_2.d(Customer1,
              false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchBrandAccountTransactions.Customer(
        customer = _customer
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: FetchBrandAccountTransactions.Customer,
      adapterContext: u_2,
    ) {
      writer.name("customer")
      v_2.b(v_2.d(Customer1, false, 1, null)).toJson(writer,
          value.customer, adapterContext)
    }
  }

  object Customer1 : t_2<FetchBrandAccountTransactions.Customer1> {
    val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FetchBrandAccountTransactions.Customer1 {
      var _accounts: List<FetchBrandAccountTransactions.Account>? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _accounts = v_2.a(v_2.d(Account,
              false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // "accounts" is required, so an absent key makes the !! throw a NullPointerException.
      return FetchBrandAccountTransactions.Customer1(
        accounts = _accounts!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: FetchBrandAccountTransactions.Customer1,
      adapterContext: u_2,
    ) {
      writer.name("accounts")
      v_2.a(v_2.d(Account, false, 1, null)).b(writer,
          value.accounts, adapterContext)
    }
  }

  object Account : t_2<FetchBrandAccountTransactions.Account> {
    /**
     * The when branches 0, 1 and 2 follow this list's order. Reordering these names means
     * renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("currency", "userAccount", "loyaltyAccount")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FetchBrandAccountTransactions.Account {
      var _currency: Currency? = null
      var _userAccount: FetchBrandAccountTransactions.UserAccount? = null
      var _loyaltyAccount: FetchBrandAccountTransactions.LoyaltyAccount? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, w_2.f)
          1 -> _userAccount =
              v_2.d(UserAccount, false, 1, null).fromJson(reader, adapterContext)
          2 -> _loyaltyAccount =
              v_2.d(LoyaltyAccount, false, 1, null).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // All three fields are required. If any key is absent, the first matching !! throws and no
      // Account is built.
      return FetchBrandAccountTransactions.Account(
        currency = _currency!!,
        userAccount = _userAccount!!,
        loyaltyAccount = _loyaltyAccount!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: FetchBrandAccountTransactions.Account,
      adapterContext: u_2,
    ) {
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, w_2.f, value.currency)
      writer.name("userAccount")
      v_2.d(UserAccount, false, 1, null).toJson(writer, value.userAccount,
          adapterContext)
      writer.name("loyaltyAccount")
      v_2.d(LoyaltyAccount, false, 1, null).toJson(writer, value.loyaltyAccount,
          adapterContext)
    }
  }

  object UserAccount : t_2<FetchBrandAccountTransactions.UserAccount> {
    val RESPONSE_NAMES: List<String> = listOf("transactions")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FetchBrandAccountTransactions.UserAccount {
      var _transactions: FetchBrandAccountTransactions.Transactions? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // "transactions" may be absent, leaving it null without an error.
          0 -> _transactions =
              v_2.b(v_2.c(Transactions,
              true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchBrandAccountTransactions.UserAccount(
        transactions = _transactions
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: FetchBrandAccountTransactions.UserAccount,
      adapterContext: u_2,
    ) {
      writer.name("transactions")
      v_2.b(v_2.c(Transactions, true)).toJson(writer,
          value.transactions, adapterContext)
    }
  }

  object Transactions : t_2<FetchBrandAccountTransactions.Transactions> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FetchBrandAccountTransactions.Transactions {
      var _typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // go back to the start of the object so the fragment adapter reads it too
      reader.y()
      // The fragment adapter reads the whole object again, __typename included. A missing
      // __typename therefore only throws at the !! below, after the fragment has been parsed.
      val brandAccountTransactions = BrandAccountTransactionsImpl_ResponseAdapter.BrandAccountTransactions.fromJson(reader, adapterContext)
      return FetchBrandAccountTransactions.Transactions(
        __typename = _typename!!,
        brandAccountTransactions = brandAccountTransactions
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: FetchBrandAccountTransactions.Transactions,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same object as
      // __typename and not into a nested one.
      BrandAccountTransactionsImpl_ResponseAdapter.BrandAccountTransactions.toJson(writer, value.brandAccountTransactions, adapterContext)
    }
  }

  object LoyaltyAccount : t_2<FetchBrandAccountTransactions.LoyaltyAccount> {
    val RESPONSE_NAMES: List<String> = listOf("transactions")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FetchBrandAccountTransactions.LoyaltyAccount {
      var _transactions: FetchBrandAccountTransactions.Transactions1? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _transactions =
              v_2.b(v_2.c(Transactions1,
              true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchBrandAccountTransactions.LoyaltyAccount(
        transactions = _transactions
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: FetchBrandAccountTransactions.LoyaltyAccount,
      adapterContext: u_2,
    ) {
      writer.name("transactions")
      v_2.b(v_2.c(Transactions1, true)).toJson(writer,
          value.transactions, adapterContext)
    }
  }

  /**
   * This is the same logic as Transactions, but for the loyaltyAccount branch. Changes to one
   * should be repeated in the other.
   */
  object Transactions1 : t_2<FetchBrandAccountTransactions.Transactions1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FetchBrandAccountTransactions.Transactions1 {
      var _typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // go back to the start of the object so the fragment adapter reads it too
      reader.y()
      val brandAccountTransactions = BrandAccountTransactionsImpl_ResponseAdapter.BrandAccountTransactions.fromJson(reader, adapterContext)
      return FetchBrandAccountTransactions.Transactions1(
        __typename = _typename!!,
        brandAccountTransactions = brandAccountTransactions
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: FetchBrandAccountTransactions.Transactions1,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      BrandAccountTransactionsImpl_ResponseAdapter.BrandAccountTransactions.toJson(writer, value.brandAccountTransactions, adapterContext)
    }
  }
}
