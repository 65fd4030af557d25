/*
 * Describes the requestRefreshToken mutation response for Apollo. It is a non-null request object,
 * called with the input variable, whose fields describe the request the server created. The nested
 * field list is declared before __root because object properties initialize in source order, and
 * __root reads that list.
 */
package com.auth.selections

import com.auth.type.App
import com.auth.type.GraphQLID
import com.auth.type.GraphQLInt
import com.auth.type.Platform
import com.auth.type.RefreshTokenRequest
import com.auth.type.RefreshTokenRequestErrors
import com.auth.type.RefreshTokenRequestType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument.Builder as ArgumentBuilder
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder

object RequestRefreshTokenSelections {
  /**
   * errors is a nullable list whose items are non-null, and smsCodeLength is a nullable Int. A
   * response may omit both of these, while the other four fields must be present.
   */
  private val __requestRefreshToken: List<Selection> = listOf(
      CompiledField.Builder("requestId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("app", App.type.notNull()).build(),
      CompiledField.Builder("platform", Platform.type.notNull()).build(),
      CompiledField.Builder("type", RefreshTokenRequestType.type.notNull()).build(),
      CompiledField.Builder("errors", RefreshTokenRequestErrors.type.notNull().list()).build(),
      FieldBuilder("smsCodeLength", GraphQLInt.type).build()
  )

  /**
   * The field takes its single argument, input, from the operation variable of the same name.
   */
  val __root: List<Selection> = listOf(
      CompiledField.Builder("requestRefreshToken", RefreshTokenRequest.type.notNull()).arguments(listOf(
          ArgumentBuilder("input", VariableRef("input")).build()
      )).selections(__requestRefreshToken).build()
  )
}
