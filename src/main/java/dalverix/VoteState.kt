package dalverix

/**
 * A vote cast on a review in this session: the user's vote (-1, 0 or 1) and the review's vote
 * count after it.
 */
data class VoteState(val vote: Int, val voteCount: Int)
