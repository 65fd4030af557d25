package com.talsabex.ui.components

import androidx.fragment.app.Fragment

/**
 * A screen that a NavigationHook (a DialogNavigation or a BottomSheetFragmentNavigation) shows in
 * its stack. The hook sets navigationHook before it adds fragment, and the screen pushes further
 * children or goes back through it.
 */
interface ChildNavFragment {
    var navigationHook: NavigationHook
    val fragment: Fragment
}
