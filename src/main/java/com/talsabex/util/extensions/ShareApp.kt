/*
 * Pairs each of five social apps with its Android package name and a profile URL, so callers can
 * look up both through one enum constant.
 */
package com.talsabex.util.extensions

enum class ShareApp(val pack: String, val url: String) {
    Facebook(pack = "com.facebook.katana", url = "https://www.facebook.com/examplebakery"),
    Twitter(pack = "com.twitter.android", url = "https://twitter.com/ExampleBakery"),
    Instagram(pack = "com.instagram.android", url = "https://www.instagram.com/examplebakery"),
    TikTok(pack = "com.ss.android.ugc.trill", url = "https://www.tiktok.com/@examplebakery"),
    YouTube(pack = "com.google.android.youtube", url = "https://www.youtube.com/c/ExampleBakery"),
}
