/*
 * Exposes an Apollo ObjectType descriptor for the schema type ReviewProofOfPurchaseResponse.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class ReviewProofOfPurchaseResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReviewProofOfPurchaseResponse").build()
  }
}
