/*
 * Fades an image result into its target. The Factory chooses per result: it returns the NONE
 * transition for non-success results and memory-cache hits, and a FadeTransition for everything
 * else. transition() builds a TransitionResult from the new drawable and the target's current
 * drawable, then passes it to onSuccess or onError.
 */
package app.transition

import app.data.DataSource
import app.drawable.TransitionResult
import app.request.ErrorResult
import app.request.ImageResult
import app.request.SuccessResult

class FadeTransition(
    private val engine: TransitionTarget,
    private val result: ImageResult,
    val durationMillis: Int,
    val preferExactIntrinsicSize: Boolean
) : Transition {

    init {
        // A zero or negative duration throws IllegalArgumentException; the Factory applies the
        // same check.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val transitionResult = TransitionResult(
            target = result.drawable,
            previous = engine.drawable,
            scale = result.request.scale,
            durationMillis = durationMillis,
            isCrossfade = result !is SuccessResult || !result.isPlaceholderCached,
            preferExactIntrinsicSize = preferExactIntrinsicSize,
        )
        when (result) {
            is SuccessResult -> engine.onSuccess(transitionResult)
            is ErrorResult -> engine.onError(transitionResult)
        }
    }

    class Factory(
        private val durationMillis: Int = 100,
        private val preferExactIntrinsicSize: Boolean = false
    ) : Transition.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            return if (result !is SuccessResult

                // Skip the transition if the result was from the memory cache.
                || result.dataSource == DataSource.MEMORY_CACHE
            ) {
                Transition.Factory.NONE.create(target, result)
            } else {
                FadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
            }
        }

        /**
         * Two factories are equal when their duration and size flag match, so separate instances
         * with the same settings compare equal.
         */
        override fun equals(other: Any?) = this === other ||
            (other is Factory &&
                durationMillis == other.durationMillis &&
                preferExactIntrinsicSize == other.preferExactIntrinsicSize)

        /**
         * Kept consistent with equals. For example, 100 with false gives 31 × 100 + 1237 = 4337,
         * because false hashes to 1237 on the JVM.
         */
        override fun hashCode() = 31 * durationMillis + preferExactIntrinsicSize.hashCode()
    }
}
