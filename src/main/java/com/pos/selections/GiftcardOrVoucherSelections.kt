package com.pos.selections

import com.pos.fragment.selections.TalsabexGiftcardSelections
import com.pos.fragment.selections.TalsabexVoucherSelections
import com.pos.type.Giftcard
import com.pos.type.GiftcardOrVoucher
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Voucher
import s4.Argument
import s4.Field
import s4.GraphQLTypes.nonNull
import s4.InlineFragment
import s4.Selection
import s4.VariableRef

/**
 * Looks up a code as either a giftcard or a voucher. Both result fields are nullable, so either,
 * both or neither may come back null.
 */
public object GiftcardOrVoucherSelections {
  /**
   * __typename sits beside the inline fragment so the response names its concrete type, and the
   * fragment's fields apply only when that type is Giftcard.
   */
  private val __giftcard: List<Selection> = listOf(
    Field.FieldBuilder("__typename", nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("Giftcard", listOf("Giftcard")).selections(TalsabexGiftcardSelections.__root).build()
  )

  private val __voucher: List<Selection> = listOf(
    Field.FieldBuilder("__typename", nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("Voucher", listOf("Voucher")).selections(TalsabexVoucherSelections.__root).build()
  )

  private val __giftcardOrVoucherFromCode: List<Selection> = listOf(
    Field.FieldBuilder("giftcard", Giftcard.type).selections(__giftcard).build(),
    Field.FieldBuilder("voucher", Voucher.type).selections(__voucher).build()
  )

  /**
   * Both arguments bind operation variables by name, so the variables sent must be called
   * attemptMigration and code.
   */
  private val __public: List<Selection> = listOf(
    Field.FieldBuilder("giftcardOrVoucherFromCode", GiftcardOrVoucher.type).arguments(listOf(
      Argument.ArgumentBuilder("attemptMigration", VariableRef("attemptMigration")).build(),
      Argument.ArgumentBuilder("code", VariableRef("code")).build()
    )).selections(__giftcardOrVoucherFromCode).build()
  )

  public val __root: List<Selection> = listOf(
    Field.FieldBuilder("public", PublicQueries.type).selections(__public).build()
  )
}
