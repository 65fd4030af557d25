/*
 * Carries two immutable vote integers, myVote and votes.
 */
package com.talsabex.compose.cookie_review.cookie_review_item.view_model

class VoteReviewItem(val myVote: Int, val votes: Int)
