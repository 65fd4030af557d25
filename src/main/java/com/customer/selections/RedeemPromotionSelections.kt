/*
 * Describes which fields are read when promotions.attemptPromotionRedemption runs with the code
 * variable. The result is an optional error and an optional redemption, and the redemption's item
 * is a Voucher or a Transaction. Each private list is the child selection of the field one level
 * up, and the chain ends in __root. The lists are declared leaf-first because the object's
 * properties initialize in declaration order.
 */
package com.customer.selections

import com.customer.fragment.selections.VoucherSelections
import com.customer.type.Currency
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.PromotionQueries
import com.customer.type.PromotionRedemption
import com.customer.type.PromotionRedemptionError
import com.customer.type.PromotionRedemptionErrorType
import com.customer.type.PromotionRedemptionItem
import com.customer.type.PromotionRedemptionResult
import com.customer.type.PromotionRedemptionType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument.Builder as ArgumentBuilder
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder
import com.apollographql.apollo3.api.CompiledFragment.Builder as InlineFragmentBuilder

object RedeemPromotionSelections {
  /**
   * When an error object comes back, both its type and its message are non-null.
   */
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="type", type=PromotionRedemptionErrorType.type.notNull()).build(),
    CompiledField.Builder(name="message", type=GraphQLString.type.notNull()).build()
  )

  /**
   * The Voucher fields themselves come from VoucherSelections.__root.
   */
  private val __onVoucher: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragmentBuilder(typeCondition="Voucher", possibleTypes=listOf("Voucher")).selections(VoucherSelections.__root).build()
  )

  private val __onTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="accountId", type=GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name="currency", type=Currency.type.notNull()).build(),
    CompiledField.Builder(name="amount", type=GraphQLInt.type.notNull()).build()
  )

  /**
   * The item's __typename picks the branch: Voucher takes __onVoucher, Transaction takes
   * __onTransaction, and any other type yields only __typename. The 1 suffix separates this list
   * from __redemption, because both sit under fields named redemption.
   */
  private val __redemption1: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragmentBuilder(typeCondition="Voucher", possibleTypes=listOf("Voucher")).selections(__onVoucher).build(),
    InlineFragmentBuilder(typeCondition="Transaction", possibleTypes=listOf("Transaction")).selections(__onTransaction).build()
  )

  private val __redemption: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="redemptionId", type=GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name="redemptionDate", type=GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name="redemptionTypeId", type=GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name="redemptionType", type=PromotionRedemptionType.type.notNull()).build(),
    CompiledField.Builder(name="redemption", type=PromotionRedemptionItem.type.notNull()).selections(__redemption1).build()
  )

  /**
   * Both branches are nullable, so a result may carry an error, a redemption, both or neither.
   */
  private val __attemptPromotionRedemption: List<CompiledSelection> = listOf(
    FieldBuilder(name="error", type=PromotionRedemptionError.type).selections(__error).build(),
    FieldBuilder(name="redemption", type=PromotionRedemption.type).selections(__redemption).build()
  )

  /**
   * The code argument is bound to the operation's code variable, so its value comes from the
   * variables passed at execution.
   */
  private val __promotions: List<CompiledSelection> = listOf(
    FieldBuilder(name="attemptPromotionRedemption", type=PromotionRedemptionResult.type).arguments(listOf(
      ArgumentBuilder(name="code", value=VariableRef("code")).build()
    )).selections(__attemptPromotionRedemption).build()
  )

  val __root: List<CompiledSelection> = listOf(
    FieldBuilder(name="promotions", type=PromotionQueries.type).selections(__promotions).build()
  )
}
