/*
 * Exposes an Apollo ObjectType named "Voucher", built once with no fields.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class Voucher {
  companion object {
    val type: ObjectType = ObjectType.Builder("Voucher").build()
  }
}
