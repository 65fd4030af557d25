/*
 * Lists three modes for adding contacts when sending a gift.
 */
package com.talsabex.compose.gifting.details.views

enum class GiftingAddContactsMode {
  CONTACTS,
  CUSTOM,
  EMPTY
}
