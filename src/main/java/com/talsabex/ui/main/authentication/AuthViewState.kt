/*
 * Names the steps the authentication screen can be in.
 */
package com.talsabex.ui.main.authentication

enum class AuthViewState {
    GETTING_STARTED,
    SHOWING_INFO_FORM,
    ENTER_CODE,
    SHOW_DEALS_ITEM
}
