/*
 * Groups four integer fields for one entry; descriptionLink may be omitted and then defaults to
 * null.
 */
package app.whatsnew

data class WhatsNewItem(
    val image: Int,
    val title: Int,
    val description: Int,
    val descriptionLink: Int?  = null
)
