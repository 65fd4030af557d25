/*
 * Adds a Firebase extension that returns the shared Firebase Performance instance.
 */
package app.firebase

import com.google.firebase.Firebase
import com.google.firebase.perf.FirebasePerformance as PerformanceTracer

fun Firebase.defaultInstance(): PerformanceTracer = PerformanceTracer.getInstance()
