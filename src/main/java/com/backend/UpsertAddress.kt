/*
 * Describes the UpsertAddress mutation, which sends an address input plus a validation flag and
 * reads back the stored address. serializeVariables passes the whole instance to
 * UpsertAddress_VariablesAdapter. adapter() turns the reply into Data, then PrivateMyself, then
 * UpsertedAddress. The address fields arrive through the ClientUserAddress fragment, whose
 * definition is appended to the mutation in OPERATION_DOCUMENT. UpsertedAddress keeps __typename
 * alongside the fragment object.
 */
package com.backend

import com.backend.adapter.UpsertAddress_ResponseAdapter
import com.backend.adapter.UpsertAddress_VariablesAdapter
import com.backend.fragment.ClientUserAddress
import com.backend.selections.UpsertAddressSelections
import com.backend.type.Mutation
import com.backend.type.UserAddressInput
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class UpsertAddress(
  public val upsert: UserAddressInput,
  public val returnValidation: Boolean,
) : com.apollographql.apollo3.api.Mutation<UpsertAddress.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * Replies are read through the adapter that obj() builds from
   * UpsertAddress_ResponseAdapter.Data, producing the nested Data classes below.
   */
  public override fun adapter(): Adapter<Data> = UpsertAddress_ResponseAdapter.Data.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The adapter takes upsert and returnValidation from this instance's properties, and the final
    // false is passed to it as given.
    UpsertAddress_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  /**
   * Pairs the field name "data" with the Mutation root type and the selection tree from
   * UpsertAddressSelections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.Companion.type)
    .selections(UpsertAddressSelections.__root)
    .build()

  public data class Data(
    public val privateMyself: PrivateMyself?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  public companion object {
    /**
     * The GraphQL operation ID.
     */
    public const val OPERATION_ID: String = "21c946c3ac32f57e000644575c99afb01a389463020cedd22b8b378e2523f1e6"

    /**
     * The GraphQL document of this operation.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpsertAddress(${'$'}upsert: UserAddressInput!, ${'$'}returnValidation: Boolean!) { privateMyself { upsertAddress(upsert: ${'$'}upsert, returnValidation: ${'$'}returnValidation) { __typename ...ClientUserAddress } } }  fragment ClientUserAddress on UserAddress { addressId name specialInstructions lineOne lineTwo lineThree unit city state postalCode country latitude longitude postalCode formattedAddress formattedTitle formattedSubtitle isDeliverable isAvailableForShipping cleanseHasSignificantAddressChange }"

    /**
     * The GraphQL operation name.
     */
    public const val OPERATION_NAME: String = "UpsertAddress"
  }

  public data class PrivateMyself(
    public val upsertAddress: UpsertedAddress?,
  )

  /**
   * __typename is selected next to the fragment spread, so each parsed address carries its
   * concrete type name together with the ClientUserAddress data.
   */
  public data class UpsertedAddress(
    public val __typename: String,
    public val clientUserAddress: ClientUserAddress,
  ) {
    // Printed under the GraphQL field's type name
    public override fun toString(): String =
      "UpsertAddress(__typename=" + __typename + ", clientUserAddress=" + clientUserAddress + ")"
  }
}
