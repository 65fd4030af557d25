/*
 * Asks Google Play for an in-app review and reports through the callback whether the review flow
 * completed, logging analytics events at each stage. A null activity answers false at once;
 * otherwise a ReviewInfo request is made and, on success, the flow is launched with it, so the
 * callback runs later from Play's task listeners rather than before this method returns.
 */
package com.talsabex.managers

import android.app.Activity
import com.talsabex.TalsabexApp
import com.talsabex.models.events.analytics.UserActionEvent
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

object AppReviewManager {
    fun maybeShowAppReview(activity: Activity?, callback: (Boolean) -> Unit) {
        if (activity == null) {
            callback(false)
            return
        }

        TalsabexApp.analytics.logEvent(UserActionEvent.RequestAppReviewEvent)

        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                Timber.d("Review successful ${task.result}")
                TalsabexApp.analytics.logEvent(UserActionEvent.ShowReviewAppEvent)
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    // A failed launch task returns here so that the failure listener alone calls
                    // back false, giving one callback per outcome.
                    if (!it.isSuccessful) return@addOnCompleteListener
                    Timber.d("Review flow finished")
                    TalsabexApp.analytics.logEvent(UserActionEvent.SuccessfulAppReview)
                    callback(true)
                }.addOnFailureListener {
                    Timber.d("Review flow failed")
                    callback(false)
                }
            } else {
                // There was some problem, log the error code.
                val reviewErrorCode = (task.exception as? ReviewException)?.errorCode
                Timber.d("Review failure with error: $reviewErrorCode")
                callback(false)
            }
        }
    }
}
