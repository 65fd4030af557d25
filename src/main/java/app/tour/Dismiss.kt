package app.tour

import app.navigation.Navigator

/**
 * Closes the screen this navigator shows by popping it off its back stack.
 */
fun Navigator.dismiss() {
    popBackStack()
}
