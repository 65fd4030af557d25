/*
 * Menu screen states: Loading, Items and Error each carry the menu item list, so a list is
 * available whatever the state.
 */
package com.talsabex.ui.main.menu

sealed class MenuViewState(val menuItems : List<MenuListItem>) {
    class Loading(menuItems: List<MenuListItem>) : MenuViewState(menuItems)
    class Items(menuItems: List<MenuListItem>) : MenuViewState(menuItems)
    class Error(menuItems: List<MenuListItem>) : MenuViewState(menuItems)
}
