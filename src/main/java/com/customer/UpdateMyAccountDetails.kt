package com.customer

import com.customer.adapter.UpdateMyAccountDetails_ResponseAdapter
import com.customer.adapter.UpdateMyAccountDetails_VariablesAdapter
import com.customer.fragment.MyAccountDetails
import com.customer.selections.UpdateMyAccountDetailsSelections
import com.customer.type.Mutation
import com.customer.type.UpdateUserMetaInput

import s4.J_2
import s4.P_2
import s4.d
import s4.k_2
import s4.t_2
import s4.w_2

import w4.g_2

/**
 * Holds the single required variable $input of the mutation, which serializeVariables writes
 * through the variables adapter.
 */
data class UpdateMyAccountDetails(
  val input: UpdateUserMetaInput,
) : J_2<UpdateMyAccountDetails.Data> {
  data class Data(
    val myself: Myself,
  ) : P_2.a_2

  /**
   * updateUserMeta may be null in a response, while Data always carries a non-null myself.
   */
  data class Myself(
    val updateUserMeta: UpdateUserMeta?,
  )

  data class UpdateUserMeta(
    val __typename: String,
    val myAccountDetails: MyAccountDetails,
  )

  override fun adapter(): t_2<Data> = UpdateMyAccountDetails_ResponseAdapter.Data.d()

  override fun serializeVariables(writer: g_2, customScalarAdapters: w_2,
      withBooleanDefaultValues: Boolean) {
    UpdateMyAccountDetails_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): k_2 = k_2.a_2("data", Mutation.type)
    .d(UpdateMyAccountDetailsSelections.__root)
    .c()

  companion object {
    const val OPERATION_ID: String = "98dd1e9904bf02243218d049ac978f2d93c0b3457a3510da7d41cb23da3bb601"

    // A getter, so the text is rebuilt on every access. ${'$'} puts a literal dollar sign into the
    // GraphQL text instead of starting a Kotlin template.
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMyAccountDetails(${'$'}input: UpdateUserMetaInput!) { myself { updateUserMeta(input: ${'$'}input) { __typename ...MyAccountDetails } } }  fragment MyAccountDetails on User { userId name phoneNumber email birthday optedInToMarketingEmails canEditBirthday }"

    const val OPERATION_NAME: String = "UpdateMyAccountDetails"
  }
}
