/*
 * Review state whose Loaded case carries a review's index and text.
 */
package app.review

sealed class ReviewState {
    class Loaded(
        val reviewIndex : Int,
        val reviewText : String,
    ): ReviewState()
}
