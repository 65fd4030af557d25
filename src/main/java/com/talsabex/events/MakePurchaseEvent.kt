/*
 * Carries no data; an instance's only information is its type.
 */
package com.talsabex.events

class MakePurchaseEvent
