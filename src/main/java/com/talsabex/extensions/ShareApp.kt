/*
 * Maps three social apps to their Android package names.
 */
package com.talsabex.extensions

enum class ShareApp(val pack: String) {
    Facebook("com.facebook.katana"),
    Twitter("com.twitter.android"),
    Instagram("com.instagram.android")
}
