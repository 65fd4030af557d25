/*
 * Models a GraphQL mutation that removes a vote on one review, chosen by reviewId. The companion
 * supplies the query text, name and identifier that document(), name() and id() return.
 * serializeVariables writes reviewId through its variables adapter, and adapter() parses the reply
 * into Data, whose menuItems and removeVoteOnReview may each be null.
 */
package com.customer

import com.customer.adapter.RemoveVoteOnReview_ResponseAdapter
import com.customer.adapter.RemoveVoteOnReview_VariablesAdapter
import com.customer.selections.RemoveVoteOnReviewSelections
import com.customer.type.Mutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class RemoveVoteOnReview(
  val reviewId: String
) : com.apollographql.apollo3.api.Mutation<RemoveVoteOnReview.Data> {
  data class Data(
    val menuItems: MenuItems?
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Inside this class the name RemoveVoteOnReview resolves to the nested type below, not to the
   * operation class, so this field holds only the returned reviewId.
   */
  data class MenuItems(
    val removeVoteOnReview: RemoveVoteOnReview?
  )

  data class RemoveVoteOnReview(
    val reviewId: String
  )

  companion object {
    const val OPERATION_ID: String =
        "790f760fb87291f7d9ad270f44c98c78aef9a4c93c800c761bf58b7c3af94ac8"

    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveVoteOnReview(${'$'}reviewId: ID!) { menuItems { removeVoteOnReview(reviewId: ${'$'}reviewId) { reviewId } } }"

    const val OPERATION_NAME: String = "RemoveVoteOnReview"
  }

  override fun adapter(): Adapter<Data> =
      RemoveVoteOnReview_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Mutation.type)
            .selections(RemoveVoteOnReviewSelections.__root)
            .build()
  }

  /**
   * The variables adapter also receives the serializeVariablesWithDefaultBooleanValues setting
   * from the adapter context the caller passes in.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ): Unit = RemoveVoteOnReview_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
}
