package dalverix

/**
 * How the reviews header shows the user's own review: Closed means its card was closed (to edit it
 * in the form), holding the user's vote on it at that moment. No state (null) shows the card.
 */
sealed class ReviewViewState {
    data class Closed(val vote: Int) : ReviewViewState()
}
