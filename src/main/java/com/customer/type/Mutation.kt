/*
 * Holds the Apollo object type descriptor named Mutation.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Mutation

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
