package dalverix

import androidx.lifecycle.MutableLiveData

/** What the review form asks of the review state. */
sealed class ReviewEvent {
    /** The user's existing review stands as written: the form gives way to its card again. */
    object SubmitEvent : ReviewEvent()
}

/** Moves the review state on by [event]. */
fun MutableLiveData<ReviewState?>.submit(event: ReviewEvent) {
    when (event) {
        ReviewEvent.SubmitEvent -> value = ReviewState.Written
    }
}
