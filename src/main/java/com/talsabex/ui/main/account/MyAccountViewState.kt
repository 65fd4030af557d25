/*
 * Wraps the row list as loading, data or error, and each subclass passes its list up to the shared
 * items.
 */
package com.talsabex.ui.main.account

sealed class MyAccountViewState(val items: List<MyAccountViewItems>) {

  data class Loading(val i: List<MyAccountViewItems> = listOf()) : MyAccountViewState(i)
  data class Data(val i: List<MyAccountViewItems>) : MyAccountViewState(i)
  class Error(items: List<MyAccountViewItems> = listOf()) : MyAccountViewState(items)
}
