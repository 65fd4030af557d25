/*
 * Selects the account profile fields in one flat list with no nesting. Contact details and
 * birthday are strings, and the marketing opt-in and canEditBirthday flags are GraphQLBoolean.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Since only userId is declared non-null, the name, contact, birthday and both flags can each come
 * back null and must be handled as optional.
 */
object MyAccountDetailsSelections {
  /**
   * Only userId goes through notNull; the six profile and opt-in entries pass their types directly.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("userId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("phoneNumber", GraphQLString.type).build(),
    CompiledField.Builder("email", GraphQLString.type).build(),
    CompiledField.Builder("birthday", GraphQLString.type).build(),
    CompiledField.Builder("optedInToMarketingEmails", GraphQLBoolean.type).build(),
    CompiledField.Builder("canEditBirthday", GraphQLBoolean.type).build()
  )
}
