package com.pos

import com.pos.adapter.ReferralInfo_ResponseAdapter
import com.pos.fragment.CustomerReferralInfo
import com.pos.selections.ReferralInfoSelections
import com.pos.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

class ReferralInfo(
) : S_2<ReferralInfo.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * With no fields, any two instances of this class compare equal and share one hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun adapter(): t_2<Data> = v_2.d(ReferralInfo_ResponseAdapter.Data)

  /**
   * Left empty because the query document declares no variables.
   */
  public override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
  }

  public fun rootField(): k_2 = k_2.a_2("data", Query.type)
      .d(ReferralInfoSelections.__root)
      .c()

  data class Data(
    val customer: Customer?,
  ) : P_2.a_2

  data class Customer(
    val customer: Customer1?,
  )

  data class Customer1(
    val referral: Referral,
  )

  /**
   * __typename sits beside the fragment spread because the document asks for both at this level.
   */
  data class Referral(
    val __typename: String,
    val customerReferralInfo: CustomerReferralInfo,
  )

  companion object {
    const val OPERATION_ID: String =
        "cb04a74e6f0098c959a9a8e3c95443a76f4963e04c6d58e93a4db0ffbd01ffcb"

    /**
     * The query spreads CustomerReferralInfo, which in turn spreads Referral, so both fragment
     * definitions must be sent in the same string.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query ReferralInfo { customer { customer { referral { __typename ...CustomerReferralInfo } } } }  fragment Referral on Referral { referralId status claimingUserId claimingUserName originatingUserId originatingUserName pointsRedeemable completedAt createdAt }  fragment CustomerReferralInfo on CustomerReferral { code link pointsPerReferral referrals { __typename ...Referral } }"

    const val OPERATION_NAME: String = "ReferralInfo"
  }
}
