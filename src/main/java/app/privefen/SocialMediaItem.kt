/*
 * Holds one social link: its name, an icon reference and a URL.
 */
package app.privefen

data class SocialMediaItem(
    val name: String,
    val icon: String,
    val link: String,
)
