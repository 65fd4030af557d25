/*
 * Groups three integer values that describe one allergy icon entry.
 */
package com.talsabex.ui.main.order.products

class AllergyIcon constructor(val icon: Int, val name: Int, val contentDescription: Int)
