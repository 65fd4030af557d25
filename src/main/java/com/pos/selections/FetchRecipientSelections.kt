/*
 * Describes the response shape for looking up one gift recipient. The path runs from public to
 * recipients to recipient(recipientId). The recipient is read through the GiftRecipientSelections
 * fragment, guarded by __typename. Each list feeds the selections of the level above, ending at
 * __root.
 */
package com.pos.selections

import com.pos.fragment.selections.GiftRecipientSelections
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.PublicRecipientQueries
import com.pos.type.Recipient
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection tree for the recipient query:
 * public { recipients { recipient(recipientId) } }.
 */
public object FetchRecipientSelections {
  /**
   * The fragment's only possible type is Recipient, and the reader compares it against __typename.
   */
  private val __recipient: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Recipient", listOf("Recipient")).selections(GiftRecipientSelections.__root).build())

  /**
   * recipientId takes the operation variable of the same name; the result type is nullable, so an
   * unknown id can yield null here.
   */
  private val __recipients: List<CompiledSelection> = listOf(CompiledField.Builder("recipient",
      Recipient.type).arguments(listOf<CompiledArgument>(CompiledArgument.Builder("recipientId",
      CompiledVariable("recipientId")).build())).selections(__recipient).build())

  private val __public: List<CompiledSelection> = listOf(CompiledField.Builder("recipients",
      PublicRecipientQueries.type).selections(__recipients).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("public",
      PublicQueries.type).selections(__public).build())
}
