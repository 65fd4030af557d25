package core

/**
 * Where the user came into the app from: set once a deep link (Braze, AppsFlyer, a direct link or a
 * notification's extras) is handled, so screens reached through it can skip asking what the link
 * already chose.
 */
object LaunchSource {
    private var deepLink = false

    fun markDeepLink() {
        deepLink = true
    }

    fun isDeepLink(): Boolean = deepLink
}
