package tracking

import app.data.AnalyticsTracker
import com.talsabex.models.events.analytics.AnalyticsEvent

/**
 * Logs one event through the given tracker (Firebase, Facebook and, when the event asks, Braze).
 */
fun logEvent(tracker: AnalyticsTracker, event: AnalyticsEvent) {
    tracker.logEvent2(event)
}
