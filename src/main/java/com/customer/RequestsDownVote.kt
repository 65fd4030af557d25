package com.customer

import R4.J
import R4.P_2
import R4.k_2
import R4.t_2
import R4.v_2
import R4.w_2

import V4.g_2

import com.customer.adapter.RequestsDownVote_ResponseAdapter
import com.customer.adapter.RequestsDownVote_VariablesAdapter
import com.customer.selections.RequestsDownVoteSelections
import com.customer.type.MenuItemVoteInput
import com.customer.type.Mutation

/**
 * As a data class, two requests with equal input are equal, and input is the only variable sent.
 */
data class RequestsDownVote(val input: MenuItemVoteInput) : J {

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean
  ) {
    RequestsDownVote_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): t_2<Data> = v_2.d(RequestsDownVote_ResponseAdapter.Data, false)

  override fun rootField(): k_2 = k_2.a_2("data", Mutation.type)
      .d(RequestsDownVoteSelections.__root)
      .c()

  data class Data(
    val menuItemVoting: MenuItemVoting?
  ) : P_2.a_2

  data class MenuItemVoting(
    val downVote: DownVote
  )

  /**
   * success is always present, but error may be null.
   */
  data class DownVote(
    val error: String?,
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "c858f441550377e3ec7874bcbc6c2398ecf9f4dd804928221edf44fc1db78b66"

    /**
     * ${'$'} produces a literal dollar sign, so $input stays a GraphQL variable and is not read as
     * Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation RequestsDownVote(${'$'}input: MenuItemVoteInput!) { menuItemVoting { downVote(input: ${'$'}input) { error success } } }"

    const val OPERATION_NAME: String = "RequestsDownVote"
  }
}
