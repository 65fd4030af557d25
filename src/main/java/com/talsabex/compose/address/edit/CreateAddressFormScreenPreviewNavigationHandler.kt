/*
 * A navigation callback that does nothing when invoked.
 */
package com.talsabex.compose.address.edit

val CreateAddressFormScreenPreviewNavigationHandler: () -> Unit = { }
