/*
 * Describes a GraphQL query without variables that fetches a customer's wallet accounts, each with
 * a currency plus a loyalty and a user account read through the BrandAccount fragment. Apollo
 * takes id, document and name to send the request, adapter to parse the JSON response into the
 * nested Data classes, and rootField for the selection tree. Since there are no inputs, every
 * instance is the same request.
 */
package com.pos

import com.pos.adapter.CustomerWallet_ResponseAdapter
import com.pos.fragment.BrandAccount
import com.pos.selections.CustomerWalletSelections
import com.pos.type.Currency
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CustomerWallet : com.apollographql.apollo3.api.Query<CustomerWallet.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = CustomerWallet_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(CustomerWalletSelections.__root)
      .build()

  /**
   * With no variables, any two instances describe the same request, so equality and hash depend
   * only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == CustomerWallet::class

  override fun hashCode(): Int = CustomerWallet::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "ed5fac5a95dce3fdfb19ea9899ecd252d6133607fcc7c87e5b3b242246ba4ba9"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query CustomerWallet {
     *   customer {
     *     customer {
     *       accounts {
     *         currency
     *         loyaltyAccount {
     *           __typename
     *           ...BrandAccount
     *         }
     *         userAccount {
     *           __typename
     *           ...BrandAccount
     *         }
     *       }
     *     }
     *   }
     * }
     * fragment BrandAccount on Account {
     *   accountId
     *   ownerId
     *   balance
     *   currency
     *   qrCodeUrl {
     *     url
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query CustomerWallet { customer { customer { accounts { currency loyaltyAccount { __typename ...BrandAccount } userAccount { __typename ...BrandAccount } } } } }  fragment BrandAccount on Account { accountId ownerId balance currency qrCodeUrl { url } }"

    const val OPERATION_NAME: String = "CustomerWallet"
  }

  /**
   * Both customer levels are nullable, so reaching accounts takes two null checks, while accounts
   * itself is a non-null list.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val customer: Customer1?
  )

  data class Customer1(
    val accounts: List<Account>
  )

  data class Account(
    val currency: Currency,
    val loyaltyAccount: LoyaltyAccount,
    val userAccount: UserAccount
  )

  /**
   * __typename is selected with the fragment so the concrete Account type is known, and
   * UserAccount below has the same shape.
   */
  data class LoyaltyAccount(
    val __typename: String,
    val brandAccount: BrandAccount
  )

  data class UserAccount(
    val __typename: String,
    val brandAccount: BrandAccount
  )
}
