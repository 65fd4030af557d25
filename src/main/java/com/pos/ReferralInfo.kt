/*
 * Defines a GraphQL query with no variables that fetches the customer's referral code, link,
 * points per referral and referral list through the Apollo runtime. The runtime sends
 * OPERATION_DOCUMENT or OPERATION_ID, then parses the reply with the adapter from adapter() into
 * the nested Data classes.
 */
package com.pos

import com.pos.adapter.ReferralInfo_ResponseAdapter
import com.pos.fragment.CustomerReferralInfo
import com.pos.selections.ReferralInfoSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ReferralInfo(
) : com.apollographql.apollo3.api.Query<ReferralInfo.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * There are no constructor properties, so any two instances are interchangeable and equality and
   * hashing depend only on the class.
   */
  public override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun adapter(): Adapter<Data> = ReferralInfo_ResponseAdapter.Data.obj()

  /**
   * Left empty because the query declares no variables.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(ReferralInfoSelections.__root)
      .build()

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Customer and Customer1 mirror the two nested customer fields in the query; the outer levels
   * may be null, but the innermost referral may not.
   */
  data class Customer(
    val customer: Customer1?,
  )

  data class Customer1(
    val referral: Referral,
  )

  /**
   * Keeps __typename beside the fragment data because the query spreads CustomerReferralInfo on
   * this field.
   */
  data class Referral(
    val __typename: String,
    val customerReferralInfo: CustomerReferralInfo,
  )

  companion object {
    const val OPERATION_ID: String =
        "cb04a74e6f0098c959a9a8e3c95443a76f4963e04c6d58e93a4db0ffbd01ffcb"

    /**
     * Carries the query text plus both fragments it uses, with Referral spread inside
     * CustomerReferralInfo.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query ReferralInfo { customer { customer { referral { __typename ...CustomerReferralInfo } } } }  fragment Referral on Referral { referralId status claimingUserId claimingUserName originatingUserId originatingUserName pointsRedeemable completedAt createdAt }  fragment CustomerReferralInfo on CustomerReferral { code link pointsPerReferral referrals { __typename ...Referral } }"

    const val OPERATION_NAME: String = "ReferralInfo"
  }
}
