/*
 * Payload-free event type; receivers can tell it apart only by its class.
 */
package com.talsabex.events

class AddressCreatedFromMenuEvent
