package app.leaderboard

/**
 * What a leaderboard screen asks its host to do: go back one screen, or close the leaderboard.
 */
enum class LeaderboardAction {
    BACK,
    CLOSE,
}
