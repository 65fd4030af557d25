package com.pos

import com.pos.adapter.CustomerAccounts_ResponseAdapter
import com.pos.fragment.BrandAccounts
import com.pos.fragment.TalsabexEarnedStatus
import com.pos.selections.CustomerAccountsSelections
import com.pos.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

/**
 *   Query customer's account information
 */
class CustomerAccounts() : S_2<CustomerAccounts.Data> {
  data class Data(
    val customer: Customer?,
    val `public`: Public?,
  ) : P_2.a_2

  /**
   * Holds the BrandAccounts fragment fields next to __typename.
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
   * Either value may be null; check both before deriving a rate, e.g. 500 cents for 100 points is
   * 5 cents per point.
   */
  data class Config(
    val centValueForSingleRedemption: Int?,
    val pointQuantityForSingleRedemption: Int?,
  )

  override fun adapter(): t_2<Data> = v_2.d(CustomerAccounts_ResponseAdapter.Data, false, 1, null)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Equality depends only on the class: with no variables, every instance sends the same request.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  fun rootField(): k_2 {
    return k_2.a_2("data", Query.type).d(CustomerAccountsSelections.__root).c()
  }

  /**
   * Empty because the query declares no variables.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
  }

  companion object {
    const val OPERATION_ID: String = "bbe6ce530aa47f3db202abb74ee2189b266ff32cabd2e65aff6d567d2ae7f108"

    const val OPERATION_NAME: String = "CustomerAccounts"

    /**
     * Each fragment spread in the query needs its definition appended in this same string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CustomerAccounts { customer { __typename ...BrandAccounts customer { earnedLoyaltyStatus { status { __typename ...TalsabexEarnedStatus } } } } public { loyalty { config { centValueForSingleRedemption pointQuantityForSingleRedemption } } } }  fragment BrandAccount on Account { accountId ownerId balance currency qrCodeUrl { url } }  fragment BrandAccounts on PrivateCustomerQueries { brandAccounts: customer { accounts { currency userAccount { __typename ...BrandAccount } loyaltyAccount { __typename ...BrandAccount } } } }  fragment TalsabexEarnedStatus on EarnLoyaltyTypeStatus { amount earned type }"
  }
}
