package com.customer.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Response from upserting (create or update) a menu item review
 */
class UpsertMenuItemReviewResponse {
  /**
   * The name string must match the schema's type name exactly, including case.
   */
  companion object {
    /**
     * Built with a name only; no interfaces or fields are declared here.
     */
    val type: ObjectType = ObjectType.Builder("UpsertMenuItemReviewResponse").build()
  }
}
