package app.cart3

/** A line item's group of option lines (a soda's size, base, syrups and add-ins), shown by [SodaOptionsView]. */
internal data class ItemGroup(val options: List<CartItemOption>)
