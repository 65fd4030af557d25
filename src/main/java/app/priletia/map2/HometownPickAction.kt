package app.priletia.map2

/**
 * What the hometown pick dialog asks its screen to do: open the store, order from it, or vote for
 * its flavors.
 */
enum class HometownPickAction {
    STORE,
    ORDER,
    VOTE,
}
