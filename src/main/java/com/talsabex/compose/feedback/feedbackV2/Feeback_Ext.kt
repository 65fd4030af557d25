/*
 * Turns a feedback question's type and server data into choice lists, flags and submit values.
 * generateResponseOptions takes the server's possible responses or, when there are none, a
 * built-in emoji scale for the type, then appends additional responses and may shuffle them.
 * isSkippable reuses that list for cookie-review questions, and toInputValue maps a chosen option
 * back to the input field that matches the question type. The two type extensions choose
 * auto-advance and a subtitle string.
 */
package com.talsabex.compose.feedback.feedbackV2

import android.content.Context
import com.talsabex.R
import com.talsabex.util.extensions.toOptional
import com.pos.fragment.FeedbackPossibleResponse
import com.pos.fragment.FeedbackQuestionItem
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackResponseInputValue

/**
 * True only for YESNO, LIKELIHOOD and SATISFACTION, the single-pick scales; every other type,
 * including SENTIMENT and MULTIPLE_CHOICE, returns false.
 */
fun OrderFeedbackQuestionType.shouldProceedAutomaticallyAfterSelection(): Boolean {
    return when (this) {
        OrderFeedbackQuestionType.YESNO,
        OrderFeedbackQuestionType.LIKELIHOOD,
        OrderFeedbackQuestionType.SATISFACTION -> true

        else -> false // Default: don't proceed automatically
    }
}

/**
 * Gives an instruction string only for MULTIPLE_CHOICE, COOKIE_REVIEW_AND_SUGGESTION and
 * SENTIMENT; any other type yields null.
 */
fun OrderFeedbackQuestionType.questionBannerSubtitle(context: Context): String? {
    return when (this) {
        OrderFeedbackQuestionType.MULTIPLE_CHOICE -> context.getString(R.string.feedback_select_all_that_apply)
        OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION -> context.getString(R.string.feedback_tap_a_star_to_leave_a_review)
        OrderFeedbackQuestionType.SENTIMENT -> context.getString(R.string.feedback_select_an_emoji_to_rate_your_experience)
        else -> null
    }
}

/**
 * Returns the options to present, or null rather than an empty list when nothing is left, so
 * callers test for null. Server-sent possibleResponses win; built-in scales are used only when
 * that field is null, and additionalPossibleResponses are appended to either list.
 */
fun FeedbackQuestionItem.generateResponseOptions(context: Context): List<FeedbackPossibleResponse>? {
    // Extra choice added only to CREW_MEMBER_SHOUT_OUT questions; since toInputValue sends
    // stringValue as text for that type, picking it submits "N/A".
    val defaultNotRememberOption = FeedbackPossibleResponse(
        null,
        context.getString(R.string.feedback_dont_remember),
        null,
        intValue = -1,
        stringValue = "N/A",
        booleanValue = null
    )

    val responses = possibleResponses
    val responseOptions: MutableList<FeedbackPossibleResponse> = if (responses != null) {
        // Unwraps each server response to its FeedbackPossibleResponse fragment, keeping the
        // server's order.
        var mappedOptions = responses.map { it.feedbackPossibleResponse }.toMutableList()

        // Filter out options with `stringValue = null` only for `COOKIE_REVIEW_AND_SUGGESTION`
        if (type == OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION) {
            // If dropping these empties the list and no additional responses exist, the function
            // returns null and isSkippable treats the question as skippable.
            mappedOptions = mappedOptions.filter { it.stringValue != null }.toMutableList()
        }

        // A shout-out question with an empty server list returns null at once, so additional
        // responses are not consulted; otherwise the don't-remember option goes last, before any
        // additional responses.
        if (type == OrderFeedbackQuestionType.CREW_MEMBER_SHOUT_OUT) {
            if (mappedOptions.isEmpty()) {
                return null
            } else {
                mappedOptions.add(defaultNotRememberOption)
            }
        }
        mappedOptions
    } else {
        // Fallback scales when the server sent no possibleResponses; types without one start from
        // an empty list and end as null unless additional responses are added.
        when (type) {
            OrderFeedbackQuestionType.YESNO -> mutableListOf(
                FeedbackPossibleResponse(
                    "👍",
                    context.getString(R.string.feedback_yes),
                    null,
                    intValue = 1,
                    stringValue = null,
                    booleanValue = true
                ),
                FeedbackPossibleResponse(
                    "👎",
                    context.getString(R.string.feedback_no),
                    null,
                    intValue = 0,
                    stringValue = null,
                    booleanValue = false
                )
            )

            // Five-step scale ordered from most to least likely, intValue 5 down to 1;
            // toInputValue submits that intValue.
            OrderFeedbackQuestionType.LIKELIHOOD -> mutableListOf(
                FeedbackPossibleResponse(
                    "😍",
                    context.getString(R.string.feedback_highly_likely),
                    null,
                    intValue = 5,
                    stringValue = null,
                    booleanValue = null
                ),
                FeedbackPossibleResponse(
                    "😀",
                    context.getString(R.string.feedback_likely),
                    null,
                    intValue = 4,
                    stringValue = null,
                    booleanValue = null
                ),
                FeedbackPossibleResponse(
                    "😐",
                    context.getString(R.string.feedback_neither_likely_nor_unlikely),
                    null,
                    intValue = 3,
                    stringValue = null,
                    booleanValue = null
                ),
                FeedbackPossibleResponse(
                    "😕",
                    context.getString(R.string.feedback_unlikely),
                    null,
                    intValue = 2,
                    stringValue = null,
                    booleanValue = null
                ),
                FeedbackPossibleResponse(
                    "😡",
                    context.getString(R.string.feedback_highly_unlikely),
                    null,
                    intValue = 1,
                    stringValue = null,
                    booleanValue = null
                )
            )

            // Same 5-to-1 layout as LIKELIHOOD, labelled for satisfaction.
            OrderFeedbackQuestionType.SATISFACTION -> mutableListOf(
                FeedbackPossibleResponse(
                    "😍",
                    context.getString(R.string.feedback_highly_satisfied),
                    null,
                    intValue = 5,
                    stringValue = null,
                    booleanValue = null
                ),
                FeedbackPossibleResponse(
                    "😄",
                    context.getString(R.string.feedback_satisfied),
                    null,
                    intValue = 4,
                    stringValue = null,
                    booleanValue = null
                ),
                FeedbackPossibleResponse(
                    "😐",
                    context.getString(R.string.feedback_neither_satisfied_nor_dissatisfied),
                    null,
                    intValue = 3,
                    stringValue = null,
                    booleanValue = null
                ),
                FeedbackPossibleResponse(
                    "😕",
                    context.getString(R.string.feedback_dissatisfied),
                    null,
                    intValue = 2,
                    stringValue = null,
                    booleanValue = null
                ),
                FeedbackPossibleResponse(
                    "😡",
                    context.getString(R.string.feedback_highly_dissatisfied),
                    null,
                    intValue = 1,
                    stringValue = null,
                    booleanValue = null
                )
            )

            // Five emoji-only options with empty labels, valued 4 down to 0 rather than 5 to 1, so
            // the lowest sentiment submits 0.
            OrderFeedbackQuestionType.SENTIMENT -> mutableListOf(
                FeedbackPossibleResponse(
                    "😍",
                    "",
                    null,
                    intValue = 4,
                    stringValue = null,
                    booleanValue = null
                ),
                FeedbackPossibleResponse(
                    "😀",
                    "",
                    null,
                    intValue = 3,
                    stringValue = null,
                    booleanValue = null
                ),
                FeedbackPossibleResponse(
                    "😐",
                    "",
                    null,
                    intValue = 2,
                    stringValue = null,
                    booleanValue = null
                ),
                FeedbackPossibleResponse(
                    "😕",
                    "",
                    null,
                    intValue = 1,
                    stringValue = null,
                    booleanValue = null
                ),
                FeedbackPossibleResponse(
                    "😡",
                    "",
                    null,
                    intValue = 0,
                    stringValue = null,
                    booleanValue = null
                )
            )

            else -> mutableListOf()
        }
    }

    // Ensure additionalPossibleResponses is not null before mapping
    additionalPossibleResponses?.let { additionalResponses ->
        responseOptions.addAll(additionalResponses.map { it.feedbackPossibleResponse })
    }

    // An empty result becomes null; for example a MULTIPLE_CHOICE question with null
    // possibleResponses and null additional responses returns null.
    return if (responseOptions.isNotEmpty()) {
        // A null randomizeResponseOrder counts as false, keeping the built order.
        if (randomizeResponseOrder ?: false) {
            // The sort is stable and false orders before true, so the shuffle is kept except that
            // options whose stringValue is exactly "other" move to the end: [A, other, B] shuffled
            // to [other, B, A] becomes [B, A, other].
            responseOptions.shuffled()
                .sortedWith(compareBy { it.stringValue == "other" })
        } else {
            responseOptions
        }
    } else {
        null
    }
}

/**
 * For COOKIE_REVIEW_AND_SUGGESTION the question is skippable whenever no options survive
 * generateResponseOptions, whatever the server flag says; for every type a null skippable flag
 * means not skippable.
 */
fun FeedbackQuestionItem.isSkippable(context: Context): Boolean {
    if (type == OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION) {
        // Any shuffling in this call does not matter, since only emptiness is checked.
        val options = generateResponseOptions(context)
        // No response options left to choose from
        if (options.isNullOrEmpty()) return true
    }

    // Otherwise, fall back to the question's skippable flag
    return skippable ?: false
}


/**
 * Fills exactly one field of the input value, chosen by the question's type, from the matching
 * field of this option; types not listed produce an input value with no field set.
 */
fun FeedbackPossibleResponse.toInputValue(question: FeedbackQuestionItem): OrderFeedbackResponseInputValue {
    return when (question.type) {
        // YESNO submits booleanValue, true or false in the built-in pair.
        OrderFeedbackQuestionType.YESNO -> OrderFeedbackResponseInputValue(boolean = this.booleanValue.toOptional())

        // Scale and choice types submit intValue, e.g. 4 for the second LIKELIHOOD option.
        OrderFeedbackQuestionType.LIKELIHOOD,
        OrderFeedbackQuestionType.SATISFACTION,
        OrderFeedbackQuestionType.MULTIPLE_CHOICE,
        OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION,
        OrderFeedbackQuestionType.SENTIMENT,
        OrderFeedbackQuestionType.RANGE,
        OrderFeedbackQuestionType.SINGLE_CHOICE -> OrderFeedbackResponseInputValue(value = this.intValue.toOptional())

        // Photo answers send the option's imageUrl in the s3ObjectKey field.
        OrderFeedbackQuestionType.PHOTO -> OrderFeedbackResponseInputValue(
            s3ObjectKey = this.imageUrl.toOptional()
        )

        // Free-text and shout-out answers send stringValue as the text.
        OrderFeedbackQuestionType.TEXT,
        OrderFeedbackQuestionType.CREW_MEMBER_SHOUT_OUT -> OrderFeedbackResponseInputValue(text = this.stringValue.toOptional())

        else -> OrderFeedbackResponseInputValue() // Handle unknown types safely
    }
}
