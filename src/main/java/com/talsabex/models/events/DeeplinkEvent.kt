/*
 * Wraps a DeepLink value in a data class, giving value-based equality.
 */
package com.talsabex.models.events

import com.talsabex.managers.DeepLink

data class DeeplinkEvent(val deepLink: DeepLink)
