/*
 * Defines a GraphQL query with no variables that fetches the customer's brand accounts, earned
 * loyalty status entries and the public loyalty redemption config. The nested data classes mirror
 * the response shape. adapter() hands JSON parsing to CustomerAccounts_ResponseAdapter.
 * document(), id() and name() supply the operation text, identifier and name, and rootField()
 * builds the compiled selection tree from CustomerAccountsSelections.
 */
package com.pos

import com.pos.adapter.CustomerAccounts_ResponseAdapter
import com.pos.fragment.BrandAccounts
import com.pos.fragment.TalsabexEarnedStatus
import com.pos.selections.CustomerAccountsSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 *   Query customer's account information
 */
class CustomerAccounts() : com.apollographql.apollo3.api.Query<CustomerAccounts.Data> {
  data class Data(
    val customer: Customer?,
    val `public`: Public?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * The brandAccounts field comes from the BrandAccounts fragment spread on this object, while the
   * inner customer holds the earned loyalty status.
   */
  data class Customer(
    val __typename: String,
    val customer: Customer1?,
    val brandAccounts: BrandAccounts,
  )

  data class Customer1(
    val earnedLoyaltyStatus: EarnedLoyaltyStatus,
  )

  data class EarnedLoyaltyStatus(
    val status: List<Status>,
  )

  data class Status(
    val __typename: String,
    val talsabexEarnedStatus: TalsabexEarnedStatus,
  )

  data class Public(
    val loyalty: Loyalty?,
  )

  data class Loyalty(
    val config: Config?,
  )

  /**
   * Both values are nullable and are selected under public.loyalty.config in the document.
   */
  data class Config(
    val centValueForSingleRedemption: Int?,
    val pointQuantityForSingleRedemption: Int?,
  )

  override fun adapter(): Adapter<Data> = CustomerAccounts_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Equality and hash depend only on the class, because the query has no variables, so any two
   * instances compare equal.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Query.type).selections(CustomerAccountsSelections.__root).build()
  }

  /**
   * The body is empty because the operation declares no variables to write.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
  }

  companion object {
    const val OPERATION_ID: String = "bbe6ce530aa47f3db202abb74ee2189b266ff32cabd2e65aff6d567d2ae7f108"

    const val OPERATION_NAME: String = "CustomerAccounts"

    /**
     * Returns the query text followed by the three fragment definitions it spreads; the
     * BrandAccounts fragment aliases customer as brandAccounts.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CustomerAccounts { customer { __typename ...BrandAccounts customer { earnedLoyaltyStatus { status { __typename ...TalsabexEarnedStatus } } } } public { loyalty { config { centValueForSingleRedemption pointQuantityForSingleRedemption } } } }  fragment BrandAccount on Account { accountId ownerId balance currency qrCodeUrl { url } }  fragment BrandAccounts on PrivateCustomerQueries { brandAccounts: customer { accounts { currency userAccount { __typename ...BrandAccount } loyaltyAccount { __typename ...BrandAccount } } } }  fragment TalsabexEarnedStatus on EarnLoyaltyTypeStatus { amount earned type }"
  }
}
