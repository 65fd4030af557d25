/*
 * Describes a GraphQL query with no variables that reads the caller's refreshTokens list. For each
 * token it reads an id, app, platform and creation time. Parsing goes through the generated
 * response adapter into Data and RefreshToken. The class has no properties, so equals and hashCode
 * treat every instance as the same value.
 */
package com.auth

import com.auth.adapter.MyTokens_ResponseAdapter
import com.auth.selections.MyTokensSelections
import com.auth.type.App
import com.auth.type.Platform
import com.auth.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class MyTokens() : com.apollographql.apollo3.api.Query<MyTokens.Data> {
  override fun adapter(): Adapter<Data> {
    return MyTokens_ResponseAdapter.Data.obj()
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  /**
   * Compares only the runtime class: any two MyTokens instances are equal, and null or any other
   * type gives false.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other.javaClass == MyTokens::class.java
  }

  override fun hashCode(): Int {
    // Hashing the class object gives every instance the same code, which keeps this consistent
    // with equals.
    return MyTokens::class.hashCode()
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Query.type).selections(MyTokensSelections.__root).build()
  }

  /**
   * The body is empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  data class Data(val refreshTokens: List<RefreshToken>) : com.apollographql.apollo3.api.Query.Data

  /**
   * Each property matches one field in the document's selection; createdAt stays a raw String and
   * is not parsed.
   */
  data class RefreshToken(
    val refreshTokenId: String,
    val app: App,
    val platform: Platform,
    val createdAt: String
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query MyTokens { refreshTokens { refreshTokenId app platform createdAt } }"

    const val OPERATION_ID: String = "fc779006d34c7c967d6b56ccd7a70d61def99cdff247517dbb73ebdb0f6691c8"

    const val OPERATION_NAME: String = "MyTokens"
  }
}
