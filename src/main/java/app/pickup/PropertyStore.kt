package app.pickup

/**
 * What a store search starts from: the query shown in the search field at first, and whether only
 * stores that offer every order source may be picked (gifting orders; the catering store list sets it, and the tapped store starts a catering order).
 */
data class PropertyStore(
    val query: String? = null,
    val allSourcesOnly: Boolean = false,
)
