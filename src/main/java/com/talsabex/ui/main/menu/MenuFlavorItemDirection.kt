/*
 * Names the two horizontal directions, left and right, for menu flavor items.
 */
package com.talsabex.ui.main.menu

enum class MenuFlavorItemDirection { LEFT, RIGHT }
