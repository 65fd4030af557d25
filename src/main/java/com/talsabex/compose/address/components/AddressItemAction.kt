/*
 * Lists three address item actions: a default one, delete and edit.
 */
package com.talsabex.compose.address.components

enum class AddressItemAction {
  DEFAULT,

  DELETE,

  EDIT
}
