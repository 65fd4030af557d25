package com.backend

import com.backend.adapter.Me_ResponseAdapter
import com.backend.fragment.ClientUserAddress
import com.backend.selections.MeSelections
import com.backend.type.Query
import ck.e_2
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

class MeQuery() : S_2 {
  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Must agree with equals: every instance hashes to the class hash, so all instances act as one
   * key in hashed collections.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written here.
   */
  override fun serializeVariables(writer: g_2,
      customScalarAdapters: w_2, withBooleanDefaultValues: Boolean) {
  }

  override fun adapter(): t_2 = v_2.d(Me_ResponseAdapter.Data, false, 1, null)

  fun rootField(): k_2 = k_2.a_2("data", Query.type).d(MeSelections.__root).c()

  data class Data(
    val me: Me?
  ) : P_2.a_2

  data class Me(
    val userId: String,
    val name: String?,
    val optedInToMarketingEmails: Boolean?,
    @e_2
    val addresses: List<Address>?
  )

  /**
   * Holds __typename plus the ClientUserAddress fragment fields, matching the "addresses {
   * __typename ...ClientUserAddress }" selection.
   */
  data class Address(
    val __typename: String,
    val clientUserAddress: ClientUserAddress
  )

  companion object {
    const val OPERATION_ID: String = "db2b59296797163e127c4c9522269f6a0d740070630a1d47d2e15c7e81721fce"

    const val OPERATION_NAME: String = "Me"

    /**
     * Interpolates OPERATION_NAME, so renaming that constant changes the query text sent.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query $OPERATION_NAME { me { userId name optedInToMarketingEmails addresses { __typename ...ClientUserAddress } } }  fragment ClientUserAddress on UserAddress { addressId name specialInstructions lineOne lineTwo lineThree unit city state postalCode country latitude longitude postalCode formattedAddress formattedTitle formattedSubtitle isDeliverable isAvailableForShipping cleanseHasSignificantAddressChange }"
  }
}
