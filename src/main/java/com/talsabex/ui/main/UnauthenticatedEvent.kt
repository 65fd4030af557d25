/*
 * An event type with no fields; instances differ only by identity.
 */
package com.talsabex.ui.main

class UnauthenticatedEvent
