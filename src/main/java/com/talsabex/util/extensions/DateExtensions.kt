/*
 * Turns a value into a Date only when it is a String, using parseDateTimeOrDate; any other type
 * gives null.
 */
package com.talsabex.util.extensions

import java.util.Date

fun Any.toDateOrNull(): Date? {
    return (this as? String)?.parseDateTimeOrDate()
}
