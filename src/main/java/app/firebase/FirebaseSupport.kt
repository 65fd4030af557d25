package app.firebase

import com.google.firebase.Firebase

/**
 * Ignores the Firebase receiver and returns PerformanceTracer.getInstance().
 */
fun Firebase.defaultInstance(): PerformanceTracer = PerformanceTracer.getInstance()
