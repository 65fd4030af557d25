/*
 * Holds a packaging title, subtitle and optional image reference for display.
 */
package app.cart3

internal data class CartItemPackagingDetails(val title:String, val subtitle:String, val image:String?)
