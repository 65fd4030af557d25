package catering.flavors

/**
 * The tabs of the flavors screen, in page order: a tab's ordinal is its page index (and the
 * start tab that deep links pass as startOnTabDeepLink).
 */
enum class FlavorsTab {
    VOTING,
    FLAVOR_MAP,
    REVIEWS,
}
