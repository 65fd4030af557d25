/*
 * Profile update input where every field starts absent, so unset fields are left out and stay
 * distinct from an explicit null.
 */
package com.backend.type

import com.apollographql.apollo3.api.Optional

data class UpdateUserMetaInput(
  val name: Optional<String?> = Optional.absent(),
  val fcmToken: Optional<String?> = Optional.absent(),
  val email: Optional<String?> = Optional.absent(),
  val optedInToMarketingEmails: Optional<Boolean?> = Optional.absent(),
  val defaultAddressId: Optional<String?> = Optional.absent(),
)
