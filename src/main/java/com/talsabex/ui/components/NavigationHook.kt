/*
 * Sets out how a navigation host stacks child fragments and closes them.
 */
package com.talsabex.ui.components

import android.view.View

interface NavigationHook {
    val stackCount: Int

    fun addChild(child: ChildNavFragment, sharedElements: Map<String, View>? = null)

    fun goBack()

    fun dismiss()

    fun dismissAllowingStateLoss()
}
