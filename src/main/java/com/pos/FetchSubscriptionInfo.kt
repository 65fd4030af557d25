/*
 * Defines a query without variables that asks for the public field and, through the
 * SubscriptionData fragment, for its subscription info. The companion object supplies the
 * operation id, name and document text. adapter() supplies the response parser, and rootField()
 * supplies the compiled selection tree from FetchSubscriptionInfoSelections.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.FetchSubscriptionInfo_ResponseAdapter
import com.pos.fragment.SubscriptionData
import com.pos.selections.FetchSubscriptionInfoSelections

/**
 * The subscription discounts (weekly, monthly) and when a subscription's flavors can be chosen:
 * the fragment SubscriptionData on the public queries.
 */
class FetchSubscriptionInfo : Query<FetchSubscriptionInfo.Data> {
  companion object {
    const val OPERATION_ID: String =
        "e96156f6134c798530f7246c777736911aa494f4f5f1b2174fa195b17e3992d9"

    const val OPERATION_NAME: String = "FetchSubscriptionInfo"

    /**
     * The document places the fragment's definition after the query, so the text is complete on
     * its own.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FetchSubscriptionInfo { public { __typename ...SubscriptionData } }  fragment SubscriptionData on PublicQueries { subscriptionInfo { discounts { name type rate } subscriptionFlavorSelectionAvailableAt } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have variables
  }

  override fun adapter(): Adapter<Data> = FetchSubscriptionInfo_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.pos.type.Query.type)
          .selections(FetchSubscriptionInfoSelections.__root)
          .build()

  /**
   * With no variables, any two instances are equal: equality checks only the runtime class, and
   * hashCode matches this by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * public is nullable, so a response whose public field is null still parses into Data.
   */
  data class Data(
    val `public`: Public?,
  ) : Query.Data

  /**
   * __typename is read from the same response object as the fragment's fields.
   */
  data class Public(
    val __typename: String,
    val subscriptionData: SubscriptionData,
  )
}
