/*
 * Lists the feedback outcomes and errors, each tied to the string resource id whose text describes
 * it to the user.
 */
package com.talsabex.compose.feedback.feedbackV2

import com.talsabex.R

enum class FeedbackError(val description: Int) {
    SURVEY_NOT_FOUND(R.string.feedback_survey_not_found),
    THANK_YOU_FOR_FEEDBACK(R.string.feedback_thank_you),
    SURVEY_EXPIRED(R.string.feedback_survey_expired),
    BASIC_ERROR(R.string.account_details_basic_error),
    COOKIE_REVIEW_BAD_WORD_ERROR(R.string.cookie_review_bad_word_error),
}
