/*
 * Records the selection set for requestPrivateFileUploadUrl, which takes its type argument from
 * the operation variable of the same name and returns a nullable FileUploadUrl from which
 * uploadUrl and key are read.
 */
package com.backend.selections

import com.backend.type.FileUploadUrl
import com.backend.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef

public object RequestUploadSelections {
  private val __requestPrivateFileUploadUrl = listOf<Selection>(
    Field.Builder(name="uploadUrl", type=GraphQLString.type).build(),
    Field.Builder(name="key", type=GraphQLString.type).build()
  )

  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="requestPrivateFileUploadUrl", type=FileUploadUrl.type).arguments(listOf(
        Argument.Builder(name="type", value=VariableRef("type")).build()
      )).selections(__requestPrivateFileUploadUrl).build()
  )
}
