/*
 * True only for items whose runtime class is exactly PlaceInLine.
 */
package com.talsabex.ui.main.receipt

class PlaceInLineMatcher : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it.javaClass == PlaceInLine::class.java
}
