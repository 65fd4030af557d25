/*
 * Matches items whose class is exactly DeliveryTracker, so subclasses return false.
 */
package com.talsabex.ui.main.receipt

class DeliveryTrackerMatcher : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it.javaClass == DeliveryTracker::class.java
}
