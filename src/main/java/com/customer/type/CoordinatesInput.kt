/*
 * Immutable latitude and longitude pair whose equality and hash use both fields.
 */
package com.customer.type

data class CoordinatesInput(val latitude: Double, val longitude: Double)
