/*
 * Runs the Play in-app review flow, logs an analytics event at each stage and reports the outcome
 * through a Boolean callback. requestReview asks Play for a ReviewInfo, and
 * onReviewRequestComplete then launches the flow with it. The callback gets true when the launch
 * task succeeds. It gets false for a null activity, a failed request or a failed launch.
 */
package app.data

import android.app.Activity
import com.talsabex.CoreApplication
import com.talsabex.models.events.analytics.AppReviewEvent
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import logging.Logger

object ReviewPrompter {
    fun requestReview(activity: Activity?, callback: (Boolean) -> Unit) {
        if(activity == null) {
            callback(false)
            return
        }

        CoreApplication.analytics.logEvent2(AppReviewEvent.RequestAppReviewEvent)
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            onReviewRequestComplete(manager, activity, callback, task)
        }
    }

    private fun onReviewRequestComplete(manager: ReviewManager, activity: Activity, callback: (Boolean) -> Unit, task: Task<ReviewInfo>) {
        if(task.isSuccessful) {
            Logger.debug("Review successful "+task.result)

            CoreApplication.analytics.logEvent2(AppReviewEvent.ShowReviewAppEvent)
            val reviewInfo = task.result
            manager.launchReviewFlow(activity, reviewInfo)
                .addOnCompleteListener { resultTask ->
                    if (resultTask.isSuccessful) {
                        onReviewFlowFinished(callback, resultTask)
                    }
                }
                .addOnFailureListener {
                    onReviewFlowFailed(callback, it)
                }
        }
        else {
            // A failure that is not a ReviewException gives a null error code, and the log shows
            // null.
            val exception = (task.exception as? ReviewException)
            val errorCode = exception?.errorCode
            Logger.debug("Review failure with error: "+errorCode)
            callback(false)
        }
    }

    private fun onReviewFlowFinished(callback: (Boolean) -> Unit, resultTask: Task<*>) {
        Logger.debug("Review flow finished")
        CoreApplication.analytics.logEvent2(AppReviewEvent.SuccessfulAppReview)
        callback(true)
    }

    private fun onReviewFlowFailed(callback: (Boolean) -> Unit, it: Exception) {
        Logger.debug("Review flow failed")
        callback(false)
    }

}
