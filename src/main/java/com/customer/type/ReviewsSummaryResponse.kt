/*
 * Exposes an Apollo ObjectType descriptor for the schema type ReviewsSummaryResponse.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class ReviewsSummaryResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReviewsSummaryResponse").build()
  }
}
