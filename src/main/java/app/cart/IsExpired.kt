package app.cart

import com.pos.fragment.TalsabexVoucher
import com.talsabex.extensions.parseISOCalendar
import com.talsabex.util.extensions.isInPast

/**
 * True once the voucher's expiry lies in the past; an expiry that does not parse never counts as expired.
 */
val TalsabexVoucher.isExpired: Boolean
    get() = expiresAt.parseISOCalendar()?.isInPast() == true
