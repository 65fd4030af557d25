/*
 * Exposes one companion ObjectType that names the GraphQL object SubmitLineupResponse.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class SubmitLineupResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubmitLineupResponse").build()
  }
}
