/*
 * Declares a class with no properties, so an instance carries nothing beyond its type.
 */
package com.talsabex.models.events

class MakePurchaseEvent
