/*
 * Describes the UpdateMyself mutation, which sends one UpdateUserMetaInput and reads back the
 * updated user fields. A caller builds an instance from the input. serializeVariables writes that
 * input through UpdateMyself_VariablesAdapter, and adapter() parses the reply into Data, then
 * PrivateMyself, then UpdateUserMeta. rootField pairs the Mutation root type with the selection
 * tree from UpdateMyselfSelections, mirroring the fields named in OPERATION_DOCUMENT.
 */
package com.backend

import com.backend.adapter.UpdateMyself_ResponseAdapter
import com.backend.adapter.UpdateMyself_VariablesAdapter
import com.backend.selections.UpdateMyselfSelections
import com.backend.type.Mutation
import com.backend.type.UpdateUserMetaInput
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class UpdateMyself(
  public val `input`: UpdateUserMetaInput,
) : com.apollographql.apollo3.api.Mutation<UpdateMyself.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * Replies are read through the adapter that obj() builds from UpdateMyself_ResponseAdapter.Data,
   * so parsing matches the Data shape declared below.
   */
  public override fun adapter(): Adapter<Data> = UpdateMyself_ResponseAdapter.Data.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The whole instance is passed, so the adapter reads the input property from it, and the
    // trailing false is handed to the adapter as given.
    UpdateMyself_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  /**
   * Names the top-level field "data" and types it with the schema's Mutation root, so the attached
   * selections start at the mutation's root fields.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.Companion.type)
    .selections(UpdateMyselfSelections.__root)
    .build()

  /**
   * privateMyself is nullable, so a reply that lacks that object still parses into a Data value
   * holding null.
   */
  public data class Data(
    public val privateMyself: PrivateMyself?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  public companion object {
    /**
     * The GraphQL operation ID.
     */
    public const val OPERATION_ID: String = "383dfa88edd455044aed5a77c1414b2a5e58f20c63dea53c45aa8433414e6008"

    /**
     * The GraphQL document of this operation.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMyself(${'$'}input: UpdateUserMetaInput!) { privateMyself { updateUserMeta(input: ${'$'}input) { userId name email defaultAddressId optedInToMarketingEmails birthday isCorpEmployee } } }"

    /**
     * The GraphQL operation name.
     */
    public const val OPERATION_NAME: String = "UpdateMyself"
  }

  public data class PrivateMyself(
    public val updateUserMeta: UpdateUserMeta?,
  )

  /**
   * Only userId and isCorpEmployee are non-null, so every reply must carry those two, while the
   * other five fields may come back null.
   */
  public data class UpdateUserMeta(
    public val userId: String,
    public val name: String?,
    public val email: String?,
    public val defaultAddressId: String?,
    public val optedInToMarketingEmails: Boolean?,
    public val birthday: String?,
    public val isCorpEmployee: Boolean,
  )
}
