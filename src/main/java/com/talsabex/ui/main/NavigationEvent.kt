/*
 * Carries an integer id for a navigation request and nothing else.
 */
package com.talsabex.ui.main

class NavigationEvent(val id: Int)
