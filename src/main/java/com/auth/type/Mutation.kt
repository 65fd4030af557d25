/*
 * Declares the root GraphQL Mutation object type descriptor, built from its name alone.
 */
package com.auth.type

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Mutation

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
