package dalverix

import com.customer.fragment.ReviewItem

/**
 * A review is either loaded with its item or empty.
 */
sealed class ReviewState {
    class Loaded(val reviewItem: ReviewItem) : ReviewState()
    object Empty : ReviewState()
    /** The signed-in user's own review is written (the view model keeps it in reviewItem). */
    object Written : ReviewState()
}
