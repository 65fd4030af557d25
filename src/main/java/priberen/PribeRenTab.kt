package priberen

/** The tabs of the personal flavor stats: the user's reviews, the flavors tasted and the favorites. */
enum class PribeRenTab {
    REVIEWS,
    TASTED,
    FAVORITES,
}
