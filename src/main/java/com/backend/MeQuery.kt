/*
 * Defines a GraphQL query with no variables that fetches the me field: userId, name, the marketing
 * opt-in flag and addresses. Apollo reads the query text, name and id from document(), name() and
 * id(), and writes no variables. The adapter turns the reply into Data, whose nullable me holds a
 * Me. Each Address in Me keeps its __typename next to the ClientUserAddress fragment fields.
 */
package com.backend

import com.backend.adapter.Me_ResponseAdapter
import com.backend.fragment.ClientUserAddress
import com.backend.selections.MeSelections
import com.backend.type.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class MeQuery() : com.apollographql.apollo3.api.Query<MeQuery.Data> {
  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,) {
  }

  override fun adapter(): Adapter<Data> = Me_ResponseAdapter.Data.obj()

  /**
   * Pairs the root "data" field of Query.type with the generated selection set for this query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(MeSelections.__root).build()

  data class Data(
    val me: Me?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * addresses keeps the schema's deprecation, so Kotlin code that reads it gets a compiler
   * warning.
   */
  data class Me(
    val userId: String,
    val name: String?,
    val optedInToMarketingEmails: Boolean?,
    @Deprecated("Deprecated in the schema")
    val addresses: List<Address>?
  )

  data class Address(
    val __typename: String,
    val clientUserAddress: ClientUserAddress
  )

  companion object {
    const val OPERATION_ID: String = "db2b59296797163e127c4c9522269f6a0d740070630a1d47d2e15c7e81721fce"

    const val OPERATION_NAME: String = "Me"

    /**
     * The ClientUserAddress fragment definition is sent after the query so the
     * ...ClientUserAddress spread inside addresses resolves.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query $OPERATION_NAME { me { userId name optedInToMarketingEmails addresses { __typename ...ClientUserAddress } } }  fragment ClientUserAddress on UserAddress { addressId name specialInstructions lineOne lineTwo lineThree unit city state postalCode country latitude longitude postalCode formattedAddress formattedTitle formattedSubtitle isDeliverable isAvailableForShipping cleanseHasSignificantAddressChange }"
  }
}
