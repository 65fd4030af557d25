/*
 * Describes a GraphQL mutation that sends one UpdateUserMetaInput as $input and reads back the
 * updated user's account details. The Apollo runtime takes the text from document(), writes the
 * variables through serializeVariables and parses the reply with adapter() into Data. The nesting
 * of Data follows the selection myself, then updateUserMeta, then the MyAccountDetails fragment.
 */
package com.customer

import com.customer.adapter.UpdateMyAccountDetails_ResponseAdapter
import com.customer.adapter.UpdateMyAccountDetails_VariablesAdapter
import com.customer.fragment.MyAccountDetails
import com.customer.selections.UpdateMyAccountDetailsSelections
import com.customer.type.Mutation
import com.customer.type.UpdateUserMetaInput

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


data class UpdateMyAccountDetails(
  val input: UpdateUserMetaInput,
) : com.apollographql.apollo3.api.Mutation<UpdateMyAccountDetails.Data> {
  data class Data(
    val myself: Myself,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * updateUserMeta is nullable, so a reply with a null field still parses, and callers must handle
   * the case where no details come back.
   */
  data class Myself(
    val updateUserMeta: UpdateUserMeta?,
  )

  data class UpdateUserMeta(
    val __typename: String,
    val myAccountDetails: MyAccountDetails,
  )

  override fun adapter(): Adapter<Data> = UpdateMyAccountDetails_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    /**
     * Passes on the context flag that decides whether boolean variables with defaults are written.
     */
    UpdateMyAccountDetails_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
    .selections(UpdateMyAccountDetailsSelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String = "98dd1e9904bf02243218d049ac978f2d93c0b3457a3510da7d41cb23da3bb601"

    // The ${'$'} escape yields a literal dollar sign, so $input stays a GraphQL variable instead
    // of becoming a Kotlin string template.
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMyAccountDetails(${'$'}input: UpdateUserMetaInput!) { myself { updateUserMeta(input: ${'$'}input) { __typename ...MyAccountDetails } } }  fragment MyAccountDetails on User { userId name phoneNumber email birthday optedInToMarketingEmails canEditBirthday }"

    const val OPERATION_NAME: String = "UpdateMyAccountDetails"
  }
}
