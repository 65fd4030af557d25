/*
 * Describes, as an Apollo compiled selection tree, which fields the birthday-perk query reads for
 * the signed-in user, with voucher and QR-code fields nested under the voucher details. The
 * private lists are the inner levels, and __root is the one public entry that links them together
 * through .selections. Kotlin runs the object's initializers from top to bottom, so each list must
 * be declared before any list that refers to it; otherwise the reference would still be null while
 * the object is being set up.
 */
package com.customer.selections

import com.customer.type.BirthdayVoucherDetails
import com.customer.type.BirthdayVoucherStatus
import com.customer.type.ExpiringUrl
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.User
import com.customer.type.Voucher
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object BirthdayPerkDetailsSelections {
  /**
   * Both fields are non-null, so a QR-code object always carries its url and expiresAt. The
   * qrCodeUrl field that holds it may itself be null.
   */
  private val __qrCodeUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("expiresAt", GraphQLString.type.notNull()).build()
  )

  private val __voucher: List<CompiledSelection> = listOf(
    CompiledField.Builder("voucherId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("code", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("qrCodeUrl", ExpiringUrl.type)
      .selections(__qrCodeUrl)
      .build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("expiresAt", GraphQLString.type.notNull()).build()
  )

  /**
   * Every field at this level is nullable, so voucher details may arrive with only a status, or
   * with none of these fields set.
   */
  private val __birthdayVoucherDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("voucher", Voucher.type)
      .selections(__voucher)
      .build(),
    CompiledField.Builder("expirationDate", GraphQLString.type).build(),
    CompiledField.Builder("nextActiveDate", GraphQLString.type).build(),
    CompiledField.Builder("lastIssueDate", GraphQLString.type).build(),
    CompiledField.Builder("status", BirthdayVoucherStatus.type).build()
  )

  private val __myself: List<CompiledSelection> = listOf(
    CompiledField.Builder("userId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("birthday", GraphQLString.type).build(),
    CompiledField.Builder("canEditBirthday", GraphQLBoolean.type).build(),
    CompiledField.Builder("birthdayVoucherDetails", BirthdayVoucherDetails.type)
      .selections(__birthdayVoucherDetails)
      .build()
  )

  /**
   * myself is not wrapped in notNull, so a null user is a valid result rather than an error.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("myself", User.type)
      .selections(__myself)
      .build()
  )
}
