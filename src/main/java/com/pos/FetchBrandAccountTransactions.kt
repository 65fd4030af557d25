/*
 * Defines a GraphQL query with no variables that fetches, for each account of the current
 * customer, its currency and the transaction pages of its user and loyalty accounts. The nested
 * data classes mirror the selection tree of the query text, and the response adapter fills them
 * from the JSON reply. Each transaction page is read through the shared BrandAccountTransactions
 * fragment type.
 */
package com.pos

import com.pos.adapter.FetchBrandAccountTransactions_ResponseAdapter
import com.pos.fragment.BrandAccountTransactions
import com.pos.selections.FetchBrandAccountTransactionsSelections
import com.pos.type.Currency
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FetchBrandAccountTransactions : com.apollographql.apollo3.api.Query<FetchBrandAccountTransactions.Data> {
public override fun id(): String = OPERATION_ID

public override fun document(): String = OPERATION_DOCUMENT

public override fun name(): String = OPERATION_NAME

/**
 * Writes nothing, because the query text declares no variables.
 */
public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

/**
 * Parses the response JSON into Data; obj() wraps the generated adapter so that it reads a whole
 * JSON object.
 */
public override fun adapter(): Adapter<Data> = FetchBrandAccountTransactions_ResponseAdapter.Data.obj()

/**
 * The root field is named "data" and typed as Query, with the selection tree from
 * FetchBrandAccountTransactionsSelections.
 */
public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
            .selections(FetchBrandAccountTransactionsSelections.__root)
            .build()

/**
 * customer is null when the server returns null for that field.
 */
public data class Data(
  public val customer: Customer?,
) : com.apollographql.apollo3.api.Query.Data

public data class Customer(
  public val customer: Customer1?,
)

public data class Customer1(
  public val accounts: List<Account>,
)

/**
 * userAccount and loyaltyAccount are never null here, but the transactions inside each may be
 * null.
 */
public data class Account(
  public val currency: Currency,
  public val userAccount: UserAccount,
  public val loyaltyAccount: LoyaltyAccount,
)

public data class UserAccount(
  public val transactions: Transactions?,
)

/**
 * Transactions and Transactions1 have the same shape but are separate types because they sit under
 * different parent fields; each holds the fragment data next to its __typename.
 */
public data class Transactions(
  public val __typename: String,
  public val brandAccountTransactions: BrandAccountTransactions,
)

public data class LoyaltyAccount(
  public val transactions: Transactions1?,
)

public data class Transactions1(
  public val __typename: String,
  public val brandAccountTransactions: BrandAccountTransactions,
)

/**
 * With no variables, every instance runs the same request, so all instances are equal and share
 * one hash.
 */
override fun hashCode(): Int = FetchBrandAccountTransactions::class.hashCode()

override fun equals(other: Any?): Boolean = other != null && other::class == FetchBrandAccountTransactions::class

public companion object {
  public const val OPERATION_ID: String =
      "58cfceea23147d454005780fbd6673beb3718ead16d10a809d588cc08cd6a985"

  /**
   * The text holds the query followed by the SentDigitalGiftCard, Transaction and
   * BrandAccountTransactions fragment definitions it depends on.
   */
  public val OPERATION_DOCUMENT: String
    get() = "query FetchBrandAccountTransactions { customer { customer { accounts { currency userAccount { transactions { __typename ...BrandAccountTransactions } } loyaltyAccount { transactions { __typename ...BrandAccountTransactions } } } } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment Transaction on Transaction { transactionId initiatorId type accountId amount currency sentDigitalGiftCardId sentDigitalGiftCardSenderName sentDigitalGiftCard { __typename ...SentDigitalGiftCard } sourceAccountId destinationAccountId storeId chargeId orderId createdAt updatedAt }  fragment BrandAccountTransactions on TransactionConnection { transactions { __typename ...Transaction } cursor }"

  public const val OPERATION_NAME: String = "FetchBrandAccountTransactions"
}
}
