/*
 * Defines a variable-free GraphQL query that reads the loyalty redemption config from the schema's
 * public section. With no variables, serializeVariables writes nothing and equality depends on
 * class alone. The reply is parsed into Data, Public, Loyalty and then Config, and each level can
 * be null.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.adapter.LoyaltyProgramInfo_ResponseAdapter
import com.pos.selections.LoyaltyProgramInfoSelections

class LoyaltyProgramInfo : Query<LoyaltyProgramInfo.Data> {
  // No variables: all instances are interchangeable
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes the class so that the result agrees with the class-only equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = LoyaltyProgramInfo_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pos.type.Query.type
  )
    .selections(selections = LoyaltyProgramInfoSelections.__root)
    .build()

  @Suppress("NAME_SHADOWING")
  data class Data(
    val public: Public?,
  ) : Query.Data

  data class Public(
    val loyalty: Loyalty?,
  )

  data class Loyalty(
    val config: Config?,
  )

  /**
   * Both values are nullable independently, so callers must handle either one being absent.
   */
  data class Config(
    val centValueForSingleRedemption: Int?,
    val pointQuantityForSingleRedemption: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "416540e18a20fc0365303f39ba14b929783b656e94a037ee1292362a45a98a28"

    val OPERATION_DOCUMENT: String =
        "query LoyaltyProgramInfo { public { loyalty { config { centValueForSingleRedemption pointQuantityForSingleRedemption } } } }"

    const val OPERATION_NAME: String = "LoyaltyProgramInfo"
  }
}
