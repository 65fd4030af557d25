/*
 * Maps u_2 values to an index: a gives 0, b, c and d give 1, and any other value throws
 * UnsupportedOperationException.
 */
package app.camera

import O.u_2

fun u_2.toIndex(): Int {
    return when (this) {
        in arrayOf(u_2.d, u_2.c, u_2.b) -> 1
        u_2.a -> 0
        else -> throw UnsupportedOperationException()
    }
}
