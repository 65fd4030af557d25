package app.checkout3

import android.content.Context

/** Formats this amount for display in its currency, as the cart and checkout show totals. */
fun Money.formatMoney(context: Context): String = formatAmount(context)
