/*
 * Exposes an Apollo ObjectType descriptor for the schema type ReviewProofOfPurchase.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class ReviewProofOfPurchase {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReviewProofOfPurchase").build()
  }
}
