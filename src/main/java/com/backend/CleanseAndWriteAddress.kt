/*
 * Describes a GraphQL mutation that cleanses the stored address identified by id and returns the
 * resulting address. The companion object supplies the name, document text and id. The variables
 * adapter writes id as the only variable. The response adapter parses the reply into Data,
 * PrivateAddress and the inner CleanseAndWriteAddress, whose ClientUserAddress holds the
 * fragment's fields. rootField ties the selection set to the Mutation root type.
 */
package com.backend

import com.backend.adapter.CleanseAndWriteAddress_ResponseAdapter
import com.backend.adapter.CleanseAndWriteAddress_VariablesAdapter
import com.backend.fragment.ClientUserAddress
import com.backend.selections.CleanseAndWriteAddressSelections
import com.backend.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation as MutationOperation

data class CleanseAndWriteAddress(
    val id: String,
) : MutationOperation<CleanseAndWriteAddress.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = CleanseAndWriteAddress_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Mutation.type
  ).selections(CleanseAndWriteAddressSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The value written here fills the $id argument declared in OPERATION_DOCUMENT, which passes
    // it to cleanseAndWriteAddress as addressId.
    CleanseAndWriteAddress_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  data class Data(
    val privateAddress: PrivateAddress?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Each level of the result is nullable, so callers reach the address through safe calls on
   * privateAddress and then cleanseAndWriteAddress.
   */
  data class PrivateAddress(
    val cleanseAndWriteAddress: CleanseAndWriteAddress?,
  )

  /**
   * Inside the operation class this nested type shadows the outer CleanseAndWriteAddress, so
   * PrivateAddress.cleanseAndWriteAddress has this result type, not the operation type.
   */
  data class CleanseAndWriteAddress(
    val __typename: String,
    val clientUserAddress: ClientUserAddress,
  )

  companion object {
    /**
     * The fragment definition follows the operation in one string, so the document sent by
     * document() carries both.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CleanseAndWriteAddress(\$id: ID!) { privateAddress { cleanseAndWriteAddress(addressId: \$id) { __typename ...ClientUserAddress } } }  fragment ClientUserAddress on UserAddress { addressId name specialInstructions lineOne lineTwo lineThree unit city state postalCode country latitude longitude postalCode formattedAddress formattedTitle formattedSubtitle isDeliverable isAvailableForShipping cleanseHasSignificantAddressChange }"

    /**
     * id() returns this value, so keep it paired with OPERATION_DOCUMENT when either changes.
     */
    const val OPERATION_ID: String = "9d93efedb865dc4328be7896e164106591f536b00e81f73e19c5943616e7c4c1"

    const val OPERATION_NAME: String = "CleanseAndWriteAddress"
  }
}
