/*
 * Sends each cookie review input to CookieReviewManager as a customer-survey review. If any result
 * reports bad words, the feedback view model goes back to the cookie review question and records a
 * bad-word error.
 */
package com.talsabex.compose.feedback.feedbackV2

import com.talsabex.managers.CookieReviewManager
import com.customer.type.MenuItemReviewErrorCode
import com.customer.type.MenuItemReviewOrigin
import com.customer.type.UpsertMenuItemReviewInput
import com.pos.type.OrderFeedbackQuestionType

suspend fun FeedbackViewModel.upsertCookieReviewsAndCheckErrors(inputs: List<UpsertMenuItemReviewInput>) {
    // mapNotNull drops null results, so inputs whose upsert returns nothing are not checked for
    // errors.
    val reviews = inputs.mapNotNull {
        CookieReviewManager.upsertCookieReview(it, MenuItemReviewOrigin.CUSTOMER_SURVEY)
    }

    val error = reviews.firstOrNull { it.error?.code == MenuItemReviewErrorCode.REVIEW_HAS_BAD_WORDS }

    if (error != null) {
        val question =
            questionsStack.value?.firstOrNull { it.type == OrderFeedbackQuestionType.COOKIE_REVIEW_AND_SUGGESTION }

        if (question != null) {
            isFinished.value = false
            setCurrentQuestion(question)
        }

        // The error is set even when the question stack has no cookie review question.
        this.error.value = FeedbackError.COOKIE_REVIEW_BAD_WORD_ERROR
    }
}
