/*
 * Extension helpers that turn a feedback question into the answers to show, and turn a chosen
 * answer back into the input value sent for it. buildPossibleResponses uses the server-supplied
 * responses when present and a fixed set per rating type otherwise. It then appends any additional
 * responses and may shuffle the result. isSkippable relies on it to decide whether a cookie review
 * question can be passed over.
 */
package app.feedback

import android.content.Context
import com.talsabex.R
import com.talsabex.util.extensions.toOptional
import com.pos.fragment.FeedbackPossibleResponse
import com.pos.fragment.FeedbackQuestionItem
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackResponseInputValue

fun FeedbackQuestionItem.buildPossibleResponses(
    context: Context,
): List<FeedbackPossibleResponse>? {
    // Appended only for crew shout-out questions, after the server's responses.
    val otherResponse = FeedbackPossibleResponse(
        null,
        context.getString(R.string.flows_feedback_crew_shout_other),
        null,
        -1,
        "",
        null,
    )

    val baseResponses = when {
        // Server responses take priority over the built-in sets even when that list is empty; for
        // cookie review questions, responses without a stringValue are dropped.
        possibleResponses != null -> possibleResponses.orEmpty()
            .map { it.feedbackPossibleResponse }
            .toMutableList().let { responses ->
                if (type == OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION) {
                    responses.filter { it.stringValue != null }.toMutableList()
                } else {
                    responses
                }
            }.also { responses ->
                if (type == OrderFeedbackQuestionType.CREW_MEMBER_SHOUT_OUT) {
                    // Because also is inline, this return exits buildPossibleResponses itself with
                    // null, so additional responses are never added for an empty shout-out list.
                    if (responses.isEmpty()) return null
                    responses.add(otherResponse)
                }
            }

        else -> when (type) {
            OrderFeedbackQuestionType.YESNO -> mutableListOf(
                FeedbackPossibleResponse("", context.getString(R.string.flows_feedback_yes), null, 1, null, true),
                FeedbackPossibleResponse("", context.getString(R.string.flows_feedback_no), null, 0, null, false),
            )
            OrderFeedbackQuestionType.LIKELIHOOD -> mutableListOf(
                FeedbackPossibleResponse("", context.getString(R.string.flows_feedback_likelihood_extremelyLikely), null, 5, null, null),
                FeedbackPossibleResponse("", context.getString(R.string.flows_feedback_likelihood_veryLikely), null, 4, null, null),
                FeedbackPossibleResponse("", context.getString(R.string.flows_feedback_likelihood_moderatelyLikely), null, 3, null, null),
                FeedbackPossibleResponse("", context.getString(R.string.flows_feedback_likelihood_slightlyLikely), null, 2, null, null),
                FeedbackPossibleResponse("", context.getString(R.string.flows_feedback_likelihood_notAtAllLikely), null, 1, null, null),
            )
            OrderFeedbackQuestionType.SATISFACTION -> mutableListOf(
                FeedbackPossibleResponse("", context.getString(R.string.flows_feedback_satisfaction_verySatisfied), null, 5, null, null),
                FeedbackPossibleResponse("", context.getString(R.string.flows_feedback_satisfaction_satisfied), null, 4, null, null),
                FeedbackPossibleResponse("", context.getString(R.string.flows_feedback_satisfaction_neutral), null, 3, null, null),
                FeedbackPossibleResponse("", context.getString(R.string.flows_feedback_satisfaction_unsatisfied), null, 2, null, null),
                FeedbackPossibleResponse("", context.getString(R.string.flows_feedback_satisfaction_veryUnsatisfied), null, 1, null, null),
            )
            OrderFeedbackQuestionType.SENTIMENT -> mutableListOf(
                FeedbackPossibleResponse(null, "", null, 4, null, null),
                FeedbackPossibleResponse(null, "", null, 3, null, null),
                FeedbackPossibleResponse(null, "", null, 2, null, null),
                FeedbackPossibleResponse(null, "", null, 1, null, null),
                FeedbackPossibleResponse(null, "", null, 0, null, null),
            )
            else -> mutableListOf()
        }
    }

    // also mutates baseResponses in place, so result is the same mutable list with the additional
    // responses appended at its end.
    val result = baseResponses.also { responses ->
        additionalPossibleResponses
            ?.map { it.feedbackPossibleResponse }
            ?.let { responses.addAll(it) }
    }

    // An empty list becomes null, so callers can treat null as having no options, as isSkippable
    // does through isNullOrEmpty.
    return if (result.isNotEmpty()) {
        result.let {
            // false sorts before true and sortedWith is stable, so every response whose
            // stringValue is other ends up last while the rest keep their shuffled order; for
            // example [other, a, b] shuffled to [b, other, a] becomes [b, a, other].
            if (randomizeResponseOrder == true) {
                // shuffle, then keep the "other" response last
                it.shuffled().sortedWith { a, b ->
                    (a.stringValue == "other").compareTo(b.stringValue == "other")
                }
            } else {
                it
            }
        }
    } else {
        null
    }
}

fun FeedbackQuestionItem.isSkippable(context: Context): Boolean {
    // A cookie review question with nothing to choose from is always skippable, whatever its flag;
    // otherwise a null skippable counts as not skippable.
    if (type == OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION &&
        buildPossibleResponses(context).isNullOrEmpty()
    ) {
        return true
    }
    return skippable ?: false
}

/**
 * Returns null for every type without a placeholder string.
 */
fun OrderFeedbackQuestionType.getPlaceholderText(context: Context): String? =
    when (this) {
        OrderFeedbackQuestionType.MULTIPLE_CHOICE ->
            context.getString(R.string.flows_feedback_placeholder_multipleChoice)
        OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION ->
            context.getString(R.string.flows_feedback_placeholder_cookie)
        OrderFeedbackQuestionType.SENTIMENT ->
            context.getString(R.string.flows_feedback_placeholder_sentiment)
        OrderFeedbackQuestionType.PHOTO ->
            context.getString(R.string.flows_feedback_photo_placeholder)
        else -> null
    }

/**
 * SENTIMENT also gets a fixed numeric scale in buildPossibleResponses but is not counted here.
 */
fun OrderFeedbackQuestionType.isRatingType(): Boolean =
    when (this) {
        OrderFeedbackQuestionType.YESNO,
        OrderFeedbackQuestionType.LIKELIHOOD,
        OrderFeedbackQuestionType.SATISFACTION -> true
        else -> false
    }

/**
 * Fills only the one input field that matches the question type: text from stringValue, value from
 * intValue, boolean from booleanValue, s3ObjectKey from imageUrl; any unlisted type yields an
 * input with no field set.
 */
fun FeedbackPossibleResponse.toResponseInputValue(question: FeedbackQuestionItem): OrderFeedbackResponseInputValue =
    when (question.type) {
        OrderFeedbackQuestionType.TEXT,
        OrderFeedbackQuestionType.CREW_MEMBER_SHOUT_OUT ->
            OrderFeedbackResponseInputValue(text = stringValue.toOptional())
        OrderFeedbackQuestionType.SINGLE_CHOICE,
        OrderFeedbackQuestionType.MULTIPLE_CHOICE,
        OrderFeedbackQuestionType.RANGE,
        OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION,
        OrderFeedbackQuestionType.LIKELIHOOD,
        OrderFeedbackQuestionType.SATISFACTION,
        OrderFeedbackQuestionType.SENTIMENT ->
            OrderFeedbackResponseInputValue(value = intValue.toOptional())
        OrderFeedbackQuestionType.YESNO ->
            OrderFeedbackResponseInputValue(boolean = booleanValue.toOptional())
        OrderFeedbackQuestionType.PHOTO ->
            OrderFeedbackResponseInputValue(s3ObjectKey = imageUrl.toOptional())
        else -> OrderFeedbackResponseInputValue()
    }
