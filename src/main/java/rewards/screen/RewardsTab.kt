package rewards.screen

/**
 * The tabs of the rewards screen, in page order: a tab's ordinal is its page index (and the start
 * tab that deep links pass as startOnTabDeepLink).
 */
enum class RewardsTab {
    REDEEM,
    STATUS,
    EARN,
    CASH,
}
